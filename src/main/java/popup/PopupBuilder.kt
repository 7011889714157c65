package popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.StyleRes

/**
 * Builds a [Popup] around a content view: its size, the dimming behind it, its animation, what
 * its items do (set up on the content once the popup exists), what happens when it closes, and
 * whether a touch outside closes it.
 */
class PopupBuilder private constructor() {
    private var content: View? = null
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var dimAmount = 0f
    private var animation = -1
    private var onItemClick: ((View, PopupWindow) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var cancelable = true

    fun setContent(view: View, width: Int, height: Int) = apply {
        content = view
        this.width = width
        this.height = height
    }

    /** How much the window behind is dimmed while the popup shows, 0 for not at all. */
    fun setDimAmount(amount: Float) = apply { dimAmount = amount }

    /** The window animation style: -1 the system's, 0 or another negative value none. */
    fun setAnimStyle(style: Int) = apply { animation = style }

    /** The window animation style resource, replacing the one of [setAnimStyle]. */
    fun setAnimRes(@StyleRes res: Int) = apply { animation = res }

    /** Run on the content and the popup once it is built, to make the items do their work. */
    fun setOnItemClick(listener: (View, PopupWindow) -> Unit) = apply { onItemClick = listener }

    fun setOnDismiss(listener: () -> Unit) = apply { onDismiss = listener }

    /** Whether a touch outside the popup (or Back) closes it. */
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun build(): Popup {
        val view = requireNotNull(content) { "setContent first" }
        val popup = Popup(view, width, height, dimAmount)
        popup.animationStyle = if (animation < -1) 0 else animation
        popup.isFocusable = cancelable
        popup.isOutsideTouchable = cancelable
        popup.setOnDismissListener { onDismiss?.invoke() }
        onItemClick?.invoke(view, popup)
        return popup
    }

    companion object {
        fun create() = PopupBuilder()
    }
}

/**
 * A popup window that dims the window behind it by dimAmount while it shows, and that can be
 * placed by its anchor with gravities.
 */
class Popup(content: View, width: Int, height: Int, private val dimAmount: Float) : PopupWindow(content, width, height) {

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        dimBehind()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        dimBehind()
    }

    /**
     * Shows the popup by the anchor: verticalGravity 1 above it, 2 below it, 0 level with its
     * middle; horizontalGravity 1 left of it, 2 right of it, 0 centred on it; then moved by x, y.
     */
    fun showAsDropDown(anchor: View, verticalGravity: Int, horizontalGravity: Int, x: Int, y: Int) {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        // The drop-down position is the anchor's bottom left.
        val xoff = when (horizontalGravity) {
            1 -> -w
            2 -> anchor.width
            else -> (anchor.width - w) / 2
        }
        val yoff = when (verticalGravity) {
            1 -> -(anchor.height + h)
            2 -> 0
            else -> -(anchor.height + h) / 2
        }
        showAsDropDown(anchor, xoff + x, yoff + y, Gravity.NO_GRAVITY)
    }

    private fun dimBehind() {
        if (dimAmount <= 0f) return
        val root = contentView.rootView
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = dimAmount
        (root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
    }
}
