package extensions

import utils.ScreenUtils

/** The screen width in px. */
fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
