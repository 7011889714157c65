/*
 * Loads, edits, checks and saves a full-reduction promotion, building on the two product lists of
 * PromotionSelectViewModel. loadDetail fetches an activity, and bindEntity copies it into fields
 * and LiveData: mall products go into the selected-promotion list and ticket products into the
 * candidate list. On save, checkProductConflict runs isValid and asks the server whether the
 * chosen goods clash; it calls saveReduction only when the answer carries no tips, and otherwise
 * posts those tips to the screen. saveReduction turns the current state into an
 * UploadReductionEntity and chooses edit or add by whether activityId is set.
 */
package app.promotion2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.DateFormatter
import app.navigation.ToastUtils
import app.navigation.compare
import app.prefs.UserSession
import app.promotion3.PromotionSelectViewModel
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.repository.entity.ReductionCheckGoodsEntity
import com.mibevo.tourism.seller.repository.entity.ReductionEntity
import com.mibevo.tourism.seller.repository.entity.UploadReductionEntity
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class ReductionEditViewModel(state: SavedStateHandle) : PromotionSelectViewModel(state) {

    var index = 0

    //活动id
    var activityId = ""

    //阀值类型 1：满金额 2：满件数
    var thresholdType = "1"

    /**
     * Holds the activity status copied from the loaded entity by bindEntity; it stays 0 for a new
     * activity.
     */
    val status = IntLiveData(0)

    /**
     * Five numerals, indexed by discount level, that name the level in the missing-content message
     * in isValid.
     */
    val chineseNumerals = listOf("一", "二", "三", "四", "五")

    /**
     * Discount levels shown and edited by the screen; bindEntity replaces them, and isValid and
     * buildUploadEntity read them in order.
     */
    val discountList: MutableList<ReductionEntity.DiscountListEntity> = ArrayList()

    /**
     * 是否全选
     */
    val allSelectedFlag = BooleanLiveData(true)

    val activityName = StringLiveData()

    /**开始时间*/
    var startTime = -1L
        /**
         * The private setter makes callers go through updateStartTime, so startTimeText always
         * matches startTime; the -1 default fails the "<= 0" check in isValid until a date is
         * picked.
         */
        private set

    val startTimeText = StringLiveData()

    /**结束时间*/
    var endTime = -1L
        /**
         * Same rule as startTime: only updateEndTime writes it, and -1 means no date is chosen
         * yet.
         */
        private set

    val endTimeText = StringLiveData()

    /**
     * Stores the raw millisecond value for upload and publishes its formatted text for display.
     */
    fun updateStartTime(value: Long) {
        startTime = value
        startTimeText.value = DateFormatter.format(value)
    }

    fun updateEndTime(value: Long) {
        endTime = value
        endTimeText.value = DateFormatter.format(value)
    }

    /**
     * 叠加优惠类型
     */
    val typeItems: MutableList<MultipleSelectEntity> = ArrayList()

    /**
     * Ids of the chosen overlay promotion types, sent unchanged as promotionOverlay; overlayText
     * holds their display titles joined with "、".
     */
    var overlayTypes: List<String> = ArrayList()
    val overlayText = StringLiveData()

    /**
     * 全部商品
     */
    val allProduct = BooleanLiveData(true)

    /**
     * Count of mall products, taken from the size of selectedPromotions after bindEntity fills
     * that list.
     */
    val mallProductCount = IntLiveData()

    /**
     * Count of ticket products, taken from the size of candidates after bindEntity fills that
     * list.
     */
    val ticketProductCount = IntLiveData()

    /**
     * Benefit mode checked in isValid: "0" validates the amount or discount field by discountType,
     * and "1" only needs one benefit of any kind.
     */
    val reductionType = StringLiveData("0")

    private val _detailResult = MutableLiveData<UiModel<ReductionEntity>>()
    val detailResult: LiveData<UiModel<ReductionEntity>>
        get() = _detailResult

    private val _checkGoodsResult = MutableLiveData<UiModel<ReductionCheckGoodsEntity>>()
    val checkGoodsResult: LiveData<UiModel<ReductionCheckGoodsEntity>>
        get() = _checkGoodsResult

    private val _saveResult = MutableLiveData<UiModel<ReductionEntity>>()
    val saveResult: LiveData<UiModel<ReductionEntity>>
        get() = _saveResult

    private val _promotionListResult = MutableLiveData<UiModel<Any>>()
    val promotionListResult: LiveData<UiModel<Any>>
        get() = _promotionListResult


    /**
     * The example text follows thresholdType, so it switches between the amount and item-count
     * examples once bindEntity sets the type.
     */
    val discountExample: String
        get() = if (thresholdType == "1") "例：设置每满100减10元，则满100减10元、满200减20元，至多循环500次" else "例：设置每满3件减10元，则每满3件减10元、每满6件减20元，至多循环500次"

    val levelExample: String
        get() = if (thresholdType == "1") "例：满100元减10元，满200减15元，最多五级" else "例：满3件减10元，满10件减30元，最多五级"

    /**
     * The entity is bound only on success with a non-null body, but the response is posted in
     * every case, so observers also see failures.
     */
    fun loadDetail() {
        launchInScope {
            val response =
                    fetchData(ApiClient.service().getFullReductionDetail(mapOf("activityId" to activityId)))
            if (response.isSuccess()) {
                response.data?.let {
                    bindEntity(it)
                }
            }
            _detailResult.postValue(response)
        }
    }

    /**
     * Copies a server entity into the editable state; productFlag "0" means all products, and
     * buildUploadEntity writes the same mapping back.
     */
    fun bindEntity(v: ReductionEntity) {
        activityId = v.id
        activityName.value = v.activityName
        updateStartTime(v.startTime)
        updateEndTime(v.endTime)
        thresholdType = v.fullReductionActivityType
        allProduct.value = (v.productFlag == "0")
        overlayText.value = v.promotionOverlayStr.joinToString("、")
        overlayTypes = v.promotionOverlay.toMutableList()
        reductionType.value = v.reductionType

        // Both lists are cleared first, so binding a second time replaces products instead of
        // adding duplicates.
        clearSelectedPromotions()
        clearCandidates()

        v.mallProductList.forEach {
            val entity = PromotionEntity().apply {
                vendorSpuId = it.spuId
                name = it.spuName
                firstImageUrl = it.spuImgUrl
                sourceType = it.sourceType
                sourceId = it.sourceId
                minPrice = it.minGoodsPrice
                maxPrice = it.maxGoodsPrice
                saleCount = it.goodsSalenum
                storeCount = it.goodsStorage
                status = it.goodsState
            }
            addSelectedPromotion(entity)
        }

        v.ticketProductList.forEach {
            val entity = PromotionEntity().apply {
                vendorSpuId = it.spuId
                name = it.spuName
                firstImageUrl = it.spuImgUrl
                sourceType = it.sourceType
                sourceId = it.sourceId
                minPrice = it.minGoodsPrice
                maxPrice = it.maxGoodsPrice
                saleCount = it.goodsSalenum
                storeCount = it.goodsStorage
                status = it.goodsState
            }
            addCandidate(entity)
        }
        // Counts are read after both loops, so they match the lists exactly as bound.
        mallProductCount.value = selectedPromotions.size
        ticketProductCount.value = candidates.size
        discountList.clear()
        // The loaded levels replace the current ones instead of being merged with them.
        discountList.addAll(v.discountList)
        status.value = v.status
    }

    /**
     * 数据校验
     */
    fun isValid(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time.
        if (activityName.value.isEmpty()) {
            ToastUtils.showToast(R.string.please_input_activity_name)
            return false
        }
        if (startTime <= 0) {
            ToastUtils.showToast(R.string.please_select_start_date)
            return false
        }

        if (endTime <= 0) {
            ToastUtils.showToast(R.string.please_select_end_date)
            return false
        }

        if (endTime < System.currentTimeMillis()) {
            ToastUtils.showToast("结束时间必须大于当前时间")
            return false
        }

        // Comparison is in whole seconds: with start 1000500 ms and end 1000900 ms both divide to
        // 1000, so the range is rejected even though end is later.
        if (endTime / 1000 <= startTime / 1000) {
            ToastUtils.showToast("结束时间必须大于开始时间")
            return false
        }

        // A product choice is needed only when allProduct is false; either list alone is enough.
        if (!allProduct.value && (selectedPromotions.isEmpty() && candidates.isEmpty())) {
            ToastUtils.showToast("请选择产品")
            return false
        }

        //循环
        discountList.forEachIndexed { index, v ->
            if (thresholdType == "1" && v.consumeAmount.isEmpty()) {
                ToastUtils.showToast("请填写门槛金额")
                return false
            }

            if (thresholdType == "2" && v.consumeNumber.isEmpty()) {
                ToastUtils.showToast("请填写门槛件数")
                return false
            }

            // With reductionType "0", discountType "1" needs reduceAmount and "2" needs
            // reduceDiscount; any other discountType skips this check.
            if (reductionType.value == "0" && v.discountType == "1") {
                if (v.reduceAmount.isEmpty()) {
                    ToastUtils.showToast("请填写立减金额")
                    return false
                }
            } else if (reductionType.value == "0" && v.discountType == "2") {
                if (v.reduceDiscount.isEmpty()) {
                    ToastUtils.showToast("请填写折扣")
                    return false
                }
            }

            // A points value that is filled in but that compare() reports as 0 is rejected; an
            // empty value means no points.
            if (v.integralNum.isNotEmpty() && v.integralNum.compare() == 0) {
                ToastUtils.showToast("赠送积分必须大于0")
                return false
            }

            // Both reduction types need at least one benefit on every level; they differ only in
            // the message, and type "0" names the failing level.
            if (reductionType.value == "1"
                    && v.reduceAmount.isEmpty()
                    && v.reduceDiscount.isEmpty()
                    && v.giftList.isEmpty()
                    && v.couponList.isEmpty()
                    && v.integralNum.isEmpty()) {
                ToastUtils.showToast("至少包含一个优惠内容")
                return false
            }

            if (reductionType.value == "0"
                    && v.reduceAmount.isEmpty()
                    && v.reduceDiscount.isEmpty()
                    && v.giftList.isEmpty()
                    && v.couponList.isEmpty()
                    && v.integralNum.isEmpty()) {
                ToastUtils.showToast("请设置${chineseNumerals[index]}级优惠的优惠内容")
                return false
            }
        }
        return true
    }

    /**
     * Inside apply, unqualified names resolve to the new upload entity first, which is why the
     * view-model's own members are qualified with this@ReductionEditViewModel; without it, for
     * example, activityName would be assigned to itself.
     */
    fun buildUploadEntity(): UploadReductionEntity {
        return UploadReductionEntity().apply {
            id = activityId
            vendorId = UserSession.vendorId
            activityName = this@ReductionEditViewModel.activityName.value
            startTime = this@ReductionEditViewModel.startTime
            endTime = this@ReductionEditViewModel.endTime
            fullReductionActivityType = thresholdType
            productFlag = if (allProduct.value) "0" else "1"
            promotionOverlay = this@ReductionEditViewModel.overlayTypes
            reductionType = this@ReductionEditViewModel.reductionType.value
            this@ReductionEditViewModel.discountList.forEach {
                val uploadDiscount = UploadReductionEntity.UploadDiscountListEntity()
                uploadDiscount.consumeAmount = it.consumeAmount
                uploadDiscount.consumeNumber = it.consumeNumber
                uploadDiscount.reduceAmount = it.reduceAmount
                uploadDiscount.reduceDiscount = it.reduceDiscount
                uploadDiscount.discountType = it.discountType

                // Gifts and coupons are sent as id and count only.
                it.giftList.forEach { gift ->
                    val uploadGift =
                            UploadReductionEntity.UploadGiftListEntity()
                    uploadGift.id = gift.id
                    uploadGift.count = gift.count
                    uploadDiscount.giftList.add(uploadGift)
                }

                it.couponList.forEach { coupon ->
                    val uploadCoupon =
                            UploadReductionEntity.UploadCouponListEntity()
                    uploadCoupon.id = coupon.id
                    uploadCoupon.count = coupon.count
                    uploadDiscount.couponList.add(uploadCoupon)
                }
                uploadDiscount.integralNum = it.integralNum
                // This is the upload entity's discountList, not the view-model's, because the
                // apply receiver is the nearer implicit receiver.
                discountList.add(uploadDiscount)
            }
            // Selected promotions become mallProductList and candidates become ticketProductList,
            // the reverse of the mapping in bindEntity.
            this@ReductionEditViewModel.selectedPromotions.forEach {
                val product = UploadReductionEntity.UploadProductListEntity()
                product.spuId = it.vendorSpuId
                product.spuName = it.spuName
                product.spuImgUrl = it.spuImgUrl
                product.sourceType = it.sourceType
                product.sourceId = it.sourceId
                mallProductList.add(product)
            }
            this@ReductionEditViewModel.candidates.forEach {
                val product = UploadReductionEntity.UploadProductListEntity()
                product.spuId = it.vendorSpuId
                product.spuName = it.spuName
                product.spuImgUrl = it.spuImgUrl
                product.sourceType = it.sourceType
                product.sourceId = it.sourceId
                ticketProductList.add(product)
            }
        }
    }

    /**
     * Validation runs before any request, so an invalid form sends nothing and shows only the
     * toast from isValid.
     */
    fun checkProductConflict() {
        if (!isValid()) return
        val spuIdList = ArrayList<String>()
        // When all products are chosen the id list stays empty, and productFlag "0" tells the
        // server to treat the whole store as in scope.
        if (!allProduct.value) {
            candidates.forEach {
                spuIdList.add(it.vendorSpuId)
            }
            selectedPromotions.forEach {
                spuIdList.add(it.vendorSpuId)
            }
        }
        launchInScope {
            showLoadingDialog("正在保存")
            val response = fetchData(ApiClient.service().checkFullReductionGoods(mapOf(
                    "spuIdList" to spuIdList,
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "activityId" to activityId,
                    "vendorId" to UserSession.vendorId,
                    "productFlag" to (if (allProduct.value) "0" else "1")
            )))
            if (response.isSuccess() && response.data != null) {
                response.data?.let {
                    // Empty tips mean no conflict, so the save goes ahead while the loading dialog
                    // stays open; saveReduction hides it when done.
                    if (it.messageTips.isEmpty()) {
                        saveReduction()
                    } else {
                        hideLoadingDialog()
                        // Tips are reposted as a success, so the screen can show them and let the
                        // user decide instead of treating them as an error.
                        _checkGoodsResult.postValue(UiModel(UiStatus.SUCCESS, response.message, response.data, response.code))
                    }
                }
            } else {
                // A failed request, or a success with no body, is posted as it is, so observers
                // get the original code and message.
                hideLoadingDialog()
                _checkGoodsResult.postValue(response)
            }
        }
    }

    fun loadPromotionTypes() {
        // Types load once per view-model: a non-empty typeItems posts success at once, with no
        // request.
        if (typeItems.isNotEmpty()) {
            _promotionListResult.postValue(UiModel(UiStatus.SUCCESS, data = Any()))
            return
        }
        launchInScope {
            showLoading()
            val response = fetchData(ApiClient.service().getOverlayPromotionList(mapOf("type" to 2)))
            if (response.isSuccess()) {
                response.data?.let {
                    // The list is cleared before refilling, so a repeated successful load does not
                    // duplicate types; each type becomes an id string paired with its title.
                    typeItems.clear()
                    it.forEach { promotionListEntity ->
                        typeItems.add(MultipleSelectEntity(promotionListEntity.type.toString(), promotionListEntity.title))
                    }
                }
            }
            _promotionListResult.postValue(ResultMapper.map(response, Any()))
            hideLoadingDialog()
        }
    }

    /**
     * buildUploadEntity runs inside the coroutine, so the request reflects the state at save time.
     */
    fun saveReduction() {
        launchInScope {
            showLoadingDialog("正在保存")
            // A non-empty activityId, set by bindEntity, edits the existing activity; an empty one
            // creates a new activity.
            val response = if (activityId.isNotEmpty()) {//编辑
                fetchData(ApiClient.service().editFullReduction(buildUploadEntity()))
            } else {//新增
                fetchData(ApiClient.service().addFullReduction(buildUploadEntity()))
            }
            if (response.isSuccess()) {
                ToastUtils.showToast("保存成功")
            }
            // The dialog is hidden and the response posted on success and on failure alike; only
            // the success toast depends on the outcome.
            hideLoadingDialog()
            _saveResult.postValue(response)
        }
    }
}
