package com.geetest.onelogin.config;

/**
 * Stand-in for Geetest OneLogin's UserInterfaceStyle (com.geetest.android:onelogin, not served).
 */
public enum UserInterfaceStyle {
    LIGHT
}
