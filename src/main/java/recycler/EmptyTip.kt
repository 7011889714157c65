package recycler

import adapters.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R

/** The empty state with the tip [msg] over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.showEmptyTip(msg: String) =
    showEmptyView(emptyImageResId = R.drawable.ic_empty, emptyStr = msg)
