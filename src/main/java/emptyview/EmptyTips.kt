package emptyview

import androidx.annotation.DrawableRes
import adapter.showEmpty
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Shows the list's empty view with the image [tipsLayoutId] and the text [tipsText], as
 * [showEmpty] does.
 */
fun BaseQuickAdapter<*, *>.showEmptyTips(@DrawableRes tipsLayoutId: Int, tipsText: String) =
    showEmpty(0, tipsLayoutId, tipsText)
