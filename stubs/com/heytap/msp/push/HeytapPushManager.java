package com.heytap.msp.push;

import android.content.Context;

/**
 * Stand-in for HeyTap (OPPO) push's HeytapPushManager (manual download, not served): the OPPO
 * push channel is never supported here, so there is nothing to clear or to ask permission for.
 */
public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void clearNotifications() {
    }

    public static void requestNotificationPermission() {
    }
}
