package com.geetest.onelogin;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Stand-in for Geetest OneLogin (com.geetest.android:onelogin, not served), the carrier one-tap
 * sign-in. It is not available here: no token is ever pre-fetched, and requestToken answers at once
 * with a failed result (status 500, no token), so the caller falls back to its other sign-in ways.
 */
public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void dismissAuthActivity() {
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public boolean isPrivacyChecked() {
        return false;
    }

    public void deletePreResultCache() {
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        listener.onResult(new JSONObject(Collections.singletonMap("status", 500)));
    }
}
