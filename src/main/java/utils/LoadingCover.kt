package utils

import android.graphics.Color
import android.view.View
import app.navigation.RecyclerViewUtils

/** Covers the view in white while its content loads (see RecyclerViewUtils.showLoading). */
fun View.setDefault() = RecyclerViewUtils.showLoading(this, Color.WHITE)

/** Takes away the cover [setDefault] put over the view. */
fun View.finishLoading() = RecyclerViewUtils.hideLoading(this)
