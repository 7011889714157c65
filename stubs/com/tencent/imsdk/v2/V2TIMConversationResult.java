/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final long nextSeq;
    private final boolean finished;
    private final List<V2TIMConversation> list;

    V2TIMConversationResult(long nextSeq, boolean finished, List<V2TIMConversation> list) {
        this.nextSeq = nextSeq;
        this.finished = finished;
        this.list = list;
    }

    public long getNextSeq() { return nextSeq; }

    public boolean isFinished() { return finished; }

    public List<V2TIMConversation> getConversationList() { return list; }
}
