package com.mibevo.tourism.seller.ui.vendor.shipping

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Calls [onResult] with the flag that [setResult] sends under [tag] from another screen of the
 * same navigation host, once this fragment is started again.
 */
fun Fragment.observeResult(tag: String, onResult: (Boolean) -> Unit) {
    parentFragmentManager.setFragmentResultListener(tag, this) { _, bundle ->
        onResult(bundle.getBoolean(tag))
    }
}

/** Sends [value] under [tag] to the screen observing it. */
fun Fragment.setResult(tag: String, value: Boolean) {
    parentFragmentManager.setFragmentResult(tag, bundleOf(tag to value))
}
