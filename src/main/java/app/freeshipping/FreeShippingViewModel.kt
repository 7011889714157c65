/*
 * Holds the form state for creating or editing a free-shipping promotion and talks to the API for
 * delivery types, overlay promotions, detail and save. shippingId decides the mode: when it is
 * empty, loaded delivery defaults prefill the form and saving calls add. When it is set,
 * loadDetail fills the fields through bindDetailOf and saving calls edit. Plain fields and
 * LiveData fields are read together by buildEntity at save time. Each request result is posted as
 * a UiModel to its own LiveData, and the loading dialog is shown and hidden around the request.
 */
package app.freeshipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.AreaIdEntity
import com.mibevo.tourism.seller.repository.entity.FreeShippingEntity
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.requestApi
import app.livedata.withData
import app.promotion3.PromotionSelectViewModel
import app.navigation.DateFormatter
import app.navigation.ToastUtils

class FreeShippingViewModel(state: SavedStateHandle) :
    PromotionSelectViewModel(state) {

    companion object

    //region 属性

    // 活动时间类型：“0”-固定时间，“1”-长期有效
    val alwaysEffectiveFlag = StringLiveData("0")
    /**
     * The ids match the values stored in alwaysEffectiveFlag, so the selected option's id can be
     * written straight into that flag.
     */
    val timeTypeOptions = mutableListOf(
            SingleSelectEntity("0", "固定时间"),
            SingleSelectEntity("1", "长期有效")
    )

    /** 配送方式选项 */
    val deliveryTypeItems = mutableListOf<MultipleSelectEntity>()
    /** 配送方式集合 */
    var deliveryTypeList = mutableListOf<String>()
    /** 促销活动选项 */
    val promotionItems = mutableListOf<MultipleSelectEntity>()
    /** 互斥促销选择集合 */
    var promotionOverlay = mutableListOf<String>()

    //region 表单属性

    /** 配送方式 */
    val deliveryTypeStr = StringLiveData()
    /** 互斥促销选择 */
    val promotionOverlayStr = StringLiveData()
    var selectedType = 0
    /** 区域 */
    var areaId = AreaIdEntity()
    /** 规则列表 */
    val ruleList = mutableListOf(FreeShippingEntity.RuleEntity())
    /** 是否允许新增规则 */
    val addRuleEnabled = BooleanLiveData(true)

    /** ID，有值则表示更新 */
    var shippingId = ""
    /** 活动状态 */
    var status = -1
    /** 活动名称 */
    val activityName = StringLiveData()
    /** 活动时间 */
    var startTime = -1L
        /**
         * Only setStartTime writes this, so the formatted startTimeStr never drifts from the raw
         * value.
         */
        private set
    /** 活动时间 */
    val startTimeStr = StringLiveData()
    /** 活动时间 */
    var endTime = -1L
        private set
    /** 活动时间 */
    val endTimeStr = StringLiveData()
    /** 是否限定范围，1-是 2-否 */
    val rangeLimited = BooleanLiveData(true)
    /** 是否所有商品参与，0-是 1-否 */
    val productFlagOn = BooleanLiveData(true)
    /** 当前选中的指定sku数量 */
    val spuCount = IntLiveData()

    //endregion

    //region LiveData

    /** 提交数据返回 */
    private val _submitLiveData = MutableLiveData<UiModel<FreeShippingEntity>>()
    val submitLiveData: LiveData<UiModel<FreeShippingEntity>> get() = _submitLiveData
    /** 配送方式返回 */
    private val _deliveryTypesLiveData = MutableLiveData<UiModel<Any>>()
    val deliveryTypesLiveData: LiveData<UiModel<Any>> get() = _deliveryTypesLiveData
    /** 促销列表返回 */
    private val _promotionsLiveData = MutableLiveData<UiModel<Any>>()
    val promotionsLiveData: LiveData<UiModel<Any>> get() = _promotionsLiveData
    /** 详情返回 */
    private val _detailLiveData = MutableLiveData<UiModel<FreeShippingEntity>>()
    val detailLiveData: LiveData<UiModel<FreeShippingEntity>> get() = _detailLiveData

    //endregion

    //endregion

    /**
     * 拼装
     */
    private fun buildEntity(): FreeShippingEntity {
        // Booleans are turned back into the server's string codes. productFlagOn true becomes "0",
        // and rangeLimited true becomes "1" while false becomes "2". SKU ids come from the
        // parent's selectedPromotions.
        return FreeShippingEntity().also {
            it.id = shippingId
            it.activityName = activityName.value
            it.startTime = startTime
            it.endTime = endTime
            it.deliveryTypeList = deliveryTypeList
            it.productFlag = if (productFlagOn.value) "0" else "1"
            it.spuIdList = selectedPromotions.map { sku -> sku.vendorSpuId }
            it.ruleList = ruleList
            it.freeShippingRange = if (rangeLimited.value) "1" else "2"
            it.promotionOverlay = promotionOverlay
            it.alwaysEffectiveFlag = alwaysEffectiveFlag.value
        }
    }

    /**
     * 加载配送方式
     */
    fun loadDeliveryTypes(silent: Boolean = false) {
        // Once deliveryTypeItems holds the delivery types, no request is made and success is posted
        // at once, even when silent is true.
        if (deliveryTypeItems.isNotEmpty()) {
            _deliveryTypesLiveData.postValue(UiModel(UiStatus.SUCCESS, data = Any()))
            return
        }
        launchInScope {
            if (!silent) {
                // A silent load shows no dialog and, further down, posts nothing.
                showLoadingDialog()
            }
            val result = requestApi(ApiClient.service().getFreeShippingDeliveryTypes())
            if (result.isSuccess) {
                result.data?.let {
                    deliveryTypeItems.clear()
                    it.forEach { delivery ->
                        deliveryTypeItems.add(MultipleSelectEntity(delivery.id, delivery.name, "", delivery.checked))
                    }
                    // Only a new activity is prefilled from the server's checked flags. Example: A
                    // checked, B unchecked and C checked give deliveryTypeList [A, C] and the text
                    // "A，C". Editing keeps what bindDetailOf set.
                    if (shippingId.isEmpty()) {
                        deliveryTypeList = deliveryTypeItems.filter { item -> item.check }.map { entity -> entity.id }.toMutableList()
                        deliveryTypeStr.value = deliveryTypeItems.filter { item -> item.check }.joinToString("，") { e -> e.title }
                    }
                }
            }
            // In silent mode the first fetch fills deliveryTypeItems without notifying observers.
            if (!silent) {
                _deliveryTypesLiveData.postValue(result.withData(Any()))
                hideLoadingDialog()
            }
        }
    }

    /**
     * 加载促销
     */
    fun loadPromotions() {
        // Once promotionItems holds the promotion list, success is posted without a new
        // request.
        if (promotionItems.isNotEmpty()) {
            _promotionsLiveData.postValue(UiModel(UiStatus.SUCCESS, data = Any()))
            return
        }
        launchInScope {
            showLoadingDialog()
            val result = requestApi(ApiClient.service().getOverlayPromotionList(mapOf("type" to 7)))
            if (result.isSuccess) {
                result.data?.let {
                    promotionItems.clear()
                    // Each option id is the promotion's type turned into a string, and
                    // promotionOverlay holds ids of this kind.
                    it.forEach { p ->
                        promotionItems.add(MultipleSelectEntity(p.type.toString(), p.title))
                    }
                }
            }
            // The result is posted on failure too, so observers can react to the error state.
            _promotionsLiveData.postValue(result.withData(Any()))
            hideLoadingDialog()
        }
    }

    /**
     * 提交数据
     */
    fun saveFreeShipping() {
        // The dialog is shown before the coroutine starts, and it is hidden inside the coroutine
        // before the result is posted.
        showLoadingDialog()
        launchInScope {
            // A non-empty shippingId selects edit and an empty one selects add. Both send the
            // entity that buildEntity assembles.
            val result = if (shippingId.isNotEmpty()) requestApi(ApiClient.service().editFreeShipping(buildEntity())) else requestApi(ApiClient.service().addFreeShipping(buildEntity()))
            if (result.isSuccess) {
                ToastUtils.show("保存成功")
            }
            hideLoadingDialog()
            _submitLiveData.postValue(result)
        }
    }

    /**
     * 绑定数据
     */
    private fun bindDetailOf(entity: FreeShippingEntity) {
        shippingId = entity.id
        status = entity.status
        activityName.value = entity.activityName

        alwaysEffectiveFlag.value = entity.alwaysEffectiveFlag

        // For fixed time, both stored times are applied. For long-term activities with status 1,
        // the start becomes the current time and the end is left as it was. Other statuses leave
        // both times untouched.
        if (alwaysEffectiveFlag.value == "0") {//指定时间
            setStartTime(entity.startTime)
            setEndTime(entity.endTime)
        } else if (status == 1) {//长期有效
            setStartTime(System.currentTimeMillis())
        }
        // rangeLimited == 1 为 是
        rangeLimited.value = entity.freeShippingRange == "1"
        productFlagOn.value = entity.productFlag == "0"
        // Clearing first keeps a repeated detail load from stacking SKUs onto earlier ones.
        clearSelectedPromotions()
        entity.spuList.forEach {sku ->
            sku.vendorSpuId = sku.spuId
            sku.name = sku.spuName
            sku.firstImageUrl = sku.spuImgUrl
            sku.type = sku.sourceType
            sku.minPrice = sku.minGoodsPrice
            sku.maxPrice = sku.maxGoodsPrice
            sku.storeCount = sku.goodsStorage
            sku.status = sku.goodsState
            addSelectedPromotion(sku)
        }
        spuCount.value = selectedPromotions.size

        deliveryTypeList.addAll(entity.deliveryTypeList)
        deliveryTypeStr.value = entity.deliveryTypeStr

        // The default single empty rule is replaced by the server's rules.
        ruleList.clear()
        ruleList.addAll(entity.ruleList)
        // inputInfo is seeded from limit so the editor shows the stored limit.
        ruleList.forEach { r ->
            r.inputInfo = r.limit
        }
        // The combined area is rebuilt from the loaded rules.
        updateAreaId(ruleList)

        promotionOverlayStr.value = entity.promotionOverlayStr.joinToString("、")
        promotionOverlay = entity.promotionOverlay.toMutableList()

        // Adding rules is disabled for status 2 or once 10 rules exist. For example, 9 rules with
        // status 1 give true, and 10 rules give false.
        addRuleEnabled.value = !(status == 2 || ruleList.size >= 10)
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
        // The raw value and its display text are updated together, and setStartTime does the same
        // for the start.
        endTimeStr.value = DateFormatter.format(endTime)
    }

    fun setStartTime(currentTimeMillis: Long) {
        startTime = currentTimeMillis
        startTimeStr.value = DateFormatter.format(startTime)
    }

    /**
     * 更新区域
     */
    fun updateAreaId(ruleList: MutableList<FreeShippingEntity.RuleEntity>) {
        // The lists of all rules are joined without removing duplicates. Rules with provinces [a]
        // and [a, b] give [a, a, b].
        val provinceIds = mutableListOf<String>()
        val cityIds = mutableListOf<String>()
        val blockIds = mutableListOf<String>()
        ruleList.forEach { r ->
            provinceIds.addAll(r.areaId.provinceIdList)
            cityIds.addAll(r.areaId.cityIdList)
            blockIds.addAll(r.areaId.areaIdList)
        }
        this.areaId = AreaIdEntity(provinceIds, cityIds, blockIds)
    }

    /**
     * 加载详情
     */
    fun loadDetail() {
        // The id is read from shippingId, so it must be set before this call.
        launchInScope {
            val result = requestApi(ApiClient.service().getFreeShippingDetail(mapOf("id" to shippingId)))
            if (result.isSuccess) {
                result.data?.let {
                    bindDetailOf(it)
                }
            }
            // The result is posted even when it failed; bindDetailOf runs only when it succeeds
            // and has data.
            _detailLiveData.postValue(result)
        }
    }
}
