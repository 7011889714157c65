/*
 * Confirm action for the oversized-video dialog. It closes the dialog and starts a new video
 * selection on the same fragment, with the original allowMultiple flag and result handler.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.huantansheng.easyphotos.models.album.entity.Photo

class VideoReselectConfirmLambda(
    private val fragment: Fragment,
    private val allowMultiple: Boolean,
    private val onSelected: ((ArrayList<Photo>) -> Unit)?
) : (View, DialogFragment) -> Unit {

    override fun invoke(view: View, dialog: DialogFragment) {
        // The dialog is closed before the new selection starts.
        dialog.dismiss()
        fragment.selectVideo(allowMultiple, onSelected)
    }
}
