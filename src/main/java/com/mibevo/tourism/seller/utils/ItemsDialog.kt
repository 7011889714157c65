package com.mibevo.tourism.seller.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A list of [items]; tapping one closes the dialog and passes its index to [itemsClick].
 */
fun showItemsDialog(items: Array<String>, context: Context, itemsClick: (Int) -> Unit) {
    AlertDialog.Builder(context)
        .setItems(items) { dialog, which ->
            dialog.dismiss()
            itemsClick(which)
        }
        .show()
}
