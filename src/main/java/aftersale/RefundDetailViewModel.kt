/*
 * Holds the display fields of one after-sale record and confirms receipt of returned goods.
 * updateFrom copies an AfterSaleEntity into refundSn and the observable fields. refundType is set
 * separately and only decides which confirm endpoint requestRefund calls.
 */
package aftersale

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity

class RefundDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 退款编号
     * */
    var refundSn = ""

    /**
     * 类型
     * */
    var refundType = ""

    /**
     * 退款类型
     * */
    val goodsRefundType = StringLiveData()

    /**
     * 退款金额
     * */
    val refundAmount = StringLiveData()

    /**
     * 退款数量
     * */
    val refundGoodsNum = StringLiveData()

    /**
     * 换货比例
     * */
    val exchangeRate = StringLiveData()

    /**
     * 换货金额
     * */
    val exchangeAmount = StringLiveData()

    /**
     * 退货地址
     * */
    val returnAddress = StringLiveData()

    /**
     * 退货手机号码
     * */
    val returnMobile = StringLiveData()

    /**
     * 退货人名称
     * */
    val returnReceiver = StringLiveData()

    /**
     * 初始化数据
     * */
    fun updateFrom(e: AfterSaleEntity) {
        // refundType is not touched here, so a caller that only uses updateFrom keeps the previous
        // or empty type.
        refundSn = e.refundSn
        goodsRefundType.value = e.goodsRefundTypeStr
        refundAmount.value = e.refundAmountStr
        refundGoodsNum.value = e.refundGoodsNum
        exchangeRate.value = e.exchangeRateStr
        exchangeAmount.value = e.exchangeAmountStr
        returnAddress.value = e.returnAddress
        returnMobile.value = e.returnMobile
        returnReceiver.value = e.returnReceiver
    }

    /**
     * 返回值表示请求是否成功
     * 类型为 "8" 时调用另一接口
     * */
    suspend fun requestRefund(): Boolean {
        // Any value other than "8", including the empty default, takes this branch. For example,
        // refundType "8" with refundSn "R1" calls confirmExchangeReceipt with {refundSn: "R1"}.
        // Only the chosen call's result reaches isSuccess.
        return if (refundType != "8") {
            fetchData(ApiClient.api().confirmRefundGoodsReceive(
                    mapOf("refundSn" to refundSn)
            ))
        } else {
            fetchData(ApiClient.api().confirmExchangeReceipt(
                    mapOf("refundSn" to refundSn)
            ))
        }.isSuccess()
    }

}
