package common

import android.view.View
import android.view.ViewGroup
import app.ui.base.clearStatusViews
import com.mibevo.tourism.seller.R

/**
 * Ends the page's loading or state display: removes the state layout that navigation.bindLayout
 * showed over this view, then the page status views (loading, failure) over it.
 */
fun View.complete() {
    (getTag(R.id.state_layout) as? View)?.let { (this as ViewGroup).removeView(it) }
    setTag(R.id.state_layout, null)
    clearStatusViews()
}
