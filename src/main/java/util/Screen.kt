package util

import app.navigation.ToastUtils

/** The screen's height in pixels. */
fun screenHeight(): Int = ToastUtils.screenHeight()

val screenHeight: Int
    get() = ToastUtils.screenHeight()

/** The screen's width in pixels. */
fun screenWidth(): Int = ToastUtils.screenWidth()
