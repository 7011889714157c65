package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters that the generated bindings call directly.
 */
object ViewBindingAdapters {
    /** Enables or disables [view] (a disabled icon takes no clicks and draws its disabled state). */
    @JvmStatic
    @BindingAdapter("enabled")
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
