package app.navigation

/** Whether the device has a usable network connection (see [ToastUtils.isNetworkAvailable]). */
fun isNetworkAvailable(): Boolean = ToastUtils.isNetworkAvailable()
