package adapters

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.utils.showEmptyState

/** The empty state (icon and text) with a button, [onClick] on it, over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.setEmpty(
    @DrawableRes emptyIcon: Int,
    emptyText: String,
    buttonText: String,
    onClick: () -> Unit
) {
    recyclerViewOrNull?.showEmptyState(emptyIcon, emptyText, 0, buttonText, onClick)
}
