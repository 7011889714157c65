/*
 * Holds the state of the ship-order screen. Initialization fires three concurrent requests: the
 * receiver details and goods, the last used logistics company, and the delivery-type options. The
 * form fields are LiveData bound by the UI, and selectDeliveryType keeps deliveryType and
 * needLogistics in step. submitShipment checks the selected goods, plus the company and tracking
 * number when logistics are needed, before posting the shipment and returning whether it
 * succeeded.
 */
package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.navigation.PasswordPatterns
import app.navigation.StringUtils
import util.toast
import com.mibevo.tourism.seller.repository.entity.DeliveryGoodsEntity
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import kotlinx.coroutines.async
import livedata.request

/**
 * The defaults, deliveryType "1" and needLogistics true, agree with each other. The logistics
 * checks therefore apply until a type list loads or "0" is chosen.
 */
class ShipmentViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /** 退款标记 */
    var refundFlag = false

    /** 订单编号 */
    var orderSn = ""

    /** 物流公司编号 */
    var expressId = ""

    /** 物流公司名称 */
    val companyName = StringLiveData()

    /** 运单号 */
    val trackNo = StringLiveData()

    /** 快递类型列表 */
    val deliveryTypes: MutableList<SingleSelectEntity> = mutableListOf()

    /** 快递类型编号 */
    var deliveryType = "1"

    /** 快递类型名称 */
    val deliveryTypeName = StringLiveData()

    /** 是否物流发货 */
    val needLogistics = BooleanLiveData(true)

    /** 收货人 */
    val receiverName = StringLiveData()

    /** 联系电话 */
    val receiverMobile = StringLiveData()

    /** 详细地址 */
    val receiverAddress = StringLiveData()

    /** 已发货数量 */
    val shippedNum = IntLiveData()

    /** 商品总件数 */
    val checkedCount = IntLiveData()

    /** 商品是否多于两个 */
    val hasManyGoods = BooleanLiveData()

    /** 订单商品列表 */
    val goodsList: MutableList<GoodsEntity> = mutableListOf()

    /** 发货信息加载结果 */
    private val _deliveryResult = MutableLiveData<UiModel<DeliveryGoodsEntity>>()
    /**
     * Read-only view that receives the goods-info response once that request finishes, whether it
     * succeeded or failed.
     */
    val deliveryResult: LiveData<UiModel<DeliveryGoodsEntity>>
        get() = _deliveryResult

    /** 加载页面基础数据 */
    fun loadDeliveryInfo() {
        // async starts each block at once, so the three requests run concurrently, and each one
        // writes only its own fields.
        val deliveryInfo = viewModelScope.async {
            val response = request(ApiClient.service().getOrderGoodsSendInfo(mapOf(
                "orderSn" to orderSn,
                "refundFlag" to refundFlag
            )))
            if (response.isSuccess) {
                response.data?.let { data ->
                    receiverName.value = data.receiverName
                    receiverMobile.value = data.receiverMobile
                    receiverAddress.value = data.receiverAddress
                    shippedNum.value = data.shippedNum
                    for (goods in data.goodsList) {
                        // Adds the quantity of every returned item, shippable or not. For example,
                        // goods with num 2 and 3 add 5.
                        checkedCount.value += goods.num
                        // Shippable goods start out selected, so submitShipment sends them unless
                        // the user unchecks them.
                        if (goods.canShip) {
                            goods.check = true
                        }
                    }
                    goodsList.addAll(data.goodsList)
                    // True only from three items upward.
                    hasManyGoods.value = goodsList.size > 2
                }
            }
            // The response is posted even when it failed, so observers can show the error state.
            _deliveryResult.postValue(response)
        }

        val logisticsInfo = viewModelScope.async {
            val response = request(ApiClient.service().getLastVendorExpress(mapOf("orderSn" to orderSn)))
            if (response.isSuccess) {
                // A previous company is adopted only when toIntOrDefault of its id is not 0 and
                // its name is non-empty. An id of "0" leaves expressId empty, so the user must
                // pick a company.
                response.data?.let { data ->
                    if (StringUtils.toIntOrDefault(data.id) != 0 && data.name.isNotEmpty()) {
                        expressId = data.id
                        companyName.value = data.name
                    }
                }
            }
        }

        val deliveryTypesInfo = viewModelScope.async {
            val model = request(ApiClient.service().getDeliveryTypes())
            if (model.isSuccess) {
                // Cleared before refilling, so a repeated load doesn't duplicate the options.
                model.data?.let { data ->
                    deliveryTypes.clear()
                    data.forEach {
                        deliveryTypes.add(SingleSelectEntity(it.deliveryType, it.deliveryTypeStr))
                    }
                    if (deliveryTypes.isNotEmpty()) {
                        // The first type becomes the default, which also sets needLogistics. A
                        // first type of "0" turns logistics off.
                        selectDeliveryType(deliveryTypes[0].id)
                        deliveryTypeName.value = deliveryTypes[0].title
                    }
                }
            }
            // Only this response, not the other two, is passed to dispatchUiModel.
            dispatchUiModel(model)
        }

        // Awaiting the three in sequence doesn't serialize the requests, which are already
        // running. It only joins them.
        launchInScope {
            deliveryInfo.await()
            logisticsInfo.await()
            deliveryTypesInfo.await()
        }
    }

    /** 提交发货，返回是否成功 */
    suspend fun submitShipment(): Boolean {
        // Only checked goods are sent, identified by orderGoodsId.
        val selected = goodsList.filter { it.check }.map { it.orderGoodsId }
        if (selected.isEmpty()) {
            toast("请选择需要发货的产品")
            return false
        }

        // The company and tracking-number checks run only when needLogistics is true, meaning the
        // delivery type isn't "0".
        if (needLogistics.value && expressId.isEmpty()) {
            toast("请选择物流公司")
            return false
        }

        if (needLogistics.value && trackNo.value.isEmpty()) {
            toast("请输入物流单号")
            return false
        }

        // 物流单号为4位及以上字符串
        if (needLogistics.value && (trackNo.value.length < 4 || !PasswordPatterns.trackNoRegex().matches(trackNo.value))) {
            toast("物流单号不合法，请重新输入")
            return false
        }

        showLoadingDialog()
        // When logistics are off, expressId and trackNo are still sent with whatever values they
        // hold.
        val model = request(
            ApiClient.service().sendSingleOrder(mapOf(
                "orderSn" to orderSn,
                "orderGoodsIds" to selected,
                "expressId" to expressId,
                "trackNo" to trackNo.value,
                "refundFlag" to refundFlag,
                "deliveryType" to deliveryType
            ))
        )
        hideLoadingDialog()

        // The caller learns only success or failure, not the server's message.
        return model.isSuccess
    }

    fun selectDeliveryType(value: String) {
        deliveryType = value
        // Every value except "0" requires logistics, so both the receiver rows and the validation
        // depend on this one comparison.
        needLogistics.value = value != "0"
    }

    override fun onInitialize() {
        // Loading starts from initialization, so the data is fetched whenever the base class
        // initializes the page.
        loadDeliveryInfo()
    }
}
