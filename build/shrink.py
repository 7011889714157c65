import re, subprocess, sys, os, collections
# Shrinks build/excluded.tsv: compiles, adds every file that fails (with the names it misses), repeats until the build is clean.
# Run from the repository root after removing the entries of the files you expect to compile now.
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
EXC='build/excluded.tsv'
def load():
    d=collections.OrderedDict()
    for l in open(EXC):
        if l.startswith('#') or not l.strip(): continue
        p,_,r=l.rstrip('\n').partition('\t'); d[p]=r
    return d
def save(d, header):
    with open(EXC,'w') as f:
        f.write(header)
        for p in sorted(d): f.write(f"{p}\t{d[p]}\n")
header=''.join(l for l in open(EXC) if l.startswith('#'))
kre=re.compile(r'\[ERROR\] file://'+os.getcwd()+'/target/src/(\S+?):\d+:\d+ (.*)')
jre=re.compile(r'\[ERROR\] '+re.escape(os.getcwd())+'/target/src/(\S+?):\[\d+,\d+\] (.*)')
for it in range(40):
    out=subprocess.run(['mvn','-q','-B','-o','compile'],capture_output=True,text=True).stdout
    errs=collections.defaultdict(list)
    for l in out.splitlines():
        m=kre.match(l) or jre.match(l)
        if m: errs[m.group(1)].append(m.group(2))
    if not errs:
        if 'BUILD FAILURE' in out or '[ERROR]' in out:
            print(out[-3000:]); sys.exit(1)
        print('clean after',it); break
    d=load()
    src='src/main/java/'
    for f,ms in errs.items():
        path=f
        if not os.path.exists(src+path):
            print('ERR outside src/main/java:',f,ms[:3]); continue
        names=[]
        for m in ms:
            mm=re.search(r"Unresolved reference '([^']+)'|cannot find symbol|package (\S+) does not exist",m)
            if mm and mm.group(1): names.append(mm.group(1))
            elif mm and mm.group(2): names.append(mm.group(2))
        names=list(dict.fromkeys(names))
        if names: reason='missing: '+', '.join(names[:6])+(' ...' if len(names)>6 else '')
        else: reason='does not compile: '+ms[0][:120]
        d[path]=reason
    save(d,header)
    print('iter',it,'errors in',len(errs),'files; excluded',len(d),flush=True)
