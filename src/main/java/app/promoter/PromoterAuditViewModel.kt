/*
 * Loads promoter audit records page by page, filtered by auditStatus, using the id of the last
 * received record as the cursor, and posts each page result to auditResult. auditPromoter submits
 * one decision and reports only whether it succeeded. refresh clears the cursor before reloading.
 */
package app.promoter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.PromoterAuditEntity

class PromoterAuditViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var auditStatus: String? = null

    var lastId: String? = null

    private val _auditResult = MutableLiveData<UiModel<PageResult<PromoterAuditEntity>>>()
    val auditResult: LiveData<UiModel<PageResult<PromoterAuditEntity>>> get() = _auditResult

    override fun loadData() {
        launchInScope {
            val result = fetchPageData(
                ApiClient.api().getPromoterAuditList(
                    mapOf(
                        "lastId" to lastId,
                        "auditStatus" to auditStatus
                    )
                )
            )
            if (result.isSuccess()) {
                // The cursor moves only on success. An empty page sets lastId to null, and a
                // failed request keeps the old cursor.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _auditResult.postValue(result)
        }
    }

    /**
     * 审核结果：0-待审核 1-审核通过 2-审核不通过
     */
    suspend fun auditPromoter(
        status: String?,
        message: String?,
        id: String?,
        buyerId: String?
    ): Boolean {
        val result =
            fetchData(
                ApiClient.api().auditPromoter(
                    mapOf(
                        "auditStatus" to status,
                        "auditMessage" to message,
                        "id" to id,
                        "buyerId" to buyerId
                    )
                )
            )
        return result.isSuccess()
    }

    override fun refresh() {
        // Cleared before super.refresh so the reload starts from the first page instead of after
        // the last loaded record.
        lastId = null
        super.refresh()
    }
}
