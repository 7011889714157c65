/*
 * Loads recruitment info as soon as the model is created: init calls loadRecruit, which on success
 * posts the link to urlState and sets openStatusState. Share info is fetched only when
 * loadShareRecruit is called. Its full UiModel, failures included, goes to recruitLiveData.
 */
package app.promoter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.SharePromoterRecruitEntity

/**
 * 推广员招募模型，用于加载招募信息及分享信息
 */
class PromoterRecruitViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 推广员招募链接
     */
    val urlState = StringLiveData()

    /**
     * 推广员申请入驻开放状态
     */
    val openStatusState = BooleanLiveData()

    private val recruitMutable = MutableLiveData<UiModel<SharePromoterRecruitEntity>>()

    /**
     * 推广员招募分享信息
     */
    val recruitLiveData
        get() = recruitMutable as LiveData<UiModel<SharePromoterRecruitEntity>>

    /**
     * The request starts before any observer attaches. LiveData keeps the latest value, so
     * observers that attach later still receive it.
     */
    init {
        // 初始化时加载推广员招募信息
        loadRecruit()
    }

    /**
     * 加载推广员招募信息
     */
    fun loadRecruit() {
        launchInScope {
            val model = fetchData(ApiClient.service().getRecruitUrl())
            if (model.isSuccess) {
                // On failure or null data nothing is published, so the old link and status stay.
                // No error reaches observers from this call.
                model.data?.let {
                    urlState.postValue(it.url)
                    openStatusState.value = it.openStatus
                }
            }
        }
    }

    /**
     * 加载推广员招募分享信息
     */
    fun loadShareRecruit() {
        launchInScope {
            // Each call starts a new request; results are posted in the order they complete.
            recruitMutable.postValue(fetchData(ApiClient.service().getSharePromoterRecruit()))
        }
    }
}
