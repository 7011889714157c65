package util

import android.view.View
import app.ui.base.clearStatusViews

/** Takes away the loading or state view shown over this view. */
fun View.dismiss() = clearStatusViews()
