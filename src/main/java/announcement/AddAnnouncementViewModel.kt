/*
 * Collects a display time and text for a new announcement, checks them on submit, and sends them
 * to the add-announcement API. Setting displayTime pushes its formatted form into displayTimeText.
 * Submit reads displayTime and content, shows a toast and stops at the first failed check, or else
 * calls the API in a coroutine and publishes the UiModel through submitResult.
 */
package announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import data.launchCoroutine
import app.seller.api.ApiClient
import app.navigation.DateFormatter
import app.navigation.ToastUtils

/**
 * 添加公告页面ViewModel
 */
class AddAnnouncementViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 公告显示时间
     */
    var displayTime = 0L
        set(value) {
            field = value
            // Zero or negative values are stored but leave the previous displayTimeText unchanged.
            if (field > 0) {
                displayTimeText.postValue(DateFormatter.format(field))
            }
        }

    val displayTimeText = StringLiveData()

    /**
     * 公告内容
     */
    val content = StringLiveData()

    /**
     * 添加结果的LiveData
     */
    private val _submitResult = MutableLiveData<UiModel<Any>>()
    val submitResult: LiveData<UiModel<Any>>
        get() = _submitResult

    /**
     * 提交方法
     */
    fun submit() {
        if (displayTime == 0L) {
            ToastUtils.showToast("请选择时间")
            return
        }

        // Both times are truncated to whole minutes, so a time earlier in the current minute still
        // passes. For example, now 10:30:45 and a display time of 10:30:00 fall in the same
        // minute.
        val nowMinutes = System.currentTimeMillis() / 60_000
        val displayMinutes = displayTime / 60_000
        if (displayMinutes < nowMinutes) {
            ToastUtils.showToast("公告显示时间必须大于等于当前时间")
            return
        }

        if (content.value.isEmpty()) {
            ToastUtils.showToast("请输入公告内容")
            return
        }

        if (content.value.length < 5) {
            ToastUtils.showToast("公告内容长度需要在5-50个字符之间")
            return
        }

        launchCoroutine {
            showLoadingDialog("正在添加")
            val result = fetchData(
                ApiClient.apiService().addAnnouncement(
                    mapOf(
                        "dateTime" to displayTime,
                        "content" to content.value
                    )
                )
            )
            _submitResult.postValue(result)
            hideLoadingDialog()
        }
    }
}
