package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi's MiPush client (manual download, not served): the MIUI push channel is
 * never available here, and there are no notifications of its own to clear.
 */
public class MiPushClient {

    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void clearNotification(Context context) {
    }
}
