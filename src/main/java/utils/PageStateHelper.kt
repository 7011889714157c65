package utils

import android.view.View
import app.navigation.RecyclerViewUtils
import app.navigation.hideLoading

/** A page's content view: [show] it (its loading cover and state layer go), or [hide] it under a loading cover. */
object PageStateHelper {
    fun show(view: View) {
        RecyclerViewUtils.hideLoading(view)
        view.hideLoading()
    }

    fun hide(view: View, color: Int) = RecyclerViewUtils.showLoading(view, color)
}
