package app.navigation

import android.view.View
import androidx.annotation.ColorInt
import com.mibevo.tourism.seller.R
import navigation.bindLayout
import navigation.unbindLayout

/** A loading layer (a centred spinner over [color]) in this view's place, until [hideLoading]. */
fun View.showLoading(@ColorInt color: Int = 0) {
    bindLayout(this, R.layout.vendorb_loading_layer) { it.setBackgroundColor(color) }
}

/** Removes the layer [showLoading] (or an error or empty state) put over this view. */
fun View.hideLoading() = unbindLayout(this)
