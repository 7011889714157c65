/*
 * Backs a form for a pickup point, holding its name, phone, region, address, opening hours and
 * weekday toggles in observable fields. savePickupPoint checks these fields in form order and
 * sends them as one entity to addPickUpInfo. When a point is being edited, loadPickupPoint first
 * makes sure the area tree is cached, then fetches the record by pickupId and fills the fields,
 * using the time setters so the displayed hours stay in step. Results of the area, detail and save
 * requests reach the view through three separate UiModel streams.
 */
package app.pickup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cache.AreaCache
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.executeApiCall
import app.livedata.map
import app.navigation.ToastUtils
import app.navigation.isMobile
import util.toIntOrDefault
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.mibevo.tourism.seller.repository.entity.PickupPointEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class PickupPointEditViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * 自提点Id
     */
    var pickupId: String? = null

    /**
     * 名称
     */
    val name = StringLiveData()

    /**
     * 地区列表
     */
    private var areas = emptyList<AreaEntity>()

    /**
     * 所在城市或地区
     */
    val areaText = StringLiveData()

    /**
     * 地区
     */
    var areaIds = emptyList<String>()

    /**
     * 地址
     */
    val address = StringLiveData()

    /**
     * 联系电话
     */
    val mobile = StringLiveData()

    /**
     * 营业时间-开始时间(时)
     */
    var startHour = "08"
        /**
         * The hour and minute parts are strings that change only through the setters below, so
         * timeRange is rebuilt whenever one of them changes.
         */
        private set

    /**
     * 营业时间-开始时间(分)
     */
    var startMinute = "00"
        private set

    /**
     * 营业时间-结束时间(时)
     */
    var endHour = "23"
        private set

    /**
     * 营业时间-结束时间(分)
     */
    var endMinute = "00"
        private set

    /**
     * 营业时间
     */
    val timeRange = StringLiveData("08:00 - 23:00")

    /**
     * 周一
     */
    val mondaySelected = BooleanLiveData()

    /**
     * 周二
     */
    val tuesdaySelected = BooleanLiveData()

    /**
     * 周三
     */
    val wednesdaySelected = BooleanLiveData()

    /**
     * 周四
     */
    val thursdaySelected = BooleanLiveData()

    /**
     * 周五
     */
    val fridaySelected = BooleanLiveData()

    /**
     * 周六
     */
    val saturdaySelected = BooleanLiveData()

    /**
     * 周日
     */
    val sundaySelected = BooleanLiveData()

    /**
     * 提示
     */
    val tip = StringLiveData()

    /**
     * 提交中
     */
    val submitting = BooleanLiveData(false)

    /**
     * 地区列表
     */
    private val _areasResult = MutableLiveData<UiModel<Any>>()
    /**
     * Receives one post per loadAreas call, and a cached area tree produces a SUCCESS model
     * without any request.
     */
    val areasResult: LiveData<UiModel<Any>> get() = _areasResult

    /**
     * 详情
     */
    private val _detailResult = MutableLiveData<UiModel<Any>>()
    /**
     * Receives one post per loadPickupPoint call: either the failed area-tree result, or the
     * detail result whether it succeeded or not.
     */
    val detailResult: LiveData<UiModel<Any>> get() = _detailResult

    /**
     * 保存
     */
    private val _saveResult = MutableLiveData<UiModel<Any>>()
    /**
     * Carries the addPickUpInfo result. A failed local check only shows a toast and posts nothing
     * here.
     */
    val saveResult: LiveData<UiModel<Any>> get() = _saveResult

    /**
     * Toggles the weekday whose row id matches the clicked view, and ignores any other id. For
     * example, a Monday value of false is posted as true.
     */
    fun onDayClicked(view: View) {
        when (view.id) {
            R.id.llMon -> mondaySelected.postValue(!mondaySelected.value)
            R.id.llTue -> tuesdaySelected.postValue(!tuesdaySelected.value)
            R.id.llWed -> wednesdaySelected.postValue(!wednesdaySelected.value)
            R.id.llThu -> thursdaySelected.postValue(!thursdaySelected.value)
            R.id.llFri -> fridaySelected.postValue(!fridaySelected.value)
            R.id.llSat -> saturdaySelected.postValue(!saturdaySelected.value)
            R.id.llSun -> sundaySelected.postValue(!sundaySelected.value)
        }
    }

    /**
     * 加载地区列表
     */
    fun loadAreas() {
        // 有缓存的地址列表直接返回
        if (AreaCache.getAreas().isNotEmpty()) {
            // The payload is a placeholder, and the area tree itself stays in AreaCache.
            _areasResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }

        launchInScope {
            showLoadingDialog("加载中")
            executeApiCall(
                ApiClient.ApiService.create()
                    .getAreaTree()
            )
                .also {
                    // Only a successful response is cached, and a null list is stored as empty.
                    // After a failure the cache is still empty, so the next call requests the tree
                    // again.
                    if (it.isSuccess()) AreaCache.setAreas(it.data ?: emptyList())
                    hideLoadingDialog()
                    // The dialog is hidden before posting, and the result is mapped to the same
                    // placeholder payload the cached path uses.
                    _areasResult.postValue(it.map(Any()))
                }
        }
    }

    /**
     * 保存
     */
    fun savePickupPoint() {
        launchInScope {
            // Weekdays are coded from 1 for Monday to 7 for Sunday, the same codes loadPickupPoint
            // reads back from businessDate.
            val dateList = arrayListOf<String>()
            if (mondaySelected.value) dateList.add("1")
            if (tuesdaySelected.value) dateList.add("2")
            if (wednesdaySelected.value) dateList.add("3")
            if (thursdaySelected.value) dateList.add("4")
            if (fridaySelected.value) dateList.add("5")
            if (saturdaySelected.value) dateList.add("6")
            if (sundaySelected.value) dateList.add("7")

            // Checks stop at the first failure with a toast, so each tap shows at most one message
            // and sends no request.
            if (name.value.isEmpty()) {
                ToastUtils.show("请输入自提点名称")
                return@launchInScope
            }

            // A one-character name is rejected, while two characters pass this check.
            if (name.value.length < 2) {
                ToastUtils.show("自提点名称长度需要在2-30个字符之间")
                return@launchInScope
            }

            if (mobile.value.isEmpty()) {
                ToastUtils.show("请输入联系方式")
                return@launchInScope
            }

            // isMobile sees the number as typed, and spaces are removed only when the request is
            // built.
            if (!mobile.value.isMobile()) {
                ToastUtils.show("请输入正确的手机号")
                return@launchInScope
            }

            // areaIds is filled by setAreas or by a loaded detail, so an empty list means no
            // region has been chosen.
            if (areaIds.isEmpty()) {
                ToastUtils.show("请选择地区")
                return@launchInScope
            }

            if (address.value.isEmpty()) {
                ToastUtils.show("请输入详细地址")
                return@launchInScope
            }

            if (address.value.length < 5) {
                ToastUtils.show("详细地址长度需要在5-100个字符之间")
                return@launchInScope
            }

            if (dateList.isEmpty()) {
                ToastUtils.show("请至少选择一天营业")
                return@launchInScope
            }

            // The parsed numbers are used only for the order check, and the request still carries
            // the original strings.
            val startHourValue = startHour.toIntOrDefault()
            val startMinuteValue = startMinute.toIntOrDefault()
            val endHourValue = endHour.toIntOrDefault()
            val endMinuteValue = endMinute.toIntOrDefault()

            // The order check runs only when all four parts are non-empty. For example, 08:30 to
            // 08:15 has equal hours and 30 >= 15, so it is rejected, while 08:30 to 09:00 passes
            // on the hours alone.
            if (startHour.isNotEmpty() && startMinute.isNotEmpty() && endHour.isNotEmpty() && endMinute.isNotEmpty()) {
                if (startHourValue > endHourValue) {
                    ToastUtils.show("结束时间必须大于开始时间")
                    return@launchInScope
                } else if (startHourValue == endHourValue) {
                    if (startMinuteValue >= endMinuteValue) {
                        ToastUtils.show("结束时间必须大于开始时间")
                        return@launchInScope
                    }
                }
            }

            // The saving dialog opens only after every check has passed, and it is hidden once the
            // call returns, whatever the outcome.
            showLoadingDialog("正在保存")
            executeApiCall(
                ApiClient.ApiService.create().addPickUpInfo(
                    PickupPointEntity(
                        id = pickupId ?: "",
                        name = name.value,
                        mobile = mobile.value.replace(" ", ""),
                        area = areaText.value,
                        address = address.value,
                        businessDate = dateList,
                        businessTimeStartHour = startHour,
                        businessTimeStartMinute = startMinute,
                        businessTimeEndHour = endHour,
                        businessTimeEndMinute = endMinute,
                        areaIds = areaIds
                    )
                )
            )
                .also {
                    hideLoadingDialog()
                    _saveResult.postValue(it)
                }
        }
    }

    /**
     * Replaces the chosen region path. The ids keep the list order, and the names are joined with
     * no separator, so Guangdong then Shenzhen shows as GuangdongShenzhen. Null entries contribute
     * empty strings.
     */
    fun setAreas(value: List<AreaEntity>) {
        areas = value
        areaIds = areas.map { it?.id ?: "" }
        areaText.postValue(areas.joinToString("") { it?.name ?: "" })
    }

    /**
     * Each time setter stores its part and, when all four parts are non-empty, rebuilds the
     * display text. For example, 09, 30, 18 and 00 give 09:30 — 18:00, while an empty part leaves
     * the previous text in place.
     */
    fun setStartHour(value: String) {
        startHour = value
        if (startHour.isNotEmpty() && startMinute.isNotEmpty() && endHour.isNotEmpty() && endMinute.isNotEmpty()) timeRange.postValue(
            "${startHour}:${startMinute} — ${endHour}:${endMinute}"
        )
    }

    fun setStartMinute(value: String) {
        startMinute = value
        if (startHour.isNotEmpty() && startMinute.isNotEmpty() && endHour.isNotEmpty() && endMinute.isNotEmpty()) timeRange.postValue(
            "${startHour}:${startMinute} — ${endHour}:${endMinute}"
        )
    }

    fun setEndHour(value: String) {
        endHour = value
        if (startHour.isNotEmpty() && startMinute.isNotEmpty() && endHour.isNotEmpty() && endMinute.isNotEmpty()) timeRange.postValue(
            "${startHour}:${startMinute} — ${endHour}:${endMinute}"
        )
    }

    fun setEndMinute(value: String) {
        endMinute = value
        if (startHour.isNotEmpty() && startMinute.isNotEmpty() && endHour.isNotEmpty() && endMinute.isNotEmpty()) timeRange.postValue(
            "${startHour}:${startMinute} — ${endHour}:${endMinute}"
        )
    }

    /**
     * 加载自提点详情
     */
    fun loadPickupPoint() {
        launchInScope {
            // A missing area tree is fetched first. If that request fails, the failure goes to
            // detailResult and the detail request is skipped.
            if (AreaCache.getAreas().isEmpty()) {
                executeApiCall(
                    ApiClient.ApiService.create()
                        .getAreaTree()
                )
                    .also {
                        if (it.isSuccess()) AreaCache.setAreas(it.data ?: emptyList()) else {
                            _detailResult.postValue(it.map(Any()))
                            return@launchInScope
                        }
                    }
            }

            // The detail request is keyed by pickupId, which may be null at this point.
            executeApiCall(
                ApiClient.ApiService.create()
                    .getPickUpInfo(mapOf("id" to pickupId))
            )
                .also {
                    if (it.isSuccess()) {
                        val entity = it.data
                        // A successful response without data leaves the form untouched but still
                        // posts the result below.
                        if (entity != null) {
                            name.postValue(entity.name)
                            // areaIds is assigned directly rather than through setAreas, so areas
                            // keeps its previous list and areaText comes from the stored area
                            // string.
                            areaIds = entity.areaIds
                            areaText.postValue(entity.area)
                            address.postValue(entity.address)
                            mobile.postValue(entity.mobile)
                            setStartHour(entity.businessTimeStartHour)
                            // Minutes are zero-padded to two digits, so 5 becomes 05, while hours
                            // are passed through exactly as received.
                            setStartMinute("%02d".format(entity.businessTimeStartMinute.toIntOrDefault()))
                            setEndHour(entity.businessTimeEndHour)
                            setEndMinute("%02d".format(entity.businessTimeEndMinute.toIntOrDefault()))
                            // Each weekday flag is true when its code appears in businessDate,
                            // which reverses the encoding used on save.
                            mondaySelected.postValue(entity.businessDate.contains("1"))
                            tuesdaySelected.postValue(entity.businessDate.contains("2"))
                            wednesdaySelected.postValue(entity.businessDate.contains("3"))
                            thursdaySelected.postValue(entity.businessDate.contains("4"))
                            fridaySelected.postValue(entity.businessDate.contains("5"))
                            saturdaySelected.postValue(entity.businessDate.contains("6"))
                            sundaySelected.postValue(entity.businessDate.contains("7"))
                        }
                    }

                    // Posted after the field updates have been queued, for both success and
                    // failure.
                    _detailResult.postValue(it.map(Any()))
                }
        }
    }

    /**
     * 设置提示
     */
    fun loadTip() {
        // Fetches the notice stored under the code add_pickup. Only a successful response with
        // data changes tip, and a failure leaves it as it was and posts nothing.
        launchInScope {
            executeApiCall(
                ApiClient.ApiService.create()
                    .getTipByCode(mapOf("code" to "add_pickup"))
            )
                .also {
                    if (it.isSuccess()) {
                        val entity = it.data
                        if (entity != null) tip.postValue(entity.msg)
                    }
                }
        }
    }
}
