package com.mibevo.tourism.seller.ui.vendor.announcement

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Calls [onUpdate] each time [notifyUpdate] is sent under [tag] by another screen of the same
 * navigation host while this fragment is started.
 */
fun Fragment.addUpdateListener(tag: String, onUpdate: () -> Unit) {
    parentFragmentManager.setFragmentResultListener(tag, this) { _, _ -> onUpdate() }
}

/** Tells the screen listening under [tag] that its data changed. */
fun Fragment.notifyUpdate(tag: String) {
    parentFragmentManager.setFragmentResult(tag, Bundle())
}
