/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The conversations are the groups that have messages, the latest message first. */
public class V2TIMConversationManager {
    private final V2TIMMessageManager messages;

    V2TIMConversationManager(V2TIMMessageManager messages) {
        this.messages = messages;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> e : messages.groups().entrySet()) {
            if (e.getValue().isEmpty()) continue;
            V2TIMMessage last = e.getValue().get(e.getValue().size() - 1);
            all.add(new V2TIMConversation("group_" + e.getKey(), e.getKey(), last.getNickName(), last,
                    messages.unread.getOrDefault(e.getKey(), 0)));
        }
        all.sort((a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }
}
