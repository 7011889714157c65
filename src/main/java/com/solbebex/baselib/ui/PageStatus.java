/*
 * Four states a page can be in.
 */
package com.solbebex.baselib.ui;

public enum PageStatus {
    SUCCESS,
    FAILED,
    NO_PERMISSION,
    LOADING
}
