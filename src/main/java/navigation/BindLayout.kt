package navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.WeakHashMap

/** The layer shown over each view by [bindLayout]. */
private val layers = WeakHashMap<View, View>()

/**
 * Shows [layoutId] as a layer over [view], taking the view's place on screen, and hands the layer
 * to [bind]. The layer shown over the view before is removed first. In a ConstraintLayout,
 * FrameLayout or RelativeLayout the layer is a sibling drawn after the view with a copy of its
 * layout params; in any other parent the view is first put into a FrameLayout in its place, which
 * holds the layer too. A view without a parent gets no layer.
 */
fun bindLayout(view: View, @LayoutRes layoutId: Int, bind: (View) -> Unit) {
    layers.remove(view)?.let { (it.parent as? ViewGroup)?.removeView(it) }
    val parent = view.parent as? ViewGroup ?: return
    val layer = LayoutInflater.from(view.context).inflate(layoutId, parent, false)
    val params = when (val lp = view.layoutParams) {
        is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(lp)
        is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(lp)
        is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(lp)
        else -> null
    }
    if (params != null) {
        parent.addView(layer, parent.indexOfChild(view) + 1, params)
    } else {
        val index = parent.indexOfChild(view)
        val viewParams = view.layoutParams
        val frame = FrameLayout(view.context)
        parent.removeViewAt(index)
        frame.addView(view, MATCH_PARENT, MATCH_PARENT)
        frame.addView(layer, MATCH_PARENT, MATCH_PARENT)
        parent.addView(frame, index, viewParams)
    }
    layers[view] = layer
    bind(layer)
}

/** Removes the layer [bindLayout] shows over [view], if there is one. */
fun unbindLayout(view: View) {
    layers.remove(view)?.let { (it.parent as? ViewGroup)?.removeView(it) }
}
