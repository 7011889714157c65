package com.geetest.onelogin.listener;

import org.json.JSONObject;

/**
 * Stand-in for Geetest OneLogin's AbstractOneLoginListener (com.geetest.android:onelogin, not
 * served): the stand-in only ever calls onResult, with a failed result.
 */
public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);

    public void onLoginButtonClick() {
    }

    public void onBackButtonClick() {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onSwitchButtonClick() {
    }
}
