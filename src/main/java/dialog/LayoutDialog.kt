package dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A [ConfirmDialog] whose data-bound layout [layoutId] is handed, bound, to [bind] with the dialog.
 */
class LayoutDialog<B : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    bind: (B, DialogFragment) -> Unit,
    padding: Int = 0,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true,
    @StyleRes animStyle: Int = 0
) : ConfirmDialog(
    layoutId,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            val binding = DataBindingUtil.bind<B>(dialogView) ?: return
            bind(binding, dialog)
        }
    },
    padding = padding,
    gravity = gravity,
    cancelable = cancelable,
    animStyle = animStyle
) {
    /** As [ConfirmDialog]'s: a dialog made again after the activity is recreated closes at once. */
    constructor() : this(0, { _, _ -> })
}
