/*
 * Prepares the Android side of a build without the Android plugin. main clears target/src and
 * target/classes and copies the sources into target/src. It then unpacks each AAR's jars into a
 * class directory and its resources into target/aar, and has aapt2 link everything into
 * target/resources.ap_ with R.java and R.txt. linkResources reads the work directories that
 * unpackAar fills, and writeLibraryR reads the R.txt that the link writes, so this order of calls
 * is required. Every method reads the static base, target and aarWork paths that main sets first.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin at generate-sources):
 * 1. copies src/main/java, less the files build/excluded.tsv keeps out, and stubs/ into target/src;
 * 2. puts the classes of every AAR that target/aars holds on the class path (target/classes, or
 *    target/test-classes for test-only AARs);
 * 3. compiles and links the resources of the AARs and of src/main/res with aapt2, keeping the ids
 *    of the first commit's R tables (--stable-ids), writes R for the app and for every AAR package,
 *    and writes the Robolectric test config.
 * Arguments: basedir, android-all jar.
 */
public class Build {
    /**
     * Set once at the start of main; a method called before main would resolve paths against null.
     */
    static Path base, target, aarWork;
    /**
     * The app's package: it prefixes every stable-id key, an AAR manifest that declares it gets no
     * separate R, and the Robolectric config names it.
     */
    static final String PKG = "com.mibevo.tourism.seller";
    /**
     * A fixed system path. aapt2 resolves android: references against it, and extraFramework dumps
     * it to learn which names it already holds.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute so that the paths written into aapt2 arguments and into the test config do
        // not depend on the working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        target = base.resolve("target");
        aarWork = target.resolve("aar");
        // Kept across runs: the .done markers and cached .flata files inside it let later runs
        // skip extraction and compiling.
        Files.createDirectories(aarWork);
        Path src = target.resolve("src");
        // Rebuilt on each run, so a source removed from the tree or newly listed in excluded.tsv
        // leaves no copy.
        deleteTree(src);
        // No class of a file that has left the build may stay behind: the compilers start afresh.
        deleteTree(target.resolve("classes"));
        copySources(src);
        List<Path> aars = new ArrayList<>();
        Set<String> mainAars = new HashSet<>();
        // main is scanned before test, so an AAR present in both scopes is unpacked once, into
        // target/classes, and its test copy is skipped.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorted so that the AAR order, and with it the order of -R overlays and of
                // overwritten classes, is the same on every run.
                for (Path p : s.sorted().collect(Collectors.toList())) {
                    String name = p.getFileName().toString();
                    if (scope.equals("main")) mainAars.add(name);
                    else if (mainAars.contains(name)) continue;
                    // Main AARs go to target/classes and test-only ones to target/test-classes;
                    // for example, a.aar in both directories lands only in classes.
                    unpackAar(p, scope.equals("main") ? target.resolve("classes") : target.resolve("test-classes"));
                    aars.add(p);
                }
            }
        }
        // Runs only after every AAR is unpacked, because linking reads each AAR's res, R.txt and
        // manifest from its work directory.
        linkResources(aars, androidAll, src);
    }

    // ---- sources ----
    static void copySources(Path out) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Each non-blank line that does not start with # names, in its first tab-separated column,
        // a path relative to src/main/java; any further columns are ignored.
        for (String line : Files.readAllLines(base.resolve("build/excluded.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            excluded.add(line.split("\t")[0].trim());
        }
        Path java = base.resolve("src/main/java");
        // The test compares strings, so an entry must match the relative path exactly, including
        // the platform's separator.
        copyTree(java, out, p -> !excluded.contains(java.relativize(p).toString()));
        // Only .kt and .java files under stubs/ are copied, and nothing below stubs/server. They
        // are copied after the app sources, so a stub at the same relative path replaces the app
        // file.
        Path stubs = base.resolve("stubs");
        // stubs/server is the seller server stand-in: a test source root, not part of the app.
        if (Files.isDirectory(stubs)) copyTree(stubs, out, p -> !stubs.relativize(p).startsWith("server")
                && (p.toString().endsWith(".kt") || p.toString().endsWith(".java")));
    }

    /**
     * The per-file test for copyTree; copySources supplies it as lambdas.
     */
    interface Filter { boolean keep(Path p); }

    static void copyTree(Path from, Path to, Filter f) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // Only regular files reach the filter, so empty directories are not recreated; the
            // list is collected before any copy is made.
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (!f.keep(p)) continue;
                Path d = to.resolve(from.relativize(p).toString());
                Files.createDirectories(d.getParent());
                // REPLACE_EXISTING lets a later copy overwrite an earlier one at the same path
                // instead of failing.
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- AARs ----
    static void unpackAar(Path aar, Path classes) throws IOException {
        // The work directory takes the AAR's name without .aar, e.g. target/aar/foo-1.0 for
        // foo-1.0.aar; linkResources derives the same name.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path work = aarWork.resolve(name);
        // One marker per class directory (.done-classes or .done-test-classes) records that the
        // resources were extracted in that scope.
        Path done = work.resolve(".done-" + classes.getFileName());
        boolean unpacked = Files.exists(done);
        // A test AAR that is already unpacked and whose test-classes directory still exists is
        // skipped. Main AARs always get their jars extracted again, since main deletes
        // target/classes on each run.
        if (unpacked && classes.getFileName().toString().equals("test-classes") && Files.isDirectory(classes)) return;
        if (!unpacked) {
            // Without the marker, any half-extracted work directory is cleared first.
            deleteTree(work);
            Files.createDirectories(work);
        }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // classes.jar and every jar under libs/ are extracted on every pass, even when the
                // marker exists.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes); }
                } else if (unpacked) {
                    continue;
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("assets/")) {
                    Path d = work.resolve(n);
                    Files.createDirectories(d.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // Created last, so a run that fails mid-extraction leaves no marker and the next run
        // starts over.
        if (!unpacked) Files.createFile(done);
    }

    static void unpackJar(InputStream jar, Path classes) throws IOException {
        // Left unclosed; the caller's try-with-resources closes the entry stream beneath it.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Because && binds tighter than ||, META-INF entries are dropped except those under
            // META-INF/services/ and .kotlin_module files, so e.g. META-INF/MANIFEST.MF goes.
            // module-info.class and directories are dropped too.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                    && !n.endsWith(".kotlin_module") || n.equals("module-info.class")) continue;
            Path d = classes.resolve(n);
            Files.createDirectories(d.getParent());
            // This reads only the current entry. A class of the same name from a later jar
            // overwrites this one, so the AAR order decides which copy wins.
            Files.copy(zin, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- resources ----
    static void linkResources(List<Path> aars, Path androidAll, Path src) throws Exception {
        // The two -I packages are includes only. --java writes the app's R and the
        // --extra-packages Rs straight into target/src, and --output-text-symbols writes the R.txt
        // that writeLibraryR matches names against.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "-I", extraFramework(androidAll).toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", target.resolve("resources.ap_").toString(), "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "24", "--target-sdk-version", "34", "--java", src.toString(),
                "--output-text-symbols", target.resolve("R.txt").toString(),
                // the maker's library modules keep their own R, over the app's resources
                "--extra-packages", "com.solbebex.baselib:com.mibevo.loggertools",
                "--stable-ids", stableIds().toString()));
        Path assets = base.resolve("src/main/assets");
        // -A is added only when src/main/assets exists; the test config names that path either
        // way.
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // Maps each package to the R.txt of the first AAR that declares it; insertion order
        // follows the AAR order.
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path work = aarWork.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path res = work.resolve("res");
            // An AAR whose res is missing or holds only empty directories adds no -R.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path flata = work.resolve("res.flata");
                // The .flata is cached in the work directory. Macro expansion rewrites the XML in
                // place, so it runs only before the first compile.
                if (!Files.exists(flata)) {
                    expandMacros(res);
                    run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flata.toString()));
                }
                // Each -R is an overlay: a later AAR's resource of the same name overrides an
                // earlier one's, and the app's flata, added after the loop, overrides them all.
                link.add("-R"); link.add(flata.toString());
            }
            Path manifest = work.resolve("AndroidManifest.xml");
            // Only an AAR with both R.txt and a manifest gets its own R, named by the first
            // package attribute; one that declares the app's package is skipped, since the link
            // writes that R.
            if (Files.exists(work.resolve("R.txt")) && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !m.group(1).equals(PKG)) libraries.putIfAbsent(m.group(1), work.resolve("R.txt"));
            }
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path flata = target.resolve("app.flata");
            // Unlike the AAR resources, the app's resources are compiled afresh on every run, so
            // edits under src/main/res always take effect.
            Files.deleteIfExists(flata);
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", flata.toString()));
            link.add("-R"); link.add(flata.toString());
        }
        // This must finish before writeLibraryR, which reads the target/R.txt written here.
        run(link);
        writeLibraryR(libraries, src);
        // Robolectric reads this file from the test class path to find the manifest, assets,
        // linked resource table and R package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_merged_assets=" + assets + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + PKG + "\n");
    }

    /** The ids of the first commit's R tables, so that the generated R keeps their numbers. */
    static Path stableIds() throws IOException {
        // Matches only app-range ids in generated R sources: 0x7f followed by six hex digits.
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x7f[0-9a-fA-F]{6})");
        // Sorted, so the same inputs always give the same file.
        Map<String, String> ids = new TreeMap<>();
        // Each row gives a source under src/main/java and a resource type. A null type marks a
        // whole R whose nested class names set the type, and every id is keyed under the app
        // package.
        String[][] tables = {
                {"com/mibevo/tourism/seller/R$id.java", "id"},
                {"com/mibevo/tourism/seller/R$drawable.java", "drawable"},
                {"com/mibevo/loggertools/R$drawable.java", "drawable"},
                {"github/xuqk/kdimageviewer/R$string.java", "string"},
                {"com/tencent/rtmp/liteavsdk/R.java", null}};
        for (String[] t : tables) {
            String type = t[1];
            for (String line : Files.readAllLines(base.resolve("src/main/java").resolve(t[0]))) {
                Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line);
                // For a null-typed table, a line such as "class string {" makes string the type of
                // the fields after it; the outer "class R {" is ignored.
                if (t[1] == null && c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher m = field.matcher(line);
                // The key reads package:type/name, e.g. an id field btn_ok with 0x7F0A0012 gives
                // "…:id/btn_ok" → 0x7f0a0012; the first id found for a key wins.
                if (m.find()) ids.putIfAbsent(PKG + ":" + type + "/" + m.group(1), m.group(2).toLowerCase());
            }
        }
        Path extra = base.resolve("build/stable-ids.txt");
        if (Files.exists(extra)) {
            for (String line : Files.readAllLines(extra)) {
                // A line with exactly one '=' that does not start with # adds an entry such as
                // drawable/bg = 0x7f080001; these override ids read from the R sources.
                String[] kv = line.split("=");
                if (kv.length == 2 && !line.startsWith("#")) ids.put(PKG + ":" + kv[0].trim(), kv[1].trim());
            }
        }
        Path out = target.resolve("stable-ids.txt");
        // Written in aapt2's stable-ids format, one "package:type/name = id" per line.
        Files.write(out, ids.entrySet().stream().map(e -> e.getKey() + " = " + e.getValue()).collect(Collectors.toList()));
        return out;
    }

    /** aapt2 2.19 knows no macro resources: put each macro's value where it is used. */
    static void expandMacros(Path res) throws IOException {
        // Matches a macro definition on one line with no nested tags, along with the whitespace
        // before it, so removing it leaves no blank line.
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = Files.readString(f);
            // First pass: collect the macros from all XML files and delete their definitions.
            // Names are global, so a later definition of the same name replaces an earlier one.
            if (!text.contains("<macro")) continue;
            Matcher m = def.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, def.matcher(text).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([\\w.]+)");
        for (Path f : files) {
            String text = Files.readString(f);
            if (!text.contains("@macro/")) continue;
            // Up to five rounds, so a macro whose value refers to another macro is resolved too.
            // An unknown name is left as written, and a longer chain stops after five.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                // quoteReplacement keeps any $ or backslash in a macro value literal.
                text = use.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            Files.writeString(f, text);
        }
    }

    /**
     * framework-res.apk is API 29: the symbols that android-all (API 35) adds, with their real ids,
     * in a second framework package for aapt2.
     */
    static Path extraFramework(Path androidAll) throws Exception {
        Path apk = target.resolve("framework-extra.apk");
        // Built once; the apk is reused for as long as it exists.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        // Collects type/name pairs of package 0x01 from aapt2's dump. The exit code goes
        // unchecked, and an empty dump leaves every android-all symbol to be declared.
        Pattern line = Pattern.compile("resource 0x01[0-9a-f]{6} (\\w+/\\S+)");
        for (String l : capture(List.of("aapt2", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = line.matcher(l);
            if (m.find()) known.add(m.group(1));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // Only these eight types are carried over, each with a placeholder value.
        Map<String, String> decl = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#00000000</color>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>", "string", "<string name=\"%s\"></string>",
                "style", "<style name=\"%s\" parent=\"\"/>", "integer", "<integer name=\"%s\">0</integer>",
                "bool", "<bool name=\"%s\">false</bool>", "id", "<item type=\"id\" name=\"%s\"/>");
        // A null parent keeps the host class path out, so android.R comes only from the
        // android-all jar.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : decl.keySet()) {
                Field[] fields = loader.loadClass("android.R$" + type).getFields();
                // A type's ids share one type byte; the few in a second block (attr 0x01b7...) are left out.
                Map<Integer, Long> typeBytes = new HashMap<>();
                // Counts fields by their top 16 bits (package and type bytes); e.g. 0x01010000 and
                // 0x01010005 both count under 0x0101.
                for (Field f : fields) if (f.getType() == int.class) typeBytes.merge(f.getInt(null) >>> 16, 1L, Long::sum);
                // The most common prefix is taken as the type's block; Collections.max throws for
                // a type with no int fields.
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : fields) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class || f.getInt(null) >>> 16 != typeByte) continue;
                    // Style names use '.' where the field uses '_', e.g. Theme_Material becomes
                    // Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (known.contains(type + "/" + name)) continue;
                    values.append(String.format(decl.get(type), name)).append('\n');
                    // public.xml pins each name to its id in android-all, so the apk assigns the
                    // same numbers the runtime uses.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                }
            }
        }
        Path dir = target.resolve("framework-extra");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.flata").toString()));
        // -x marks it as the framework package with id 0x01; linking against framework-res
        // resolves the parents and attrs it refers to.
        run(List.of("aapt2", "link", "-x", "-I", FRAMEWORK, "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                "-o", apk.toString(), dir.resolve("res.flata").toString()));
        return apk;
    }

    /** Each AAR package's R, with the final ids of the app's R.txt (as the Android plugin writes it). */
    static void writeLibraryR(Map<String, Path> libraries, Path src) throws IOException {
        Map<String, String> finalIds = new HashMap<>();
        // Lines read "type class name value", e.g. "int string app_name 0x7f120001", keyed as
        // "string app_name". Splitting into at most four parts keeps a styleable's "{ … }" value
        // whole.
        for (String l : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) finalIds.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : Files.readAllLines(lib.getValue())) {
                String[] p = l.split(" ", 4);
                // A name in the library's R.txt that is absent from the app's R.txt is left out.
                if (p.length < 4) continue;
                String value = finalIds.get(p[1] + " " + p[2]);
                if (value == null) continue;
                // An int[] value reads "{ 0x…, … }", so prefixing "new int[]" gives a valid array
                // expression.
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ")
                        .append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(p[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
            }
            // Written into target/src, so it compiles with the sources; a package with no matching
            // ids still gets an empty R.
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            Path file = src.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
    }

    // ---- helpers ----
    static boolean hasFiles(Path dir) throws IOException {
        // True if any regular file lies anywhere below dir.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, and the output is read fully before waitFor, so the
        // process cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // Prints the output only on failure; the message names just the first three arguments,
            // e.g. "aapt2 link -I".
            throw new IOException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
    }

    static String capture(List<String> cmd) throws IOException, InterruptedException {
        // stderr is discarded, and stdout is returned whatever the exit code.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
