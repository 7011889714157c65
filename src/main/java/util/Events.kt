package util

import app.navigation.NavigationUtils

/** Posts value on the LiveEventBus channel key. */
fun postEvent(key: String, value: Any?) = NavigationUtils.post(key, value)
