package ext

import android.view.View
import app.navigation.RecyclerViewUtils

/** Scrolls a list or scroll view back to its top. */
fun View.scrollToTop() = RecyclerViewUtils.scrollToTop(this)

/** After a load: goes back to the position resetScroll remembered. */
fun View.onLoadFinished() = RecyclerViewUtils.restoreScroll(this)
