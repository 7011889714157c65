/*
 * Holds the shop's business settings for one page. loadStatus fetches them, and apply copies the
 * answer into the flags, weekdays and time fields; the setters on those fields repost openTimeText
 * and timeRangeText. The page edits the same fields. save checks them, builds one
 * BusinessStatusEntity from them and posts the answer to saveResult.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.navigation.DateFormatter
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import com.mibevo.tourism.seller.repository.entity.BusinessStatusEntity
import com.mibevo.tourism.seller.repository.entity.ClassEntity

/**
 * 经营状态：营业 / 休息、自动开业时间、营业日与营业时间，读取并保存
 */
class FilterViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** 经营状态选项，第 0 项为营业中 */
    val statusList = listOf(ClassEntity(code = "1", name = "营业中"), ClassEntity(code = "0", name = "休息中"))

    /** 自动开业选项，第 0 项为开启 */
    val autoOpenList = listOf(ClassEntity(code = "1", name = "开启"), ClassEntity(code = "0", name = "关闭"))

    /** 营业日选项，第 0 项为每天营业 */
    val weekList = listOf(ClassEntity(code = "1", name = "每天营业"), ClassEntity(code = "0", name = "自定义"))

    /**
     * These defaults hold until apply posts the loaded values: open, auto-open off, every day.
     */
    val statusFlag = BooleanLiveData(true)
    val autoOpenFlag = BooleanLiveData(false)
    val weekFlag = BooleanLiveData(true)

    /** The chosen business weekdays, 1 = Monday .. 7 = Sunday, used while weekFlag is false. */
    val weekDays = MutableLiveData<List<Int>>(listOf(1, 2, 3, 4, 5, 6, 7))

    /** 自动开业时间的文字 */
    val openTimeText = StringLiveData()

    /** 营业时间的文字，如 09:00-18:00 */
    val timeRangeText = StringLiveData()

    /** 自动开业时间（毫秒），0 表示未选择 */
    var selectedDate = 0L
        set(value) {
            field = value
            // A value of 0 or less clears the text, so an unset time shows nothing instead of an
            // epoch date.
            openTimeText.postValue(if (value > 0) DateFormatter.format(value) else "")
        }

    /**
     * Every write to any of the four time fields reposts the range text. apply sets hour and then
     * minute, so it posts twice per bound; postValue keeps only the latest pending value, so
     * observers may see just the last one.
     */
    var startHour = "00"
        set(value) {
            field = value
            updateTimeRangeText()
        }
    var startMinute = "00"
        set(value) {
            field = value
            updateTimeRangeText()
        }
    var endHour = "23"
        set(value) {
            field = value
            updateTimeRangeText()
        }
    var endMinute = "59"
        set(value) {
            field = value
            updateTimeRangeText()
        }

    private val _businessStatusData = MutableLiveData<UiModel<BusinessStatusEntity>>()
    val businessStatusData: LiveData<UiModel<BusinessStatusEntity>>
        get() = _businessStatusData

    private val _saveResult = MutableLiveData<UiModel<Any>>()
    val saveResult: LiveData<UiModel<Any>>
        get() = _saveResult

    /**
     * 读取当前经营状态，成功时填入各项
     */
    fun loadStatus() {
        launchInScope {
            val result = fetchData(ApiClient.apiService.getVendorBusinessStatus(), false)
            result.data?.let { apply(it) }
            _businessStatusData.postValue(result)
        }
    }

    /**
     * 选项文字按当前的值重新生成
     */
    fun loadOptions() {
        // Assigning the field to itself reruns its setter, which reposts openTimeText. Together
        // with updateTimeRangeText, this rebuilds both texts from the current values without a
        // request.
        selectedDate = selectedDate
        updateTimeRangeText()
    }

    /** Adds [day] to the business weekdays, or removes it when it is there. */
    fun toggleWeekDay(day: Int) {
        val days = weekDays.value.orEmpty()
        // Removing a day keeps the order, and adding one re-sorts the list. For example, [1, 2, 4]
        // with day 3 gives [1, 2, 3, 4], and toggling 3 again gives [1, 2, 4]. Setting value
        // directly must happen on the main thread.
        weekDays.value = if (day in days) days - day else (days + day).sorted()
    }

    fun save() {
        // A time is required only when auto-open is on and the shop is set to rest. Any time at or
        // before now counts as not chosen, so the unset value 0 fails as well.
        if (autoOpenFlag.value && !statusFlag.value && selectedDate <= System.currentTimeMillis()) {
            ToastUtils.show("请选择自动开业时间")
            return
        }
        // Custom weekdays, meaning weekFlag is false, need at least one day. With 每天营业 the list is
        // sent as it stands.
        if (!weekFlag.value && weekDays.value.isNullOrEmpty()) {
            ToastUtils.show("请选择营业日")
            return
        }
        // autoOpenTime goes as 0 while auto-open is off, whatever was picked. The bounds go as
        // "HH:mm" strings, such as "09:00" and "18:00".
        val entity = BusinessStatusEntity(
            statusFlag = statusFlag.value,
            autoOpenFlag = autoOpenFlag.value,
            autoOpenTime = if (autoOpenFlag.value) selectedDate else 0,
            allDayFlag = weekFlag.value,
            weekDays = weekDays.value.orEmpty(),
            startTime = "$startHour:$startMinute",
            endTime = "$endHour:$endMinute"
        )
        // The checks above run before this point, so a failed check never shows the loading
        // dialog.
        launchInScope {
            showLoadingDialog("正在保存")
            val result = fetchData(ApiClient.apiService.saveVendorBusinessStatus(entity))
            hideLoadingDialog()
            _saveResult.postValue(result)
        }
    }

    /**
     * This runs inside loadStatus's coroutine, so the LiveData fields are filled with postValue.
     * The plain vars are assigned directly, and their setters post the derived texts.
     */
    private fun apply(entity: BusinessStatusEntity) {
        statusFlag.postValue(entity.statusFlag)
        autoOpenFlag.postValue(entity.autoOpenFlag)
        selectedDate = entity.autoOpenTime
        weekFlag.postValue(entity.allDayFlag)
        weekDays.postValue((entity.weekDays as List<Int>?).orEmpty())
        // Gson leaves a field the answer lacks null, whatever its Kotlin type.
        (entity.startTime as String?)?.split(":")?.takeIf { it.size == 2 }?.let {
            // Only a value with exactly one colon is taken; for example, "09:30" gives 09 and 30.
            // Anything else keeps the current bound.
            startHour = it[0]
            startMinute = it[1]
        }
        (entity.endTime as String?)?.split(":")?.takeIf { it.size == 2 }?.let {
            endHour = it[0]
            endMinute = it[1]
        }
    }

    /**
     * With the defaults this posts 00:00-23:59.
     */
    private fun updateTimeRangeText() {
        timeRangeText.postValue("$startHour:$startMinute-$endHour:$endMinute")
    }
}
