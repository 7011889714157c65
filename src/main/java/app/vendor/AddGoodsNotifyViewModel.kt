/*
 * Drives the new-product reminder screen. On creation it fetches the saved reminder and a tip
 * text, then posts them into live fields that the screen observes and edits. When saveReminder
 * runs, it checks the switch, time and content and sends them under the stored notifyId. It posts
 * the result to saveResult. notifyId is shared state: the detail load fills it, setNotifyId can
 * replace it, and every save sends it.
 */
package app.vendor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.ui.base.PageViewModel
import app.navigation.ToastUtils
import util.toIntOrDefault
import com.mibevo.tourism.seller.repository.entity.AddGoodsNotifyEntity
import com.mibevo.tourism.seller.repository.entity.TipEntity
import app.seller.api.ApiClient

class AddGoodsNotifyViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 商品通知ID
     */
    private var notifyId: String? = null

    /**
     * 是否开启
     */
    private val switchStatus = BooleanLiveData()

    /**
     * 提醒时间
     */
    private val remindTime = StringLiveData()

    /**
     * 提醒内容
     */
    private val remindContent = StringLiveData()

    /**
     * 提示消息
     */
    private val tipMessage = StringLiveData()

    /**
     * 详情
     */
    private val detailResult = MutableLiveData<UiModel<AddGoodsNotifyEntity>>()

    /**
     * 保存结果
     */
    private val saveResult = MutableLiveData<UiModel<Any>>()

    /**
     * Both requests start at construction and run independently, so neither waits for the other.
     */
    init {
        loadGoodsNotify()
        loadTip()
    }

    /**
     * 保存提醒
     */
    fun saveReminder() {

        // An empty time blocks saving even when the switch is off.
        if (remindTime.value.isEmpty()) {
            ToastUtils.showToast("请设置提醒时间")
            return
        }

        // The time is expected as "HH:mm", so "08:30" becomes ["08", "30"], while a value without
        // a colon gives a single element.
        val timeList = remindTime.value.split(":")

        // The size check matters only when the switch is on, because only that branch indexes
        // timeList[1].
        if (switchStatus.value && timeList.size < 2) {
            ToastUtils.showToast("时间不正确")
            return
        }

        launchInScope {
            showLoadingDialog("正在保存")

            val params = mutableMapOf<String, Any?>()
            // notifyId stays null when no detail data arrived, so the request then carries a null
            // id.
            params["id"] = notifyId
            params["switchStatus"] = switchStatus.value

            // Hour and minute go out as the split strings, such as "08" and "30", and content is
            // sent only while the reminder is on.
            if (switchStatus.value) {
                params["remindHour"] = timeList[0]
                params["remindMinute"] = timeList[1]
                params["remindContent"] = remindContent.value
            }
            val data = fetchData<Any>(ApiClient.getService().saveNewProductRemind(params))

            hideLoadingDialog()

            // The result is posted whether the request succeeded or failed.
            saveResult.postValue(data)
        }
    }

    fun loadGoodsNotify() {
        launchInScope {
            val data = fetchData<AddGoodsNotifyEntity>(ApiClient.getService().getNewProductRemindDetail())
            if (data.isSuccess()) {
                data.data?.let {
                    notifyId = it.id
                    // A missing switch status from the server is shown as off.
                    switchStatus.postValue(it.switchStatus ?: false)
                    // The time is posted only when both hour and minute are present, so hour 8 and
                    // minute 5 become "08:05".
                    it.remindHour?.let { hour ->
                        it.remindMinute?.let { minute ->
                            val hourStr = String.format("%02d", hour.toIntOrDefault())
                            val minuteStr = String.format("%02d", minute.toIntOrDefault())
                            remindTime.postValue("$hourStr:$minuteStr")
                        }
                    }
                    remindContent.postValue(it.remindContent ?: "")
                }
            }
            // The detail result is posted even on failure, so observers can react to errors.
            detailResult.postValue(data)
        }
    }

    fun loadTip() {
        launchInScope {
            // The tip is looked up by a fixed code, and on failure or empty data tipMessage keeps
            // its old value.
            val data = fetchData<TipEntity>(
                ApiClient.getService().getTipByCode(mapOf("code" to "add_goods_notify"))
            )
            if (data.isSuccess()) {
                data.data?.let {
                    tipMessage.postValue(it.msg)
                }
            }
        }
    }

    /**
     * The id set here is the one the next saveReminder sends.
     */
    fun setNotifyId(id: String?) {
        notifyId = id
    }

    fun getNotifyId() = notifyId

    fun getRemindContent() = remindContent

    fun getRemindTime() = remindTime

    fun getSwitchStatus() = switchStatus

    fun getSaveResult() = saveResult

    fun getTipMessage() = tipMessage
}
