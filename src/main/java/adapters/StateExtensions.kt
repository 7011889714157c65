package adapters

import android.view.View
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.utils.showEmptyState

/** The empty state (icon and text over [color]) over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.showEmptyView(color: Int = 0, @DrawableRes emptyImageResId: Int, emptyStr: String) {
    recyclerViewOrNull?.showEmptyState(emptyImageResId, emptyStr, color)
}

/** The empty state over this view. */
fun View.showEmptyView(@DrawableRes emptyImageResId: Int, emptyStr: String, color: Int = 0) =
    showEmptyState(emptyImageResId, emptyStr, color)
