package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.PageResult
import app.livedata.UiModel
import app.ui.base.showStateView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R

/**
 * [showStateView] with its empty view given and the failure view left at its defaults: fills the
 * list from a page result, or shows the empty or failed state with [retry] on its button.
 */
fun <T> UiModel<PageResult<T>>.showStateViewDefaults(
    refreshLayout: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    retry: View.OnClickListener,
    emptyImage: Int = R.drawable.ic_default_img_null,
    emptyMessage: String = App.instance.getString(R.string.app_empty_list)
) {
    showStateView(refreshLayout, recyclerView, adapter, retry, emptyImage, emptyMessage)
}
