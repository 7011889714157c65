/*
 * Backs the refund rejection form: bindEntity copies a record's fields into LiveData and chooses
 * the endpoint, and submitRefund sends the reason and reports success. refundType must be assigned
 * before bindEntity, since that call reads it to set submitEnabled.
 */
package aftersale

import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData

class AfterSaleRefundViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var refundSn = ""
    var refundType = ""
    val goodsRefundTypeText = StringLiveData()
    val refundAmountText = StringLiveData()
    val refundGoodsNum = StringLiveData()
    val reasonText = StringLiveData()
    val submitEnabled = BooleanLiveData()


    suspend fun submitRefund(): Boolean {
        // false calls rejectRefundMoney; true or an unset value calls rejectRefundGoods.
        val result = when (submitEnabled.value) {
            false -> fetchData(
                ApiClient.service().rejectRefundMoney(
                    mapOf(
                        "refundSn" to refundSn,
                        "reason" to reasonText.value
                    )
                )
            )
            else -> fetchData(
                ApiClient.service().rejectRefundGoods(
                    mapOf(
                        "refundSn" to refundSn,
                        "reason" to reasonText.value
                    )
                )
            )
        }
        return result.isSuccess
    }

    fun bindEntity(e: AfterSaleEntity) {
        refundSn = e.refundSn
        goodsRefundTypeText.value = e.goodsRefundTypeStr
        refundAmountText.value = e.refundAmountStr
        refundGoodsNum.value = e.refundGoodsNum
        // For example, refundType "3" gives false and so the money endpoint at submit time, while
        // any other value gives true and the goods endpoint.
        submitEnabled.value = refundType != "3"
    }
}
