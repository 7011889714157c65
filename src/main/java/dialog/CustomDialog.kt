package dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** A dialog of [layoutId] with its binding filled by [dialog], [padding] from the screen's sides. */
@Suppress("FunctionName")
fun <B : ViewDataBinding> CustomDialog(
    @LayoutRes layoutId: Int,
    dialog: BaseBindingDialog<B>,
    padding: Int,
    dimAmount: Float = 0.5f
) = DialogBuilder(layoutId, dialog, padding, dimAmount = dimAmount)

/** A dialog of [layoutId] filled by [config], [padding] from the screen's sides. */
@Suppress("FunctionName")
fun CustomDialog(
    @LayoutRes layoutId: Int,
    config: CustomDialogConfig,
    padding: Int,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true
) = ConfirmDialog(layoutId, config, padding, gravity = gravity, cancelable = cancelable)
