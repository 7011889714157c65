package dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Fills in the data-bound view of a [DialogBuilder] once it is created. The dialog calls [bind];
 * a subclass overrides [bind] or one of the other names below, each of which by default hands on
 * to the next.
 */
open class BaseBindingDialog<B : ViewDataBinding> {
    open fun bind(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        bindDialog(dialogView, dialogBinding, dialog)

    open fun bindDialog(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        bindDialogView(dialogView, dialogBinding, dialog)

    open fun bindDialogView(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        onBind(dialogView, dialogBinding, dialog)

    open fun onBind(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        onPageCreated(dialogView, dialogBinding, dialog)

    open fun onPageCreated(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        bindView(dialogView, dialogBinding, dialog)

    open fun bindView(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        onBindView(dialogView, dialogBinding, dialog)

    open fun onBindView(dialogView: View, dialogBinding: B, dialog: DialogFragment) =
        onBindDialog(dialogView, dialogBinding, dialog)

    open fun onBindDialog(dialogView: View, dialogBinding: B, dialog: DialogFragment) {
    }
}
