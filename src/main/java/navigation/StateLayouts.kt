package navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.mibevo.tourism.seller.R

/**
 * Shows [layoutId] over the content of [view] (a ViewGroup): inflated into it, filling it, on top
 * of its other children, and filled in by [bind]. A layout shown this way before over the same view
 * is replaced; common.complete removes it. Nothing happens for a view that is not a ViewGroup.
 */
fun bindLayout(view: View, @LayoutRes layoutId: Int, bind: (View) -> Unit) {
    val group = view as? ViewGroup ?: return
    (group.getTag(R.id.state_layout) as? View)?.let { group.removeView(it) }
    val state = LayoutInflater.from(group.context).inflate(layoutId, group, false)
    group.setTag(R.id.state_layout, state)
    group.addView(state, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    bind(state)
}
