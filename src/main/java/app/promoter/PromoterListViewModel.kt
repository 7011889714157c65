/*
 * Supplies cursor-paged promoter lists for a searchable screen. loadNextPage sends lastId and the
 * current keyword, then remembers the last returned entity's id as the cursor for the next call.
 * refresh clears that cursor before handing off to the base refresh. Every page result, success or
 * failure, is posted to listLiveData. loadCount separately fetches the unaudited promoter count
 * into countState.
 */
package app.promoter

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.PromoterEntity

/**
 * 推广员列表模型，用于提供分页推广员数据并提供状态定义
 */
class PromoterListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * 搜索关键词
     */
    var keyword = ""

    /**
     * 绑定搜索关键词数据
     */
    val keywordState = StringLiveData()

    /**
     * 绑定推广员数量数据
     */
    val countState = IntLiveData()

    val loadingState = BooleanLiveData()

    private val listMutable = MutableLiveData<UiModel<PageResult<PromoterEntity>>>()

    /**
     * 绑定推广员列表数据
     */
    val listLiveData
        get() = listMutable as LiveData<UiModel<PageResult<PromoterEntity>>>

    /**
     * 清除关键词文本框内容
     */
    fun clearSearch(view: View) {
        if (keywordState.value.isNotEmpty()) {
            keywordState.value = ""
        }

        // 清除焦点并隐藏软键盘
        view.clearFocus()
        // Clearing focus first and then hiding the soft keyboard leaves the search field idle
        // after it is emptied.
        ToastUtils.hideSoftInput(view)
    }

    override fun refresh() {
        // 重置上一个推广员id
        lastId = null
        // lastId must already be null here; if the base refresh starts a load, it would otherwise
        // continue from the old cursor instead of the first page.
        super.refresh()
    }

    /**
     * 上一个推广员id
     */
    var lastId: String? = null

    /**
     * 加载推广员数量统计
     */
    fun loadCount() {
        launchInScope {
            val model = fetchData(ApiClient.service().getUnauditedPromoterCount())
            if (model.isSuccess) {
                // The count is posted only for a successful, non-null result, so a failed request
                // leaves the previous count showing.
                model.data?.also { countState.postValue(it) }
            }
        }
    }

    override fun loadNextPage() {
        launchInScope {
            val model = fetchPageData(
                ApiClient.service().getPromoterList(mapOf("lastId" to lastId, "keywords" to keywordState.value))
            )

            if (model.isSuccess) {
                // For a page with ids a, b, c, lastId becomes c. An empty successful page gives
                // null, so the next request is sent like a first page. On failure lastId is kept,
                // and a retry asks for the same page.
                lastId = model.data?.list?.lastOrNull()?.id
            }
            listMutable.postValue(model)
        }
    }
}
