package com.mibevo.tourism.seller.ui.ticket.setting

import androidx.fragment.app.Fragment

/**
 * Calls [onResult] with the text another screen of the same navigation host sends back under
 * [key] (as a fragment result whose bundle holds the text under the same key), once this
 * fragment is started again.
 */
fun Fragment.listenForResult(key: String, onResult: (String) -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, this) { _, bundle ->
        onResult(bundle.get(key)?.toString() ?: "")
    }
}
