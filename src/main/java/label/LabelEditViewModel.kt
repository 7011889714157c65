/*
 * Holds an editable customer label as LiveData fields and plain properties, loads it from the
 * detail API, and validates and saves it back. loadDetail copies the server entity into the fields
 * and turns stored ids into display titles. saveLabel checks the fields; buildEntity then turns
 * titles back into ids and sends a create or update request. Screens observe detailResult and
 * saveResult, and the selected products come from the base class's getSelectedPromotions and
 * setSelectedPromotions.
 */
package label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.LabelDetailEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.promotion3.PromotionSelectViewModel
import app.navigation.DateFormatter
import app.navigation.ToastUtils
import util.parseDouble
import util.parseInt

class LabelEditViewModel(state: SavedStateHandle) : PromotionSelectViewModel(state) {

    // 标签id
    var labelId: String? = null
    // 标签名称
    val name = StringLiveData()
    // 是否设置条件
    val conditionEnabled = BooleanLiveData()
    // 适用范围
    val conditionOptions = listOf(
            SingleSelectEntity("0", "满足任意一个条件即可"),
            SingleSelectEntity("1", "必须满足所有被选中的条件")
    )
    // 适用范围id
    var condition = "0"
        set(value) {
            // Every assignment refreshes conditionText: a matching id shows its title, e.g. "1"
            // gives 必须满足所有被选中的条件, and any other id blanks the text.
            field = value
            conditionText.value = conditionOptions.find { it.id == value }?.title ?: ""
        }
    // 适用范围名称
    val conditionText = StringLiveData("满足任意一个条件即可")
    // 最后消费时间
    val lastTimeOptions = listOf(
            SingleSelectEntity("1", "最近N天"),
            // 可选择固定日期时间段
            SingleSelectEntity("2", "固定时间"),
            // 不设置
            SingleSelectEntity("0", "不设置")
    )
    // 最后一次消费时间类型id
    val lastTimeType = StringLiveData("0")
    // 最后一次消费时间名称
    val lastTimeText = StringLiveData("不设置")
    // 天数
    val dayOptions = listOf(
            SingleSelectEntity("3", "3天"),
            SingleSelectEntity("7", "7天"),
            SingleSelectEntity("15", "15天"),
            SingleSelectEntity("30", "30天"),
            SingleSelectEntity("45", "45天"),
            SingleSelectEntity("60", "60天"),
            SingleSelectEntity("90", "90天"),
            SingleSelectEntity("180", "180天")
    )
    // 最近几天
    val days = StringLiveData()
    // 开始时间戳
    var startTime = 0L
        set(value) {
            field = value
            // Zero marks no date, so the timestamp is stored but startTimeText keeps its previous
            // text.
            if (value == 0L) return
            startTimeText.value = DateFormatter.format(value)
        }
    // 结束时间戳
    var endTime = 0L
        set(value) {
            field = value
            // Same rule as startTime: zero leaves endTimeText untouched.
            if (value == 0L) return
            endTimeText.value = DateFormatter.format(value)
        }
    // 开始时间
    val startTimeText = StringLiveData()
    // 结束时间
    val endTimeText = StringLiveData()
    // 产品数量
    val productCountText = StringLiveData()
    // 累计到店次数 下限
    val minConsumeTimes = StringLiveData()
    // 累计到店次数 上限
    val maxConsumeTimes = StringLiveData()
    // 累计消费金额 下限
    val minConsumeAmount = StringLiveData()
    // 累计消费金额 上限
    val maxConsumeAmount = StringLiveData()
    // 客单价 下限
    val minPerCustomerTrans = StringLiveData()
    // 客单价 上限
    val maxPerCustomerTrans = StringLiveData()

    // 保存
    private val _saveResult = MutableLiveData<UiModel<Any>>()
    /**
     * Read-only views let the screen observe results that only this class posts.
     */
    val saveResult: LiveData<UiModel<Any>> get() = _saveResult
    // 详情
    private val _detailResult = MutableLiveData<UiModel<LabelDetailEntity>>()
    val detailResult: LiveData<UiModel<LabelDetailEntity>> get() = _detailResult

    /**
     * 创建请求实体
     */
    private fun buildEntity(): LabelDetailEntity {
        // Reads every field at call time; saveLabel calls it inside its coroutine after validation
        // has passed.
        val entity = LabelDetailEntity()

        entity.id = labelId ?: ""
        entity.name = name.value
        // The enable switch is sent as type "1" or "0", the same mapping loadDetail reads back.
        entity.type = if (conditionEnabled.value) "1" else "0"
        entity.condition = condition
        entity.lastTimeType = lastTimeType.value
        // days holds a display title, so it is mapped back to its id, e.g. "30天" becomes "30"; an
        // empty or unknown title sends an empty id.
        entity.days = dayOptions.find { it.title == days.value }?.id ?: ""
        entity.startTime = startTime
        entity.endTime = endTime
        entity.minConsumeTimes = minConsumeTimes.value
        entity.maxConsumeTimes = maxConsumeTimes.value
        entity.minConsumeAmount = minConsumeAmount.value
        entity.maxConsumeAmount = maxConsumeAmount.value
        entity.minPerCustomerTrans = minPerCustomerTrans.value
        entity.maxPerCustomerTrans = maxPerCustomerTrans.value
        entity.productList.addAll(getSelectedPromotions())

        return entity
    }

    /**
     * 保存
     */
    fun saveLabel() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows per attempt.
        if (name.value.isEmpty()) {
            ToastUtils.show("标签名称不能为空")
            return
        }
        // Each bound pair must be filled both or neither; this and the range checks below apply
        // even when conditionEnabled is false.
        if (minConsumeTimes.value.isNotEmpty() && maxConsumeTimes.value.isEmpty() || minConsumeTimes.value.isEmpty() && maxConsumeTimes.value.isNotEmpty()) {
            ToastUtils.show("请补全条件")
            return
        }
        // Equal bounds pass and only max below min fails, e.g. min 5 with max 3 is rejected.
        if (minConsumeTimes.value.isNotEmpty() && maxConsumeTimes.value.isNotEmpty() && maxConsumeTimes.value.parseInt() < minConsumeTimes.value.parseInt()) {
            ToastUtils.show("上限值不能低于下限值")
            return
        }
        if (minConsumeAmount.value.isNotEmpty() && maxConsumeAmount.value.isEmpty() || minConsumeAmount.value.isEmpty() && maxConsumeAmount.value.isNotEmpty()) {
            ToastUtils.show("请补全条件")
            return
        }
        // Amounts compare as doubles, so decimal values can be entered.
        if (minConsumeAmount.value.isNotEmpty() && maxConsumeAmount.value.isNotEmpty() && maxConsumeAmount.value.parseDouble() < minConsumeAmount.value.parseDouble()) {
            ToastUtils.show("上限值不能低于下限值")
            return
        }
        if (minPerCustomerTrans.value.isNotEmpty() && maxPerCustomerTrans.value.isEmpty() || minPerCustomerTrans.value.isEmpty() && maxPerCustomerTrans.value.isNotEmpty()) {
            ToastUtils.show("请补全条件")
            return
        }
        if (minPerCustomerTrans.value.isNotEmpty() && maxPerCustomerTrans.value.isNotEmpty() && maxPerCustomerTrans.value.parseDouble() < minPerCustomerTrans.value.parseDouble()) {
            ToastUtils.show("上限值不能低于下限值")
            return
        }
        if (conditionEnabled.value && lastTimeType.value == "1" && days.value.isEmpty()) {
            ToastUtils.show("请选择消费天数")
            return
        }
        // Type "2" fails only when both dates are blank; a single date passes.
        if (conditionEnabled.value && lastTimeType.value == "2" && startTimeText.value.isEmpty() && endTimeText.value.isEmpty()) {
            ToastUtils.show("请选择最后消费时间")
            return
        }
        // Type "0" sets no date condition, so at least one range or product is required; types "1"
        // and "2" already count as a condition.
        if (conditionEnabled.value && lastTimeType.value == "0" && minConsumeTimes.value.isEmpty() && maxConsumeTimes.value.isEmpty() && minConsumeAmount.value.isEmpty() && maxConsumeAmount.value.isEmpty() && minPerCustomerTrans.value.isEmpty() && maxPerCustomerTrans.value.isEmpty() && getSelectedPromotions().isEmpty()) {
            ToastUtils.show("至少设置一个条件")
            return
        }

        // The dialog is hidden before the result is posted, whether or not the request succeeded.
        launchInScope {
            showLoadingDialog("正在保存")
            val rep = when {
                // A null or empty labelId means a new label, so create is called; otherwise the
                // existing label is updated.
                labelId.isNullOrEmpty() -> requestData(ApiClient.ApiService.getService().createBuyerTag(buildEntity()))
                else -> requestData(ApiClient.ApiService.getService().updateBuyerTag(buildEntity()))
            }
            if (rep.isSuccess()) {
                ToastUtils.show("保存成功")
            }
            hideLoadingDialog()
            // Failures are posted too, so observers must check the UiModel themselves.
            _saveResult.postValue(rep)
        }
    }

    fun loadDetail() {
        launchInScope {
            val rep = requestData(ApiClient.ApiService.getService().getBuyerTag(mapOf("id" to labelId)))
            if (rep.isSuccess()) {
                // A successful response with no data changes no field but is still posted below.
                rep.data?.let { entity ->
                    name.value = entity.name
                    conditionEnabled.value = entity.type == "1"
                    // Assigned through the setter so conditionText follows the loaded id.
                    condition = entity.condition
                    lastTimeType.value = entity.lastTimeType
                    // Derived from the id just set, e.g. "1" shows 最近N天; an unknown id gives empty
                    // text.
                    lastTimeText.value = lastTimeOptions.find { it.id == lastTimeType.value }?.title ?: ""
                    // The reverse of buildEntity's mapping, e.g. "7" becomes 7天.
                    days.value = dayOptions.find { it.id == entity.days }?.title ?: ""
                    // The setters format nonzero times into the date texts; zero leaves those
                    // texts unchanged.
                    startTime = entity.startTime
                    endTime = entity.endTime
                    minConsumeTimes.value = entity.minConsumeTimes
                    maxConsumeTimes.value = entity.maxConsumeTimes
                    minConsumeAmount.value = entity.minConsumeAmount
                    maxConsumeAmount.value = entity.maxConsumeAmount
                    minPerCustomerTrans.value = entity.minPerCustomerTrans
                    maxPerCustomerTrans.value = entity.maxPerCustomerTrans
                    setSelectedPromotions(entity.productList)
                    // Shows the count, e.g. "3个产品", or nothing when no product is selected.
                    productCountText.value = if (getSelectedPromotions().isNotEmpty()) "${getSelectedPromotions().size}个产品" else ""
                }
            }
            // Posted on success and failure alike, after any fields were filled.
            _detailResult.postValue(rep)
        }
    }
}
