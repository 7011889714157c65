/*
 * Loads verification details for a buyer, spreads the buyer's fields over separate observable
 * values, and submits chosen rights for verification. verifyId and furtherType must be set before
 * loadVerifyInfo runs. cancelVerify sends only furtherType and the rights list the caller passes.
 * Each method also posts its whole UiModel result for the view to react to. Two color spans are
 * built once for styling highlighted and normal text.
 */
package verify

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.net.ApiCall
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import com.solbebex.baselib.net.entity.BaseEntity

class VerifyViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var verifyId: String = ""
    var furtherType: String = ""

    /** 买家头像 */
    val buyerAvatar = StringLiveData()

    /** 买家昵称 */
    val buyerName = StringLiveData()

    /** 买家手机号码 */
    val buyerMobile = StringLiveData()

    /** 是否有权益列表 */
    val hasRights = BooleanLiveData()

    /** 核销进行中 */
    val cancelling = BooleanLiveData()

    // 高亮文字
    val highlightSpan = AppContextHolder.run { ForegroundColorSpan(ContextCompat.getColor(appContext(), R.color.primary1Color)) }

    // 正常文字
    val normalSpan = AppContextHolder.run { ForegroundColorSpan(ContextCompat.getColor(appContext(), R.color.primaryTextColor)) }

    /** 核销详情加载结果 */
    private val verifyResultData = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = verifyResultData

    /** 核销结果 */
    private val cancelResultData = MutableLiveData<UiModel<Any>>()
    val cancelResult: LiveData<UiModel<Any>> get() = cancelResultData

    fun loadVerifyInfo() {
        launchInScope {
            // This calls the same detail endpoint as VerifyOrderViewModel2, but through the
            // default client and with type "2" instead of "4".
            val apiCall:ApiCall<BaseEntity<VerifyEntity>> =  ApiClient.defaultApi().getVerifyDetails(
                    mapOf(
                        "id" to verifyId,
                        "type" to "2",
                        "furtherType" to furtherType,
                    ))
            val result = fetchData(apiCall)
            // The buyer fields and hasRights change only on success with data, so on failure the
            // previous values stay as they were; hasRights is true only when rightsList has at
            // least one entry.
            if (result.isSuccess) {
                // 更新信息
                val data = result.data
                if (data != null) {
                    buyerAvatar.postValue(data.buyer.avatar)
                    buyerName.postValue(data.buyer.name)
                    buyerMobile.postValue(data.buyer.mobile)
                    hasRights.postValue(data.rightsList.isNotEmpty())
                }
            }
            verifyResultData.postValue(result)
        }
    }

    fun cancelVerify(rightsList: List<Map<String, Any>>) {

        launchInScope {
            showLoadingDialog("正在核销")
            // The request body has just two keys, and verifyId is not among them.
            val apiCall: ApiCall<BaseEntity<Any>> = ApiClient.defaultApi().submitVerification(
                mapOf(
                    "furtherType" to furtherType,
                    "rightsList" to rightsList,
                )
            )
            val result = fetchData(apiCall)
            // The result is posted before the loading dialog is hidden.
            cancelResultData.postValue(result)
            hideLoadingDialog()
        }
    }
}
