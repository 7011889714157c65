package ext

import android.view.View
import app.navigation.RecyclerViewUtils

/** Scrolls a list or scroll view back to its top. */
fun View.scrollToTop() = RecyclerViewUtils.scrollToTop(this)
