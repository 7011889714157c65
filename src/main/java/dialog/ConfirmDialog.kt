package dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing [layoutId], filled in by [config]. [padding] is the space left on each side of
 * the window; [widthRatio] (of the screen width) or [width], when given, set the width instead of
 * the full screen width; [maxHeight] caps the height.
 */
open class ConfirmDialog(
    @LayoutRes private val layoutId: Int,
    private val config: CustomDialogConfig,
    private val padding: Int = 0,
    private val width: Int = 0,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val maxHeight: Int = 0,
    private val widthRatio: Float = 0f,
    private val dimAmount: Float = 0.5f,
    private val gravity: Int = Gravity.CENTER,
    private val cancelable: Boolean = true,
    private val cancelOutside: Boolean = true,
    @StyleRes private val animStyle: Int = 0,
    private val dismissListener: DialogInterface.OnDismissListener? = null
) : DialogFragment() {
    /**
     * The fragment manager makes a shown dialog again with this constructor when the activity is
     * recreated. Its config cannot come back with it, so that dialog closes at once.
     */
    constructor() : this(0, CustomDialogConfig())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
        if (layoutId == 0) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config.bind(view, this)
    }

    override fun onStart() {
        super.onStart()
        applyWindowLayout(padding, width, height, maxHeight, widthRatio, dimAmount, gravity, cancelOutside, animStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /** Shows the dialog in [manager], tagged with its class name. */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}

/**
 * Lays out the window of a shown dialog: transparent background, [padding] on the left and right,
 * the width from [width] or [widthRatio] (else the whole screen), the height capped at [maxHeight].
 */
internal fun DialogFragment.applyWindowLayout(
    padding: Int,
    width: Int,
    height: Int,
    maxHeight: Int,
    widthRatio: Float,
    dimAmount: Float,
    gravity: Int,
    cancelOutside: Boolean,
    animStyle: Int
) {
    val dialog = dialog ?: return
    val window = dialog.window ?: return
    dialog.setCanceledOnTouchOutside(cancelOutside)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.decorView.setPadding(padding, 0, padding, 0)
    val screenWidth = resources.displayMetrics.widthPixels
    val windowWidth = when {
        width > 0 -> width
        widthRatio > 0f -> (screenWidth * widthRatio).toInt()
        else -> ViewGroup.LayoutParams.MATCH_PARENT
    }
    var windowHeight = height
    if (maxHeight > 0) {
        // The content is measured at the window's width to see whether it needs the cap.
        val content = window.decorView
        content.measure(
            View.MeasureSpec.makeMeasureSpec(if (windowWidth > 0) windowWidth else screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (content.measuredHeight > maxHeight) windowHeight = maxHeight
    }
    window.setLayout(windowWidth, windowHeight)
    window.setGravity(gravity)
    window.setDimAmount(dimAmount)
    if (animStyle != 0) window.setWindowAnimations(animStyle)
}
