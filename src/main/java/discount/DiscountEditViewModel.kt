/*
 * Holds the editable state of one discount activity, for both creating and editing, and turns it
 * into the bodies of the server requests. The setters keep each code field paired with its display
 * label, or with the derived limit flag for the quantity. buildUploadEntity and toDiscountProducts
 * read those fields together with the goods picked into selectedPromotions. Each request runs in
 * launchInScope and posts its response to its own LiveData, which the screen observes. activityId
 * picks the path: empty means saveDiscount adds a new activity, otherwise it edits, and
 * loadDiscountDetail queries that id.
 */
package discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.base.BaseLib
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DiscountEntity
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.repository.entity.ReductionCheckGoodsEntity
import com.mibevo.tourism.seller.repository.entity.UploadDiscountEntity
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.livedata.ResultMapper
import app.livedata.UiModel
import livedata.request
import app.promotion3.PromotionSelectViewModel
import util.toNumber

/**
 * 优惠活动编辑 ViewModel。
 * 统一持有创建/编辑共享状态、下拉选项，以及保存、查重、详情与营销列表请求。
 */
class DiscountEditViewModel(state: SavedStateHandle) : PromotionSelectViewModel(state) {

    // 核心编辑状态
    var index = 0
    /**
     * Empty for a new activity; saveDiscount and the request bodies read it to tell editing from
     * creating.
     */
    var activityId = ""
    var activityName = ""
    /**
     * -1 marks a time not yet chosen, and the value is sent as is in both the save body and the
     * duplicate-check body.
     */
    var startTime = -1L
    var endTime = -1L
    var activityLabel = ""
    /**
     * Derived, not set directly: setLimitedQuantity writes "1" when the quantity reads above zero
     * and "0" otherwise.
     */
    private var limitSetting = "0"
    private var _limitedQuantity = ""
    val limitedQuantity: String get() = _limitedQuantity
    /**
     * Stays "0" here, since nothing in this class changes it before it goes into the upload body.
     */
    private var preheatFlag = "0"

    // 擦除差价类型选项
    val typeOptions = listOf(
        SingleSelectEntity("0", "不设置"),
        SingleSelectEntity("2", "抹去分"),
        SingleSelectEntity("1", "抹去角和分")
    )
    /**
     * Starts as the title of the "0" option, so the label and eraseSetting agree before any setter
     * runs.
     */
    private var _eraseSettingLabel: String = typeOptions[0].title
    val eraseSettingLabel: String get() = _eraseSettingLabel
    private var _eraseSetting: String = "0"
    val eraseSetting: String get() = _eraseSetting

    // 角标类型选项
    val labelTypeOptions = listOf(
        SingleSelectEntity("1", "折扣"),
        SingleSelectEntity("2", "固定文言"),
        SingleSelectEntity("3", "无标签")
    )
    private var _labelTypeName: String = labelTypeOptions[0].title
    val labelTypeName: String get() = _labelTypeName
    private var _labelType: String = "1"
    val labelType: String get() = _labelType

    // 商品选择
    val productList = mutableListOf<MultipleSelectEntity>()
    var promotionOverlay: List<String> = arrayListOf()
    var remark = ""

    // 选项设置方法
    fun setEraseSetting(value: String) {
        _eraseSetting = value
        // An id not found in typeOptions leaves the label empty instead of failing, while the raw
        // value is still kept and sent.
        _eraseSettingLabel = typeOptions.firstOrNull { it.id == _eraseSetting }?.title.orEmpty()
    }

    fun setLabelType(value: String) {
        _labelType = value
        // Same lookup as setEraseSetting: an unknown type gives an empty name but is still stored.
        _labelTypeName = labelTypeOptions.firstOrNull { it.id == _labelType }?.title.orEmpty()
    }

    fun setLimitedQuantity(value: String) {
        _limitedQuantity = value
        // Example: "5" gives "1" and "0" gives "0", so the flag always follows the last quantity
        // written.
        limitSetting = if (value.toNumber() > 0) "1" else "0"
    }

    // 将选中的促销模型映射到后端请求结构
    private fun toDiscountProducts(): List<UploadDiscountEntity.DiscountProductEntity> {
        // Makes one product entry per selected promotion. Only specifications with check set
        // become spec entries, so a goods with none checked is still sent, with an empty
        // specification list.
        return selectedPromotions.map { item ->
            val dpe = UploadDiscountEntity.DiscountProductEntity()
            dpe.activityId = item.activityId
            dpe.spuId = item.vendorSpuId
            dpe.spuName = item.name
            dpe.spuImgUrl = item.firstImageUrl
            dpe.sourceType = item.sourceType
            dpe.sourceId = item.sourceId
    
            // 组装specification列表
            val specList = item.goodsProducts.filter { it.check }.map { product ->
                val dpsc = UploadDiscountEntity.DiscountProductSpecEntity()
                dpsc.skuId = product.vendorSkuId
                dpsc.skuDiscount = product.skuDiscount
                dpsc.skuOriginalPrice = product.price
                dpsc.skuActivityPrice = product.skuActivityPrice
                // formulaType is a number on the picked product and is sent in its string form.
                dpsc.formulaType = product.formulaType.toString()
                dpsc.skuReduceMoney = product.skuReduceMoney
                dpsc
            }
            dpe.specificationList.addAll(specList)
            dpe
        }
    }

    /**
     * Defaults to the current label type; an id outside "1" to "3" yields an empty string.
     */
    fun labelTextOf(type: String = _labelType): String = when (type) {
        "1" -> BaseLib.context.getString(R.string.label_type_1_example)
        "2" -> BaseLib.context.getString(R.string.label_type_2_example)
        "3" -> BaseLib.context.getString(R.string.label_type_3_example)
        else -> ""
    }

    /**
     * Takes a snapshot of the current fields into a new request body when called, so the latest
     * edits and goods selection are what get sent.
     */
    private fun buildUploadEntity(): UploadDiscountEntity {
        return UploadDiscountEntity().apply {
            id = this@DiscountEditViewModel.activityId
            activityName = this@DiscountEditViewModel.activityName
            startTime = this@DiscountEditViewModel.startTime
            endTime = this@DiscountEditViewModel.endTime
            activityLabel = this@DiscountEditViewModel.activityLabel
            labelType = this@DiscountEditViewModel.labelType
            preheatFlag = this@DiscountEditViewModel.preheatFlag
            limitSetting = this@DiscountEditViewModel.limitSetting
            limitedQuantity = this@DiscountEditViewModel.limitedQuantity
            eraseSetting = this@DiscountEditViewModel.eraseSetting
            promotionOverlay = this@DiscountEditViewModel.promotionOverlay
            productList.addAll(toDiscountProducts())
        }
    }

    /**
     * Each request has its own LiveData, and postValue lets the coroutine publish from any thread.
     */
    private val _promotionProductsResult = MutableLiveData<UiModel<Any>>()
    val promotionProductsResult: LiveData<UiModel<Any>> get() = _promotionProductsResult
    private val _reductionCheckResult = MutableLiveData<UiModel<ReductionCheckGoodsEntity>>()
    val reductionCheckResult: LiveData<UiModel<ReductionCheckGoodsEntity>> get() = _reductionCheckResult
    private val _saveResult = MutableLiveData<UiModel<DiscountEntity>>()
    val saveResult: LiveData<UiModel<DiscountEntity>> get() = _saveResult
    private val _detailResult = MutableLiveData<UiModel<DiscountEntity>>()
    val detailResult: LiveData<UiModel<DiscountEntity>> get() = _detailResult

    /**
     * Sends the same product entries that saveDiscount would send, plus the time window and
     * activityId, to the duplicate check.
     */
    fun checkReduction() {
        val spuIdList = selectedPromotions.map { it.vendorSpuId }
        launchInScope {
            showLoadingDialog("正在保存")
            val response = request(
                ApiClient.service().checkTimeLimitedDiscountGoods(
                    mapOf(
                        "productList" to toDiscountProducts(),
                        "startTime" to startTime,
                        "endTime" to endTime,
                        "activityId" to activityId
                    )
                )
            )
            if (response.data == null) hideLoadingDialog()
            // 发布查重检查结果
            _reductionCheckResult.postValue(response)
        }
    }

    fun loadPromotionProducts() {
        // 优先复用已拉取的营销列表。
        if (productList.isNotEmpty()) {
            // A non-empty list counts as already loaded, so success is posted without a new
            // request.
            _promotionProductsResult.postValue(UiModel(status = UiStatus.SUCCESS, data = Any()))
            return
        }

        launchInScope {
            showLoading()
            val response = request(ApiClient.service().getOverlayPromotionList(mapOf("type" to 4)))
            if (response.isSuccess) {
                // On success with null data the old list is kept. Otherwise the list is replaced
                // rather than merged, and each entry uses the promotion type as its id and the
                // title as its text.
                response.data?.let { list ->
                    productList.clear()
                    productList.addAll(list.map { item ->
                        MultipleSelectEntity(item.type.toString(), item.title)
                    })
                }
            }
            // Posted whether or not the request succeeded, so the observer always gets an answer.
            _promotionProductsResult.postValue(ResultMapper.map(response, Any()))
            hideLoadingDialog()
        }
    }

    fun saveDiscount() {
        launchInScope {
            showLoadingDialog("正在保存")
            val entity = buildUploadEntity()
            // Example: an activityId loaded from an existing activity routes to the edit call, and
            // the empty default routes to add.
            val response = if (activityId.isNotEmpty()) {
                request(ApiClient.service().editTimeLimitedDiscount(entity))
            } else {
                request(ApiClient.service().addTimeLimitedDiscount(entity))
            }
            hideLoadingDialog()
            _saveResult.postValue(response)
        }
    }

    fun loadDiscountDetail() {
        launchInScope {
            // Sends whatever activityId holds at call time, so it must be set before this is
            // called.
            _detailResult.postValue(request(
                ApiClient.service().getDiscountDetail(mapOf("activityId" to activityId))
            ))
        }
    }

    /** The activity's status (detail): 0 not started, 1 running, 2 ended (read only). */
    var status = 0

    /** The names of the other promotions chosen in [promotionOverlay], as shown. */
    var promotionOverlayText = ""

    /**
     * The goods of the activity: the list the goods picker writes ([selectedPromotions]), made one
     * mutable list so the editor's adapter and this view model share it.
     */
    fun getGoodsList(): MutableList<PromotionEntity> {
        val list = selectedPromotions
        // If the picker's list is already mutable, it is returned itself, so edits through it
        // reach selectedPromotions directly.
        if (list is MutableList<PromotionEntity>) return list
        // Otherwise a mutable copy replaces selectedPromotions, so later calls return that same
        // copy.
        return list.toMutableList().also { selectedPromotions = it }
    }

    /** Adds [entity] (a goods of the loaded activity) to [getGoodsList]. */
    fun addGoods(entity: PromotionEntity) {
        getGoodsList().add(entity)
    }

    companion object
}
