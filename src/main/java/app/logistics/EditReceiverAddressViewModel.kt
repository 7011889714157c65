/*
 * Loads an order's receiver details by orderSn, fills the editable fields and decides from the
 * order's flags whether editing is allowed. It also loads the province/city/area tree once, then
 * validates and submits the changed address. loadOrderDetail reads orderSn, so orderSn must be set
 * before that call. Results are posted to LiveData from coroutines.
 */
package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class EditReceiverAddressViewModel(savedStateHandle: SavedStateHandle) : PageViewModel(savedStateHandle) {

    /**
     * Request key for both the detail load and the submit.
     */
    var orderSn = ""

    val editable = BooleanLiveData()            //是否可编辑
    val receiverName = StringLiveData()         //收件人姓名
    val receiverMobile = StringLiveData()       //收件人手机号
    val receiverArea = StringLiveData()         //收件地区
    val receiverDetailAddress = StringLiveData()//收件详细地址

    /**
     * Filled from the order detail and sent unchanged with submit unless the caller reassigns
     * them.
     */
    var provinceId = ""
    var cityId = ""
    var areaId = ""

    val toastMessage = StringLiveData()
    private val _areaResult = MutableLiveData<UiModel<Any>>()    //省市区
    val areaResult: LiveData<UiModel<Any>> get() = _areaResult
    private val _submitResult = MutableLiveData<UiModel<Any>>()    //提交
    val submitResult: MutableLiveData<UiModel<Any>> get() = _submitResult

    /**
     * Cached area tree: when it is non-empty, loadAreas skips the network.
     */
    var areas: List<AreaEntity> = emptyList()

    override fun onInitialize() {
        loadOrderDetail()
    }

    fun loadAreas() {
        // The cached path posts SUCCESS, so observers react the same way as after a fresh load.
        if (areas.isNotEmpty()) {
            _areaResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }
        launchInScope {
            showLoadingDialog()
            val response = fetchData(ApiClient.ApiService.api().getAreaTree())
            if (response.isSuccess) {
                // A failure or null data leaves the cache empty, so the next call fetches again.
                areas = response.data ?: emptyList()
            }
            hideLoadingDialog()
            // The payload is replaced by Any(), so observers read only the status and take the
            // tree from areas; the dialog is hidden first on both outcomes.
            _areaResult.postValue(response.withData(Any()))
        }
    }

    fun loadOrderDetail() {
        launchInScope {
            val response = fetchData(ApiClient.ApiService.api().getOrderDetail(mapOf("orderSn" to orderSn)))
            if (response.isSuccess) {
                val order = response.data
                receiverName.postValue(order?.receiverName)
                receiverMobile.postValue(order?.receiverMobile)
                receiverArea.postValue(order?.receiverArea)
                receiverDetailAddress.postValue(order?.receiverDetailAddress ?: "")
                provinceId = order?.provinceId ?: ""
                cityId = order?.cityId ?: ""
                areaId = order?.areaId ?: ""

                // This check runs first and returns early, so its toast is not overwritten by the
                // later messages. It dispatches here because the return skips the final
                // dispatchUiModel.
                if (order?.type == "2" && order?.goodsLabel == "3"){
                    editable.postValue(false)
                    toastMessage.postValue("分销海淘产品不支持修改收货地址！")
                    dispatchUiModel(response)
                    return@launchInScope
                }

                // goodsLabel "2" is tested before hasModifiedAddress, so its message wins when
                // both hold.
                if (order?.goodsLabel == "2") {
                    editable.postValue(false)
                    toastMessage.postValue("配送方式为自行邮寄的订单，才能修改收货地址！")
                } else if (order?.hasModifiedAddress == true) {
                    editable.postValue(false)
                    toastMessage.postValue("当前订单已修改过收货地址，不能再次修改！")
                } else {
                    editable.postValue(true)
                    toastMessage.postValue("修改收货地址前请务必于买家确认，避免发生纠纷，且只能修改一次！")
                }
            }
            // Dispatched on failure too, leaving the fields unchanged.
            dispatchUiModel(response)
        }
    }

    fun submit() {
        // Checks run in order and the first failure shows a toast and sends nothing. For example,
        // the name "A" passes the empty check but fails the length check (1 < 2).
        if (receiverName.value.isEmpty()) {
            ToastUtils.show("请输入收货人姓名")
            return
        }
        // Both bounds are inclusive: 2 and 50 characters pass.
        if (receiverName.value.length < 2 || receiverName.value.length > 50) {
            ToastUtils.show("收货人姓名长度需要在2-50个字符之间")
            return
        }
        if (receiverMobile.value.isEmpty()) {
            ToastUtils.show("请输入收货人联系方式")
            return
        }
        if (receiverArea.value.isEmpty()) {
            ToastUtils.show("请选择收货地区")
            return
        }
        if (receiverDetailAddress.value.isEmpty()) {
            ToastUtils.show("请输入详细地址")
            return
        }
        // Empty is already rejected, so 1 to 100 characters pass here. The mobile is only checked
        // for being non-empty.
        if (receiverDetailAddress.value.length > 100) {
            ToastUtils.show("详细地址长度需要在1-100个字符之间")
            return
        }
        launchInScope {
            val response = fetchData(
                ApiClient.ApiService.api().modifyReceiverAddress(
                    mapOf(
                        "orderSn" to orderSn,
                        "receiverName" to receiverName.value,
                        "receiverMobile" to receiverMobile.value,
                        "receiverDetailAddress" to receiverDetailAddress.value,
                        "provinceId" to provinceId,
                        "cityId" to cityId,
                        "areaId" to areaId,
                        "receiverArea" to receiverArea.value
                    )
                )
            )

            // Posts the raw response; the observer handles both success and failure.
            _submitResult.postValue(response)
        }
    }
}
