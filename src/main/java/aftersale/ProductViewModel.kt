/*
 * Holds the refund shown on the agree-refund page and the seller's return addresses. bindEntity
 * copies the refund's figures from an after-sale entity, and loadAddresses posts the address list
 * with the default ones checked. agree sends refundSn with the chosen address id, so bindEntity
 * must run first, or an empty refundSn is sent.
 */
package aftersale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.StringLiveData
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity

/**
 * 同意退款: the refund of an after-sale order (amount, goods count, type) and the seller's return
 * addresses, the checked one of which goes to the buyer with the agreement.
 */
class ProductViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * Set by bindEntity; agree sends it as "refundSn".
     */
    var refundSn = ""

    var orderSn = ""

    /**
     * 退款金额
     */
    val title = StringLiveData()

    /**
     * 退款类型
     */
    val subtitle = StringLiveData()

    /**
     * 退款数量
     */
    val count = StringLiveData()

    /**
     * 退货地址，默认地址先选中
     */
    val addressList = MutableLiveData<List<RefundAddressEntity>>()

    fun bindEntity(e: AfterSaleEntity) {
        refundSn = e.refundSn
        orderSn = e.orderSn
        title.value = e.refundAmountStr
        subtitle.value = e.goodsRefundTypeStr
        count.value = e.refundGoodsNum
    }

    fun loadAddresses() {
        launchInScope {
            // On failure or null data, addressList keeps its previous value.
            fetchData(ApiClient.service().getAllRefundAddresses()).apply {
                if (isSuccess) {
                    data?.let { list ->
                        list.forEach { it.check = it.default }
                        addressList.postValue(list)
                    }
                }
            }
        }
    }

    /**
     * 同意售后并发送退货地址，返回是否成功
     */
    suspend fun agree(addressId: String): Boolean {
        // Returns only whether the request succeeded; any response data is ignored.
        return fetchData(
            ApiClient.service().passRefundGoods(
                mapOf(
                    "refundSn" to refundSn,
                    "refundAddressId" to addressId
                )
            )
        ).isSuccess
    }
}
