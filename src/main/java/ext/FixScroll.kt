package ext

import android.view.View
import app.navigation.RecyclerViewUtils
import util.lockScroll

/**
 * Keeps a scroll view holding a list at its place when the list is filled: the list taking the
 * focus would otherwise scroll it down to the list.
 */
fun View.fixScroll() = lockScroll()

/** Remembers the scroll position and goes back to the top, for a reload (see RecyclerViewUtils). */
fun View.resetScroll() = RecyclerViewUtils.resetScroll(this)
