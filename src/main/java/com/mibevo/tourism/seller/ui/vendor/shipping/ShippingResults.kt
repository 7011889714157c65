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

/** [setResult] under the name the template editor uses. */
fun Fragment.passResult(tag: String, value: Boolean) = setResult(tag, value)

/**
 * Calls [onResult] with the value another screen of the same navigation host sends back under
 * [key] (a fragment result whose bundle holds it under the same key).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.listenForResult(key: String, onResult: (T) -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, this) { _, bundle ->
        (bundle.get(key) as? T)?.let(onResult)
    }
}
