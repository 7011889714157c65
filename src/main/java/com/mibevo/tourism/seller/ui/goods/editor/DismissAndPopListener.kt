/*
 * Acts as a (View, DialogFragment) -> Unit callback that dismisses the given dialog and then pops
 * the fragment's back stack, ignoring the view.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import androidx.fragment.app.DialogFragment

class DismissAndPopListener(private val fragment: EditGoodsFragment) : (View, DialogFragment) -> Unit {
    override fun invoke(view: View, dialog: DialogFragment) {
        dismissAndPop(dialog)
    }

    private fun dismissAndPop(dialog: DialogFragment) {
        dialog.dismiss()
        // The ?. call skips the pop when navController() yields null, but the dialog is still
        // dismissed.
        fragment.navController()?.popBackStack()
    }
}
