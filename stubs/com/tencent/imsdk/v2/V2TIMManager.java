/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

/** Signs the one user in and out, and hands out the message and conversation managers. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager(MESSAGES);
    private String loginUser = "";

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs the user in as userID, unless the signature is missing. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(-1, "userSig is empty");
            return;
        }
        loginUser = userID == null ? "" : userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = "";
        MESSAGES.clear();
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }
}
