package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for Meizu push's PushManager (com.meizu.flyme.internet:push-internal, not served):
 * there are no notifications of its own to clear.
 */
public class PushManager {

    public static void clearNotification(Context context) {
    }
}
