/*
 * Holds state for a two-tab search page: the tab titles, the keyword and its observable input, and
 * a loading flag. Clearing the keyword empties the input, drops focus from the clicked view and
 * hides the soft keyboard.
 */
package app.goods.select

import android.view.View
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.navigation.ToastUtils
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R

/**
 * FootprintSearchViewModel
 *
 * Designed for: 商品与买家浏览记录搜索页面业务逻辑管理视图模型
 */
class FootprintSearchViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 页面标签
     */
    val tabTitles: ArrayList<String> = arrayListOf(
        AppContextHolder.context.getString(R.string.text_relation_to_product),
        "买家足迹"
    )

    /**
     * 搜索关键字
     */
    var keyword: String = ""
    /**
     * 搜索关键字获取监听
     */
    val keywordInput = StringLiveData()
    val loadingState = BooleanLiveData()

    /**
     * 清除关键字的逻辑处理
     * @param view View 绑定事件的目标视图对象，也是触发点击的视图对象
     */
    fun clearKeyword(view: View) {
        // Writes only when the input is non-empty, so an already empty input is not set again.
        if (keywordInput.getValue().isNotEmpty()) {
            keywordInput.setValue("")
        }
        // Focus is cleared and the keyboard hidden even when the input was already empty.
        view.clearFocus()
        ToastUtils.hideSoftInput(view)
    }
}
