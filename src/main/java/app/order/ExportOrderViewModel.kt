/*
 * Holds the state of an order-export form and sends it to the server. The two parallel arrays pair
 * each status label with the status value at the same index, and setStatus stores the value that
 * is sent as status. The start and end times keep their display text in step through their
 * setters, and the email is prefilled from the session. Callers run validateInput before
 * requestExport, which posts the four fields and reports only whether the call succeeded.
 */
package app.order

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.navigation.DateFormatter
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * @描述 导出订单
 */
class ExportOrderViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val statusNames = arrayOf("全部订单", "待付款", "待发货", "已发货", "已完成", "已关闭")

    //订单状态（10：待付款，20：待发货 30：已发货，40：已完成，0：已关闭）
    val statusCodes = arrayOf("", "10", "20", "30", "40", "0")

    private var status: String = ""

    fun setStatus(index: String) {
        status = index
    }

    //开始时间
    var startTime: Long = -1
        set(value) {
            field = value
            startTimeText.postValue(DateFormatter.formatDate(value) + " ")
        }
    //开始时间文本
    val startTimeText = StringLiveData()

    //截止时间
    var endTime: Long = -1
        set(value) {
            field = value
            endTimeText.postValue(DateFormatter.formatDate(value) + " ")
        }
    //截止时间文本
    val endTimeText = StringLiveData()

    //接收邮箱
    val email = StringLiveData()

    /**
     * The default range runs from the start of today minus 6 days to the end of today, which is
     * seven calendar days counting today.
     */
    init {
        //6天
        startTime = DateFormatter.todayStart() - 518400000L

        endTime = DateFormatter.todayEnd()

        email.value = UserSession.email
    }

    //请求导出
    suspend fun requestExport(): Boolean {
        val data = mapOf(
            "status" to status,
            "startTime" to startTime,
            "endTime" to endTime,
            "email" to email.value
        )
        val resource = fetchData(ApiClient.ApiService.service().exportOrder(data))
        return resource.isSuccess
    }

    //验证数据
    fun validateInput(): Boolean {
        //180天
        val maxRange = 15552000000L
        // The checks run in order and only the first failure is toasted. For example, a 200-day
        // range passes the first check and fails the second.
        if (endTime < startTime) {
            ToastUtils.show("下单截止时间必须大于或者等于下单开始时间")
            return false
        } else if (endTime - startTime > maxRange) {
            ToastUtils.show("时间范围超过180天")
            return false
        } else if (!StringUtils.isValidEmail(email.value)) {
            ToastUtils.show("电子邮箱格式为空或不正确")
            return false
        }
        return true
    }

}
