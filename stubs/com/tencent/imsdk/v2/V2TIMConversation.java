/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

/** One group conversation: its id, group, shown name, last message and unread count. */
public class V2TIMConversation {
    private final String conversationID;
    private final String groupID;
    private final String showName;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String conversationID, String groupID, String showName, V2TIMMessage lastMessage, int unreadCount) {
        this.conversationID = conversationID;
        this.groupID = groupID;
        this.showName = showName;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() { return conversationID; }

    public String getGroupID() { return groupID; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return ""; }

    public int getUnreadCount() { return unreadCount; }

    public V2TIMMessage getLastMessage() { return lastMessage; }
}
