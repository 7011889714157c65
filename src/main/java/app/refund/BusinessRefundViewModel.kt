/*
 * Holds the state of the seller refund form. onInitialize loads the refund detail for orderSn and
 * orderGoodsId, fills in the goods fields and prefills the amount with the maximum refundable
 * price. submitRefund checks the entered amount before sending it. The results of both requests
 * are posted to LiveData for the screen to observe, and the detail result is also handed to
 * dispatchUiModel.
 */
package app.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseLib
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import livedata.request
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.BusinessRefundEntity

class BusinessRefundViewModel(state: SavedStateHandle) : PageViewModel(state) {

  /**
   * orderSn and orderGoodsId start empty and are sent as they are, so they need to be set before
   * onInitialize triggers loadRefundDetail.
   */
  var orderSn = ""
  var orderGoodsId = ""
  var imageUrl = ""
  val goodsName = StringLiveData()
  val refundAmount = StringLiveData()
  val specDesc = StringLiveData()
  val maxRefundPrice = StringLiveData()
  val refundHint = StringLiveData()
  val refundDetailLiveData = MutableLiveData<UiModel<BusinessRefundEntity>>()
  val submitResultLiveData = MutableLiveData<UiModel< Any?>>()


  fun submitRefund() {
    if (refundAmount.value.toDoubleOrNull() == null) {
      ToastUtils.showToast("请输入正确的退款金额")
      return
    }

    // The comparison is numeric, so an amount of "50" against a maximum of "30.5" is refused.
    // maxRefundPrice gets its text from loadRefundDetail.
    if (refundAmount.value.toDouble() > maxRefundPrice.value.toDouble()) {
      ToastUtils.showToast("不能大于最多可退金额")
      return
    }

    launchInScope {
      showLoadingDialog("正在请求")
      val result =
          request<Any?>(
              ApiClient.getService().applySellerRefund(
                  mapOf(
                      "orderSn" to orderSn,
                      "orderGoodsId" to orderGoodsId,
                      "price" to refundAmount.value
                  ),
              )
          )
      // The result is posted whether the request succeeded or failed, and the loading dialog is
      // hidden only after that.
      submitResultLiveData.postValue(result)
      hideLoadingDialog()

    }
  }

  fun loadRefundDetail() {
    launchInScope {
      val result =
          request<BusinessRefundEntity>(
              ApiClient.getService().initSellerRefund(
                  mapOf(
                      "orderSn" to orderSn,
                      "orderGoodsId" to orderGoodsId
                  )
              )
          )
      // Fields change only when the request succeeded and returned data. refundAmount starts at
      // the maximum, so a full refund can be submitted without editing it.
      if (result.isSuccess()) {
        result.data?.let { entity ->
          imageUrl = entity.imageUrl
          goodsName.value = entity.name
          specDesc.value = entity.specDesc
          maxRefundPrice.value = entity.maxRefundPrice
          refundAmount.value = entity.maxRefundPrice
          val yuan = BaseLib.context.getString(R.string.yuan)
          // When shippingFee is empty, the shipping part is left out of the hint.
          if (entity.shippingFee.isEmpty()){
            refundHint.value = "最多可退$yuan${maxRefundPrice.value}"
          }else{
            refundHint.value = "最多可退$yuan${maxRefundPrice.value}(含运费$yuan${entity.shippingFee})"
          }

        }
      }
      // Failures are posted too, so observers must check the UiModel state.
      refundDetailLiveData.postValue(result)
      dispatchUiModel(result)
    }
  }

  override fun onInitialize() {
    loadRefundDetail()
  }
}
