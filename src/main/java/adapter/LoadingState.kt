package adapter

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A progress spinner as the list's empty view while its first data loads; the adapter hides it by
 * itself once data is set.
 */
fun BaseQuickAdapter<*, *>.showLoading() {
    val list = recyclerViewOrNull ?: return
    val frame = FrameLayout(list.context)
    frame.addView(ProgressBar(list.context), FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
    ))
    setEmptyView(frame)
}
