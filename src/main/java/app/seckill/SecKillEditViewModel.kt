/*
 * Backs the seckill edit screen. Form fields are StringLiveData bound to the UI, and start and end
 * times are kept as epoch milliseconds with formatted text copies. load() fetches a detail by
 * activityId and fills the entity and the fields. save() validates the fields, copies them into
 * seckill and posts the add or edit result. Whether activityId is empty decides whether save()
 * creates a new record or edits an existing one.
 */
package app.seckill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.mibevo.tourism.seller.repository.entity.SecKillEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.promotion3.PromotionSelectViewModel
import app.navigation.DateFormatter
import app.navigation.ToastUtils
import util.toIntOrDefault
import app.navigation.toLongOrDefault

class SecKillEditViewModel(
    state: SavedStateHandle
) : PromotionSelectViewModel(state) {

    /**
     * 当前编辑的秒杀细节
     */
    var seckill = SecKillEntity()

    var activityId = ""

    val productField = StringLiveData()

    val priceField = StringLiveData()

    val settingStatusField = StringLiveData()

    val activityNameField = StringLiveData()

    /**
     * A value of -1 means not chosen yet, and save() rejects any value of 0 or less.
     */
    private var startTime = -1L

    private val startTimeText = StringLiveData()

    private var endTime = -1L

    private val endTimeText = StringLiveData()

    /**
     * These are read-only views over the private times, so callers must go through setStartTime
     * and setEndTime, which also refresh the text.
     */
    val startTime2: Long get() = startTime

    val endTime2: Long get() = endTime

    val startTimeFieldText: StringLiveData get() = startTimeText

    val endTimeFieldText: StringLiveData get() = endTimeText

    val labelField = StringLiveData()

    val limitedQuantityField = StringLiveData()

    /**
     * Defaults to 5 and is copied unchanged into holdMinutes on save.
     */
    val holdMinutesField = StringLiveData("5")

    val quantityOptions = mutableListOf<SingleSelectEntity>()

    init {
        // Adds options 1 through 30, because until excludes 31, and each option uses the number as
        // both of its values.
        for (index in 1 until 31) {
            quantityOptions.add(SingleSelectEntity(index.toString(), index.toString()))
        }
    }

    private val saveResultLiveData = MutableLiveData<UiModel<SecKillEntity>>()

    /**
     * 保存结果
     */
    val saveResult: LiveData<UiModel<SecKillEntity>> get() = saveResultLiveData

    private val loadResultLiveData = MutableLiveData<UiModel<SecKillEntity>>()

    /**
     * 加载结果
     */
    val loadResult: LiveData<UiModel<SecKillEntity>> get() = loadResultLiveData

    /**
     * Keeps the millisecond value and its displayed text in step, and load() also routes through
     * here.
     */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
        this.startTimeText.value = DateFormatter.formatDateTime(startTime)
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
        this.endTimeText.value = DateFormatter.formatDateTime(endTime)
    }

    fun save() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows.
        if (productField.value.isEmpty()) {
            ToastUtils.show("请选择秒杀产品")
            return
        }
        // Every SKU needs both an activity price and a stock count, and an empty skuList passes
        // this check.
        for (skuItem in seckill.skuList) {
            if (skuItem.skuActivityPrice.isNullOrEmpty() ||
                skuItem.skuActivityStoreCount.isNullOrEmpty()
            ) {
                ToastUtils.show("请设置秒杀价格和库存")
                return
            }
        }
        if (activityNameField.value.isEmpty()) {
            ToastUtils.showRes(2131755639)
            return
        }
        if (startTime <= 0) {
            ToastUtils.showRes(2131755658)
            return
        }
        if (endTime <= 0) {
            ToastUtils.showRes(2131755657)
            return
        }
        // The end must not be in the past, so an end exactly equal to now still passes this check.
        if (endTime < System.currentTimeMillis()) {
            ToastUtils.show("结束时间必须大于当前时间")
            return
        }
        // For example, a start of 1000 with an end of 1000 is rejected, because the end must be
        // strictly later.
        if (endTime <= startTime) {
            ToastUtils.show("结束时间必须大于开始时间")
            return
        }
        // 保存数据
        seckill.id = activityId
        seckill.activityName = activityNameField.value
        // Times are sent as the decimal text of their epoch milliseconds.
        seckill.startTime = startTime.toString()
        seckill.endTime = endTime.toString()
        seckill.activityLabel = labelField.value
        seckill.limitedQuantity = limitedQuantityField.value
        // The limit flag follows the quantity: "3" gives "1" and "0" gives "0".
        seckill.limitSetting = if (limitedQuantityField.value.toIntOrDefault() > 0) "1" else "0"
        seckill.holdMinutes = holdMinutesField.value
        launchInScope {
            showLoadingDialog("正在保存")
            // A non-empty id, copied from activityId above, selects edit, and an empty id selects
            // add.
            val result = if (seckill.id.isNotEmpty()) {
                // 修改
                fetchData(ApiClient.create(false).editSecKill(seckill))
            } else {
                // 新建
                fetchData(ApiClient.create(false).addSecKill(seckill))
            }
            // The loading dialog is hidden whether or not the save succeeded, and the result is
            // posted either way for the screen to react.
            if (result.isSuccess) {
                ToastUtils.show("保存成功")
            }
            hideLoadingDialog()
            saveResultLiveData.postValue(result)
        }
    }

    fun load() {
        launchInScope {
            val map = mapOf("activityId" to activityId)
            val result = fetchData(ApiClient.create(false).getSecKillDetail(map))
            // On failure or null data nothing is changed, but the result is still posted below.
            if (result.isSuccess) {
                result.data?.let {
                    this@SecKillEditViewModel.seckill = it
                    // activityId is refreshed from the loaded entity, so a later save() edits this
                    // record.
                    activityId = seckill.id
                    productField.value = seckill.spuName
                    priceField.value = seckill.activityPrice
                    activityNameField.value = seckill.activityName
                    // Times arrive as strings and go through the setters so the text fields update
                    // too.
                    setStartTime(seckill.startTime.toLongOrDefault())
                    setEndTime(seckill.endTime.toLongOrDefault())
                    labelField.value = seckill.activityLabel
                    limitedQuantityField.value = seckill.limitedQuantity
                    holdMinutesField.value = seckill.holdMinutes
                    // A loaded activity is marked as already set up.
                    settingStatusField.value = "已设置"
                }
            }
            loadResultLiveData.postValue(result)
        }
    }

}
