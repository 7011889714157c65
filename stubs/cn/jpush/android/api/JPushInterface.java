package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served): there is no push
 * service here, so there are no notifications of its own to clear, and an alias set is taken at
 * once: as the service does, it reports the result (error code 0) to the app's receiver, by the
 * broadcast the manifest registers that receiver for.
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
        Intent result = new Intent(JPushMessageReceiver.ACTION_RECEIVER_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushMessageReceiver.EVENT_ALIAS)
                .putExtra("alias", alias)
                .putExtra("sequence", sequence)
                .putExtra("errorCode", 0);
        context.sendBroadcast(result);
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
