package extensions

import android.view.View
import com.mibevo.tourism.seller.R

/**
 * Keeps the view's over-scroll mode, to be put back by [restoreOverScrollMode], and sets mode
 * instead; a negative mode means none (View.OVER_SCROLL_NEVER), e.g. while a page loads.
 */
fun View.setupOverScrollMode(mode: Int) {
    if (getTag(R.id.over_scroll_mode) == null) setTag(R.id.over_scroll_mode, overScrollMode)
    overScrollMode = if (mode < 0) View.OVER_SCROLL_NEVER else mode
}

/** Puts back the over-scroll mode kept by [setupOverScrollMode]; nothing when none was kept. */
fun View.restoreOverScrollMode() {
    (getTag(R.id.over_scroll_mode) as? Int)?.let {
        overScrollMode = it
        setTag(R.id.over_scroll_mode, null)
    }
}
