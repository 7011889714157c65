package com.meizu.cloud.pushsdk.util;

import android.content.Context;

/**
 * Stand-in for Meizu push's MzSystemUtils (com.meizu.flyme.internet:push-internal, not served):
 * the Meizu push channel is never used here, so no device counts as a Meizu one.
 */
public class MzSystemUtils {

    public static boolean isBrandMeizu(Context context) {
        return false;
    }
}
