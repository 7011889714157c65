package util

import android.view.View
import app.navigation.RecyclerViewUtils

/** Takes away the loading cover shown over this view (RecyclerViewUtils.showLoading). */
fun View.dismiss() = RecyclerViewUtils.hideLoading(this)
