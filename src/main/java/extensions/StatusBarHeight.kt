package extensions

import app.navigation.ToastUtils

/** The system status bar's height in px, 0 where the system gives none. */
fun statusBarHeight(): Int = ToastUtils.getStatusBarHeight()
