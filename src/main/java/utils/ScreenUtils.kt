package utils

import core.AppContextHolder

/**
 * The screen's size in pixels, read from the application's display metrics.
 */
object ScreenUtils {
    fun getScreenWidth(): Int = AppContextHolder.getContext().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = AppContextHolder.getContext().resources.displayMetrics.heightPixels

    fun screenWidth(): Int = getScreenWidth()
}
