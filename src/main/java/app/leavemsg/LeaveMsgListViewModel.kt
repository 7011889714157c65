/*
 * Loads message templates page by page, using the last received template's id as a cursor, and
 * fetches one template by id through the same list request, publishing each on its own LiveData.
 */
package app.leavemsg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.ResultMapper
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity

class LeaveMsgListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    private var lastId: String? = null

    private val mutableListResult = MutableLiveData<UiModel<PageResult<LeaveMsgTemplateEntity>>>()
    private val mutableDetailResult = MutableLiveData<UiModel<LeaveMsgTemplateEntity>>()

    val listResult: MutableLiveData<UiModel<PageResult<LeaveMsgTemplateEntity>>> get() = mutableListResult
    val detailResult: MutableLiveData<UiModel<LeaveMsgTemplateEntity>> get() = mutableDetailResult

    override fun refresh() {
        // Cleared before super.refresh so the next page request is sent with a null lastId instead
        // of continuing after the old cursor.
        lastId = null
        super.refresh()
    }

    override fun loadMore() {
        launchInScope {
            val result = fetchPage(ApiClient.service().getLeaveMsgTemplateList(mapOf("lastId" to lastId)))

            // 更新加载到哪个id
            if (result.isSuccess) {
                // A failed request leaves the cursor as it was, so a retry asks for the same page
                // again.
                lastId = result.data?.list?.lastOrNull()?.id
            }

            mutableListResult.postValue(result)
        }
    }

    fun loadDetail(id: String) {
        launchInScope {
            val result = fetchPage(ApiClient.service().getLeaveMsgTemplateList(mapOf("id" to id)))
            // When the request fails or returns no template, detailResult is not posted at all.
            result.data?.list?.firstOrNull()?.apply {
                // 请求到详情后，我们再进行转换
                mutableDetailResult.postValue(ResultMapper.mapData(result, this))
            }
        }
    }

    suspend fun checkTemplateExists(templateId: String?): Boolean {
        val result = fetchData(ApiClient.service().checkLeaveMsgTemplate(mapOf("id" to templateId)))
        return result.isSuccess
    }
}
