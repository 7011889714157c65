package dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Fills in the view of a [ConfirmDialog] once it is created. The dialog calls [bind]; a subclass
 * overrides [bind] or one of the other names below, each of which by default hands on to the next.
 */
open class CustomDialogConfig {
    open fun bind(dialogView: View, dialog: DialogFragment) = bindView(dialogView, dialog)

    open fun bindView(dialogView: View, dialog: DialogFragment) = bindDialogView(dialogView, dialog)

    open fun bindDialogView(dialogView: View, dialog: DialogFragment) = convertView(dialogView, dialog)

    open fun convertView(dialogView: View, dialog: DialogFragment) = bindDialog(dialogView, dialog)

    open fun bindDialog(dialogView: View, dialog: DialogFragment) = onBindView(dialogView, dialog)

    open fun onBindView(dialogView: View, dialog: DialogFragment) {
    }
}
