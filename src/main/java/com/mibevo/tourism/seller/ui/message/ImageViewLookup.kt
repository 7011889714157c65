/*
 * Maps an adapter position to the deleteKey view as an ImageView, only for
 * fragment.imageAttachIndex; any other position yields null.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import android.widget.ImageView

internal class ImageViewLookup(
    private val fragment: ConversationFragment,
    private val deleteKey: View
) : (Int) -> ImageView? {
    override fun invoke(position: Int): ImageView? {
        return when (position) {
            fragment.imageAttachIndex -> deleteKey as ImageView
            else -> null
        }
    }
}
