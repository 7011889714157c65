package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo push's PushClient (manual download, not served): the vivo push channel is
 * never supported here.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }
}
