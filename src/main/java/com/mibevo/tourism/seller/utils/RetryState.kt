package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Shows the failed state over this view: [icon], [text] on [color], and a [buttonText] button
 * that runs [onRetry].
 */
fun View.showRetry(@DrawableRes icon: Int, text: String, color: Int, buttonText: String, onRetry: () -> Unit) =
    showEmptyState(icon, text, color, buttonText, onRetry)
