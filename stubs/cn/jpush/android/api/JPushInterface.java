package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served): there is no push
 * service here, so nothing is reported and there are no notifications of its own to clear.
 */
public class JPushInterface {

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
