/*
 * Holds the form state for shipping several orders together and sends it to the server.
 * loadDeliveryTypes fills the delivery-type choices and selects the first one.
 * loadLogisticsCompany prefills the courier from the first order number, and submit validates the
 * form and posts it. orderSns must be set before loadLogisticsCompany or submit runs, since both
 * split it on commas. Assigning deliveryType keeps needLogistics in step, and needLogistics
 * decides whether the courier fields are checked.
 */
package app.logistics

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.navigation.PasswordPatterns
import app.navigation.ToastUtils
import app.navigation.toSafeInt
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.utils.SingleSelectEntity

class CombineDeliveryViewModel(
    state: SavedStateHandle,
) : PageViewModel(state) {

    // 订单编号逗号分隔
    var orderSns: String = ""

    // 物流公司的id
    var expressId: String = ""

    // 物流公司名称
    var companyName = StringLiveData()

    // 物流单号 输入
    var trackingNo = StringLiveData()

    // 配送方式 <data,title>
    val deliveryTypes = mutableListOf<SingleSelectEntity>()

    // 配送方式
    var deliveryType = "1"
        set(value) {
            field = value
            // Any value other than "0" requires courier details: "1" gives true and "0" gives
            // false.
            needLogistics.value = value != "0"
        }

    // 配送方式名称
    val deliveryTypeName = StringLiveData()

    // 是否需要填写物流信息
    val needLogistics = BooleanLiveData(true)

    var orderSnInput = StringLiveData()

    var remarkInput = StringLiveData()

    var addressInput = StringLiveData()

    /**
     * 提交合并发货
     */
    suspend fun submit(): Boolean {
        // Courier checks run only when needLogistics is true; otherwise expressId and trackingNo
        // are sent as they stand, even if empty.
        if (needLogistics.value) {
            if (expressId.isEmpty()) {
                ToastUtils.showToast("请选择物流公司")
                return false
            }

            if (trackingNo.value.isEmpty()) {
                ToastUtils.showToast("请输入物流单号")
                return false
            }

            // The length check runs before the regex, so a three-character entry such as "ABC" is
            // rejected here.
            if (trackingNo.value.length < 4) {
                ToastUtils.showToast("物流单号不合法，请重新输入")
                return false
            }

            if (PasswordPatterns.trackNoRegex().matches(trackingNo.value).not()) {
                ToastUtils.showToast("物流单号不合法，请重新输入")
                return false
            }
        }

        // "A1,B2" becomes ["A1", "B2"], while an empty orderSns gives a list with one empty
        // string.
        val list = orderSns.split(",")
        showLoadingDialog()
        // 送货配送
        val result =
            fetchData(
                ApiClient.service().sendCombinedOrder(
                    mapOf(
                        "orderSnList" to list,
                        "expressId" to expressId,
                        "trackNo" to trackingNo.value,
                        "deliveryType" to deliveryType
                    )
                )
            )

        // The loading dialog is shown only after validation passes, so the early returns above
        // never need to hide it.
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * 加载配送方式
     */
    fun loadDeliveryTypes() {
        launchInScope {
            val result = fetchData(ApiClient.service().getDeliveryTypes())
            if (result.isSuccess()) {
                result.data?.let { dataList ->
                    deliveryTypes.clear()
                    dataList.forEach {
                        deliveryTypes.add(SingleSelectEntity(it.deliveryType, it.deliveryTypeStr))
                    }
                    if (deliveryTypes.isNotEmpty()) {
                        // The first entry becomes the default and goes through the deliveryType
                        // setter, so needLogistics updates too. An empty list keeps the earlier
                        // selection.
                        deliveryType = deliveryTypes[0].id
                        deliveryTypeName.value = deliveryTypes[0].title
                    }
                }
            }
        }
    }

    /**
     * 加载物流公司信息
     */
    fun loadLogisticsCompany() {
        launchInScope {
            val list = orderSns.split(",")
            if (list.isEmpty()) {
                return@launchInScope
            }
            val result = fetchData(
                ApiClient.service().getLastVendorExpress(
                    mapOf(
                        "orderSn" to list[0]
                    )
                )
            )

            if (result.isSuccess()) {
                result.data?.let {
                    // The courier is prefilled only when toSafeInt gives a non-zero id and the
                    // name is non-empty; otherwise any earlier choice stays.
                    if (it.id.toSafeInt() != 0 && it.name.isNotEmpty()) {
                        expressId = it.id
                        companyName.value = it.name
                    }
                }
            }
        }
    }
}
