package recycler

import adapter.showEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R

/** Shows [msg] with the empty icon over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.showEmptyTip(msg: String) = showEmpty(R.drawable.app_ic_empty, msg)
