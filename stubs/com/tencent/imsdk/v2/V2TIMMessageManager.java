/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Messages kept in memory by group: a sent message joins its group's history and is listed back;
 * an incoming one comes through {@link #receiveGroupMessage}, counts as unread and reaches the
 * listeners.
 */
public class V2TIMMessageManager {
    private final Map<String, List<V2TIMMessage>> history = new LinkedHashMap<>();
    final Map<String, Integer> unread = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    /** A picture message of the local file at imagePath; each size (0 original, 1 thumbnail, 2 large) is the file. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            callback.onError(6017, "message is null");
            return "";
        }
        message.groupID = groupID;
        message.self = true;
        message.sender = V2TIMManager.getInstance().getLoginUser();
        message.timestamp = System.currentTimeMillis() / 1000;
        group(groupID).add(message);
        callback.onProgress(100);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    /** Up to count messages of the group older than lastMsg (all when null), the newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = group(groupID);
        int end = lastMsg == null ? all.size() : Math.max(0, all.indexOf(lastMsg));
        List<V2TIMMessage> page = new ArrayList<>(all.subList(Math.max(0, end - count), end));
        Collections.reverse(page);
        callback.onSuccess(page);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        unread.remove(groupID);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Not in the SDK: a message from sender to the group arrives, as the cloud would deliver it
     * (what a test calls to receive one).
     */
    public V2TIMMessage receiveGroupMessage(String groupID, String sender, String nickName, String text) {
        V2TIMMessage m = createTextMessage(text);
        m.groupID = groupID;
        m.sender = sender;
        m.nickName = nickName;
        group(groupID).add(m);
        unread.put(groupID, unread.getOrDefault(groupID, 0) + 1);
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) l.onRecvNewMessage(m);
        return m;
    }

    List<V2TIMMessage> group(String groupID) {
        return history.computeIfAbsent(groupID == null ? "" : groupID, k -> new ArrayList<>());
    }

    Map<String, List<V2TIMMessage>> groups() {
        return history;
    }

    void clear() {
        history.clear();
        unread.clear();
    }

    private V2TIMMessage newMessage(int type) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = UUID.randomUUID().toString();
        m.elemType = type;
        m.sender = V2TIMManager.getInstance().getLoginUser();
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }
}
