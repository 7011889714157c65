/*
 * Sends a verification code to the checkVerify endpoint inside launchInScope and posts whatever
 * fetchData returns, success or failure, to verifyResult for the page to observe; isCodeVerified
 * is a plain public flag that this class never writes.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity

/**
 * 核销码验证
 */
class VerifyCodeViewModel2(savedStateHandle: SavedStateHandle) : PageViewModel(savedStateHandle) {
    /**
     * 验证核销结果
     */
    private val _verifyResult = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = _verifyResult

    //是否已经核销验证
    var isCodeVerified: Boolean = false


    /**
     * 核销验证
     */
    fun verifyCode(code: String) {
        launchInScope {
            val res = fetchData(ApiClient.ApiService.service(true).checkVerify(mapOf("code" to code)))
            _verifyResult.postValue(res)
        }
    }
}
