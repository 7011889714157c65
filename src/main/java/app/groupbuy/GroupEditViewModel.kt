/*
 * Backs the group-buy activity edit screen, keeping its form state in LiveData holders and plain
 * fields. loadGroupDetail fills that state from a GroupEntity, validate checks it, and saveGroup
 * sends it back as an UploadGroupEntity. Some setters keep derived display values in step, such as
 * the date text and the cross-border tax flag. Each network call runs inside launch and reports
 * through a private MutableLiveData exposed as read-only LiveData. Whether the product has specs
 * decides, when loading and when saving, if one shared activity price or per-spec prices are used.
 */
package app.groupbuy

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.awaitResult
import app.livedata.launch
import app.livedata.toUiModel
import app.navigation.DateFormatter
import app.navigation.isNetworkAvailable
import util.parseInt
import util.showToast
import app.prefs.UserSession
import app.promotion3.PromotionSelectViewModel
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GroupEntity
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity
import com.mibevo.tourism.seller.repository.entity.UploadGroupEntity
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class GroupEditViewModel(state: SavedStateHandle) : PromotionSelectViewModel(state) {

    //商品规格
    var goodsSpecs: List<GroupEntity.GoodsSpecEntity> = emptyList()

    val accentSpan = ForegroundColorSpan(
        ContextCompat.getColor(AppContextHolder.context, R.color.orange_d14d3e)
    )
    val mutedSpan = ForegroundColorSpan(
        ContextCompat.getColor(AppContextHolder.context, R.color.orange_d14d3e)
    )

    //活动ID
    var activityId = ""

    //商品名
    val spuName = StringLiveData()

    //原价
    val originalPrice = StringLiveData()

    //商品图片
    var spuImgUrl: String = ""

    //商品ID
    var spuId: String = ""

    //来源类型
    var sourceType = ""

    //来源ID
    var sourceId = ""

    //活动商品ID
    var activityProductId = ""

    //是否存在规格
    val hasSpec = BooleanLiveData()

    //是否录入跨境税率
    val hasCrossBorderTax = BooleanLiveData()

    //跨境税率
    var crossBorderTaxRatio: String = ""
        set(value) {
            field = value
            // Any non-empty ratio, even "0", marks the tax as entered; assigning an empty string
            // clears the flag.
            hasCrossBorderTax.value = field.isNotEmpty()
        }

    val spannableLiveData: MutableLiveData<Spannable> = MutableLiveData()

    val setupLabel = StringLiveData("去设置")

    //活动名称
    val activityName = StringLiveData()

    //活动价格
    val activityPrice = StringLiveData()

    //成团数量
    val groupSize = StringLiveData()

    //限购数量
    val limitedQuantity = StringLiveData()

    //活动开始时间
    var startTime: Long = -1L
        set(value) {
            field = value
            // Every assignment, including the one from bindEntity, refreshes the shown text; -1
            // stays the unset marker that validate rejects.
            startTimeText.value = DateFormatter.formatDate(field)
        }
    val startTimeText = StringLiveData()

    //活动结束时间
    var endTime: Long = -1L
        set(value) {
            field = value
            // Kept in step the same way as startTime; validate requires it to be after both the
            // current time and startTime.
            endTimeText.value = DateFormatter.formatDate(field)
        }
    val endTimeText = StringLiveData()

    //有效期-天数
    val validityDays = StringLiveData()

    //有效期-小时
    val validityHours = StringLiveData()

    //成团派发
    val gatherFlag = BooleanLiveData(true)

    //虚拟成团
    val simulateFlag = BooleanLiveData()

    //预热
    val preheatFlag = BooleanLiveData()

    //有效期-天数
    val dayOptions = mutableListOf<SingleSelectEntity>()

    //有效期-小时
    val hourOptions = mutableListOf<SingleSelectEntity>()
    /**
     * Stays -1 until bindEntity copies the server status into it.
     */
    var status = -1

    /**
     * Filled once by loadPromotions and then reused as a cache by later calls.
     */
    val promotionItems: MutableList<MultipleSelectEntity> = mutableListOf()

    //促销叠加类型
    var promotionOverlay: List<String> = listOf()

    //选中的促销
    val promotionText = StringLiveData()

    /**
     * Writes go through the private MutableLiveData, and observers only get the read-only view.
     */
    private val _loadResult = MutableLiveData<UiModel<GroupEntity>>()
    val loadResult: LiveData<UiModel<GroupEntity>> get() = _loadResult
    private val _saveResult = MutableLiveData<UiModel<GroupEntity>>()
    val saveResult: LiveData<UiModel<GroupEntity>> get() = _saveResult
    private val _promotionResult = MutableLiveData<UiModel<Any>>()
    val promotionResult: LiveData<UiModel<Any>> get() = _promotionResult

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false, so
     * only one problem is reported per call.
     */
    fun validate(): Boolean {
        if (spuName.value.isEmpty()) {
            showToast("请选择拼团产品")
            return false
        }
        if (activityName.value.isEmpty()) {
            showToast(R.string.hint_group_name)
            return false
        }
        // A shared price is only required without specs; with specs, each spec carries its own
        // price.
        if (hasSpec.value.not() && activityPrice.value.isEmpty()) {
            showToast("请设置拼团价格")
            return false
        }
        if (groupSize.value.isEmpty()) {
            showToast("请输入成团人数")
            return false
        }
        // The range is inclusive: "1" and "101" fail, while "2" and "100" pass.
        if (groupSize.value.parseInt() < 2 || groupSize.value.parseInt() > 100) {
            showToast("成团人数仅支持2-100之间的整数")
            return false
        }
        if (startTime <= 0L) {
            showToast(R.string.hint_group_start_time)
            return false
        }
        if (endTime <= 0L) {
            showToast(R.string.hint_group_end_time)
            return false
        }
        // This check runs before the start/end order check, so a past end time reports this
        // message even if it is also before the start.
        if (endTime < System.currentTimeMillis()) {
            showToast("结束时间必须大于当前时间")
            return false
        }

        if (endTime <= startTime) {
            showToast("结束时间必须大于开始时间")
            return false
        }
        if (validityDays.value.isEmpty() && validityHours.value.isEmpty()) {
            showToast("请设置有效期")
            return false
        }
        val days = if (validityDays.value.isEmpty()) 0 else validityDays.value.parseInt()
        val hours = if (validityHours.value.isEmpty()) 0 else validityHours.value.parseInt()
        // An empty field counts as 0. For example, 30 days and 0 hours passes, 30 days and 1 hour
        // fails, 0 days and 0 hours fails, and 0 days and 5 hours passes.
        if (days == 30 && hours > 0 || days == 0 && hours == 0) {
            showToast("拼团有效期需在1小时至30天之内")
            return false
        }
        return true
    }

    /**
     * Copies the form state into a new request object, turning each BooleanLiveData into "1" or
     * "0" the way bindEntity reads them back.
     */
    private fun buildUploadEntity() = UploadGroupEntity().apply {
        id = activityId
        //是否存在规格
        this.hasSpec = if (this@GroupEditViewModel.hasSpec.value) "1" else "0"
        //活动名称
        this.activityName = this@GroupEditViewModel.activityName.value
        //开始时间
        this.startTime = this@GroupEditViewModel.startTime
        //结束时间
        this.endTime = this@GroupEditViewModel.endTime
        //供应商ID
        this.vendorId = UserSession.vendorId
        //商品ID
        this.spuId = this@GroupEditViewModel.spuId
        //活动商品ID
        this.activityProductId = this@GroupEditViewModel.activityProductId
        //商品名称
        this.spuName = this@GroupEditViewModel.spuName.value
        //商品主图
        this.spuImgUrl = this@GroupEditViewModel.spuImgUrl
        //来源类型
        this.sourceType = this@GroupEditViewModel.sourceType
        //来源ID
        this.sourceId = this@GroupEditViewModel.sourceId
        //成团数量
        this.groupSize = this@GroupEditViewModel.groupSize.value
        //限购数量
        this.limitedQuantity =
            this@GroupEditViewModel.limitedQuantity.value
        //有效期-天
        this.validityDays = this@GroupEditViewModel.validityDays.value
        //有效期-小时
        this.validityHours = this@GroupEditViewModel.validityHours.value
        //声明是否预热
        this.preheatFlag = if (this@GroupEditViewModel.preheatFlag.value) "1" else "0"
        //成团派发
        this.gatherFlag = if (this@GroupEditViewModel.gatherFlag.value) "1" else "0"
        //虚拟成团
        this.simulateFlag = if (this@GroupEditViewModel.simulateFlag.value) "1" else "0"
        //促销叠加类型
        this.promotionOverlay = this@GroupEditViewModel.promotionOverlay
        //商家规格
        this@GroupEditViewModel.goodsSpecs.forEach { goodsSpec ->
            this.productSpecificationsReqVOList.add(
                UploadGroupEntity.GoodsSpecEntity().apply {
                    // One request entry is made per loaded spec, so an empty goodsSpecs sends an
                    // empty spec list.
                    this.skuId = goodsSpec.skuId
                    //原价
                    this.skuOriginalPrice = goodsSpec.skuOriginalPrice
                    //多规格-拼团价格可不同,单规格-拼团价格必须相同
                    this.skuActivityPrice =
                        if (this@GroupEditViewModel.hasSpec.value) goodsSpec.skuActivityPrice else this@GroupEditViewModel.activityPrice.value
                }
            )
        }
    }

    /**
     * Fills promotionItems with selectable promotions, each keyed by the promotion type as a
     * string and labelled with its title.
     */
    fun loadPromotions() {
        // On a cache hit, success is posted with placeholder data and no request is made.
        if (promotionItems.isNotEmpty()) {
            _promotionResult.postValue(UiModel(UiStatus.SUCCESS, data = Any()))
            return
        }
        launch {
            showLoading()
            val result: UiModel<List<PromotionListEntity>> =
                awaitResult(
                    ApiClient.service().getOverlayPromotionList(
                        mapOf(
                            "type" to 1
                        )
                    )
                )
            if (result.isSuccess) {
                result.data?.let {
                    // Clearing before refilling keeps entries from being added twice.
                    promotionItems.clear()
                    it.forEach { promotion ->
                        promotionItems.add(MultipleSelectEntity(promotion.type.toString(), promotion.title))
                    }
                }
            }
            // The result is posted whether the request succeeded or failed; after a failure,
            // promotionItems stays empty, so the next call retries.
            _promotionResult.postValue(result.toUiModel(Any()))
            hideLoadingDialog()
        }
    }

    fun saveGroup() {
        // Validation and the network check both return before launch, so no dialog or request is
        // started when either fails.
        if (validate().not()) return
        if (isNetworkAvailable().not()) {
            showToast("貌似网络不太稳定，请稍后重试")
            return
        }
        launch {
            showLoadingDialog("正在保存")
            // A non-empty activityId, set by bindEntity, selects the edit call; otherwise the add
            // call is used. buildUploadEntity runs only in the chosen branch.
            val result = awaitResult(
                if (activityId.isNotEmpty()) {
                    //编辑
                    ApiClient.service().editGroupActivity(buildUploadEntity())
                } else {
                    //添加
                    ApiClient.service().addGroupActivity(buildUploadEntity())
                }
            )
            if (result.isSuccess) {
                showToast("保存成功")
            }
            hideLoadingDialog()
            // The result is posted after the dialog is hidden, both on success and on failure.
            _saveResult.postValue(result)
        }
    }

    /**
     * Reverses buildUploadEntity: "1" strings become true, and each setter-backed field refreshes
     * its derived LiveData.
     */
    private fun bindEntity(data: GroupEntity) {
        activityId = data.id
        activityName.value = data.activityName
        startTime = data.startTime
        endTime = data.endTime
        spuName.value = data.spuName
        originalPrice.value = data.originalPrice
        spuImgUrl = data.spuImgUrl
        spuId = data.spuId
        activityProductId = data.activityProductId
        sourceType = data.sourceType
        sourceId = data.sourceId
        hasSpec.value = data.hasSpec == "1"
        setupLabel.value = "已设置"
        status = data.status
        groupSize.value = data.groupSize
        limitedQuantity.value = data.limitedQuantity
        validityDays.value = data.validityDays
        validityHours.value = data.validityHours
        gatherFlag.value = data.gatherFlag == "1"
        simulateFlag.value = data.simulateFlag == "1"
        preheatFlag.value = data.preheatFlag == "1"
        crossBorderTaxRatio = data.crossBorderTaxRatio
        goodsSpecs = data.productSpecificationsRespVOList
        // Without specs, the shared price is read from the first spec, matching how
        // buildUploadEntity writes that price into every spec.
        if (!hasSpec.value) {
            data.productSpecificationsRespVOList.firstOrNull()?.let {
                activityPrice.value = it.skuActivityPrice
            }
        }
        promotionText.value = data.promotionOverlayStr.joinToString("、")
        // The list is copied into a new mutable list instead of keeping the entity's list.
        promotionOverlay = data.promotionOverlay.toMutableList()
    }

    /**
     * activityId must be set before this runs, because it is the only request parameter.
     */
    fun loadGroupDetail() {
        launch {
            val result = awaitResult(
                ApiClient.service().getGroupActivityDetail(
                    mapOf(
                        "activityId" to activityId,
                    )
                )
            )
            if (result.isSuccess) {
                result.data?.let {
                    bindEntity(it)
                }
            }
            // The result is posted after bindEntity, so observers see the fields already filled.
            _loadResult.postValue(result)
        }
    }

    /**
     * This builds 31 day options (0 to 30) and 24 hour options (0 to 23), which match the limits
     * validate enforces.
     */
    init {
        //天数选择
        for (i in 0..30) {
            dayOptions.add(SingleSelectEntity(i.toString(), i.toString()))
        }

        //小时选择
        for (i in 0..23) {
            hourOptions.add(SingleSelectEntity(i.toString(), i.toString()))
        }
    }

    companion object
}
