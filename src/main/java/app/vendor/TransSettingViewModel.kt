/*
 * Loads the vendor's trade settings, spreads them into observable fields for the page, and sends
 * the edited fields back on save. The three strategy and type codes are plain String properties
 * whose setters turn the codes "1" and "2" into display text on matching StringLiveData, while the
 * two timeout values live directly in StringLiveData. loadTransSetting fills these fields before
 * posting the raw result, and saveTransSetting builds a TransSettingEntity from their current
 * values, so these fields are the state the two calls share.
 */
package app.vendor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.awaitResult
import app.livedata.launchRequest
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.TransSettingEntity

/**
 * 交易设置 ViewModel
 */
class TransSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {


    val loading = BooleanLiveData(false)
    val stockReduceTitle = StringLiveData("")
    val stockReduceTip = StringLiveData("")
    var stockReduceStrategy: String = ""
        set(value) {
            // Codes other than "1" or "2", including the empty default, are stored but leave the
            // title and tip at their last posted text.
            field = value
            when (value) {
                "1" -> {
                    stockReduceTitle.postValue("拍下减库存")
                    stockReduceTip.postValue("下单减库存，存在恶拍风险")
                }
                "2" -> {
                    stockReduceTitle.postValue("付款减库存")
                    stockReduceTip.postValue("可以减少恶意下单的风险，但是出现存在超卖情况，可设置超卖订单处理方式")
                }
            }
        }

    val oversoldTitle = StringLiveData("")
    var oversoldStrategy: String = ""
        set(value) {
            // Same rule as the stock strategy: an unknown code is stored but keeps the previous
            // oversoldTitle.
            field = value
            when (value) {
                "1" -> {
                    oversoldTitle.postValue("允许扣成负库存")
                }
                "2" -> {
                    oversoldTitle.postValue("整个订单自动退款")
                }
            }
        }

    val orderTimeoutLimit = StringLiveData()
    val autoConfirmReceiptTimeout = StringLiveData()


    val afterSaleTitle = StringLiveData("")
    var afterSaleType: String = ""
        set(value) {
            field = value
            when (value) {
                "1" -> {
                    afterSaleTitle.postValue("仅退款")
                }
                "2" -> {
                    afterSaleTitle.postValue("退货退款")
                }
            }
        }

    /**
     * 减库存选项
     */
    val stockReduceOptions = listOf(
        ClassEntity("", "1", "拍下减库存"),
        ClassEntity("", "2", "付款减库存"),
    )

    /**
     * 超卖订单处理方式
     */
    val oversoldOptions = listOf(
        ClassEntity("", "1", "允许扣成负库存"),
        ClassEntity("", "2", "整个订单自动退款")
    )
    /**
     * 售后类型
     */
    val afterSaleOptions = listOf(
        ClassEntity("", "1", "仅退款"),
        ClassEntity("", "2", "退货退款")
    )

    val transSettingLiveData = MutableLiveData<UiModel<TransSettingEntity>>()

    val saveResultLiveData = MutableLiveData<UiModel<Any>>()

    fun loadTransSetting() {
        launchRequest {
            val result = awaitResult(ApiClient.defaultService().getVendorTransSetting())
            if (result.isSuccess()) {
                // Assigning through the setters here also refreshes the derived titles and tips; a
                // success with null data changes no field but is still posted below.
                result.data?.let {
                    stockReduceStrategy = it.stockReduceStrategy
                    oversoldStrategy = it.oversoldStrategy
                    orderTimeoutLimit.postValue(it.orderTimeoutLimit)
                    autoConfirmReceiptTimeout.postValue(it.autoConfirmReceiptTimeout)
                    afterSaleType = it.afterSaleType
                }
            }
            // Posted after the fields are set, and on failure too, so observers can tell a failed
            // load from a successful one.
            transSettingLiveData.postValue(result)
        }
    }

    fun saveTransSetting() {
        launchRequest {
            showLoadingDialog("正在保存")
            val result = awaitResult(
                ApiClient.defaultService().updateVendorOrderSetting(
                    TransSettingEntity(
                        stockReduceStrategy,
                        oversoldStrategy,
                        orderTimeoutLimit.value,
                        autoConfirmReceiptTimeout.value,
                        afterSaleType
                    )
                )
            )
            saveResultLiveData.postValue(result)
            // Closed only after the result is posted, so the dialog stays up for the whole
            // request.
            hideLoadingDialog()
        }
    }
}
