/*
 * Backs a form for creating or editing a coupon, where each field is an observable holder that the
 * UI binds to. loadInit fetches the channel options and the WeChat payment settings. loadCoupon
 * fetches an existing coupon and copies it into the fields, and save validates the form and then
 * sends it as an add or an edit. The mall and ticket product lists live in the inherited
 * selectedPromotions and candidates. couponId should be set before either load runs, because an
 * empty couponId makes loadInit apply the default channel and the payment hint, and makes save
 * choose addCoupon.
 */
package coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.DateFormatter
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.promotion3.PromotionSelectViewModel
import app.seller.api.ApiService
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponInitEntity
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.repository.entity.CouponUploadEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity

class CouponEditViewModel(state: SavedStateHandle) : PromotionSelectViewModel(state) {
    companion object

    /**
     * Empty means a new coupon. save, loadInit and loadCoupon all read this value, so it must be
     * set before any of them is called.
     */
    var couponId = ""
    /**
     * Copied from the loaded coupon. A value of 2 turns enabled off, which locks the form.
     */
    private var status = -1

    val enabled = BooleanLiveData(true)
    val name = StringLiveData()
    val nameMemo = StringLiveData()
    val amount = StringLiveData()
    val useThresholdEnabled = BooleanLiveData(true)
    val useThreshold = StringLiveData()
    val count = StringLiveData()
    /**
     * Holds the count as it was loaded, so validate can refuse a lower count. For example, if "50"
     * was loaded and "30" is entered, the save is rejected.
     */
    private var currentCount = "0"

    //("0", "固定时间"), ("1", "领券当天生效")
    val validityOptions = listOf(
        SingleSelectEntity("0", "固定时间"),
        SingleSelectEntity("1", "领券当天生效")
    )
    val validityText = StringLiveData(validityOptions[0].title)
    val fixedTimeValidity = BooleanLiveData(true)
    /**
     * The setter keeps validityText and fixedTimeValidity in step with the chosen option. Any
     * value other than "0" or "1" is stored, but the text and flag keep their old values.
     */
    var validityType: String = "0"
        set(value) {
            field = value
            if (validityType == "0") {
                validityText.set(validityOptions[0].title)
                fixedTimeValidity.set(true)
            } else if (validityType == "1") {
                validityText.set(validityOptions[1].title)
                fixedTimeValidity.set(false)
            }
        }

    /**
     * The setter reformats startTimeText on each assignment. The initializer writes the field
     * directly, so the text stays empty until the first real assignment.
     */
    var effectiveStartTime = -1L
        set(value) {
            field = value
            startTimeText.set(DateFormatter.formatDateTime(value))
        }
    val startTimeText = StringLiveData()

    /**
     * Works the same way as effectiveStartTime, but for endTimeText.
     */
    var effectiveEndTime = -1L
        set(value) {
            field = value
            endTimeText.set(DateFormatter.formatDateTime(value))
        }
    val endTimeText = StringLiveData()

    val effectiveDays = StringLiveData()
    val perLimit = StringLiveData()

    // 使用渠道
    val applyChannel = IntLiveData()
    val applyChannelList = mutableListOf<SingleSelectEntity>()
    val applyChannelStr = StringLiveData()

    // 适用范围 0-全部  1-部分
    val useAllProducts = BooleanLiveData(true)
    val mallProductCount = IntLiveData()
    val ticketProductCount = IntLiveData()

    // 商品原价是否可购
    val originalPricePurchaseStatus = BooleanLiveData()

    val statusLabel = StringLiveData()
    // 优惠券是否公开领取
    val publicClaimStatus = BooleanLiveData()

    // 到期提醒  0-不提醒  1-14最少距离到期多少天
    val overdueReminderOptions = mutableListOf<SingleSelectEntity>()
    /**
     * The setter turns "0" into "不提醒" and any other value into its day count, so "7" becomes "7天".
     */
    var overdueReminder = "0"
        set(value) {
            field = value
            overdueReminderText.set(if (value == "0") "不提醒" else "${field}天")
        }
    val overdueReminderText = StringLiveData("不提醒")

    // 小程序支付领券提示
    val wechatPaymentHint = BooleanLiveData()

    // 小程序支付领券状态
    val wechatMiniProgramPaymentEnabled = BooleanLiveData()

    val wechatSendFlag = BooleanLiveData()

    // 微信样例图片
    var wechatExamplePic = ""

    // 优惠券备注信息
    val memo = StringLiveData()

    /**
     * Each private mutable holder is exposed as read-only LiveData. The holders are filled with
     * postValue because they are written from coroutines.
     */
    private val _initLiveData = MutableLiveData<UiModel<CouponInitEntity>>()
    val initLiveData: LiveData<UiModel<CouponInitEntity>> get() = _initLiveData
    private val _listLiveData = MutableLiveData<UiModel<CouponListEntity>>()
    val listLiveData: LiveData<UiModel<CouponListEntity>> get() = _listLiveData
    private val _uploadLiveData = MutableLiveData<UiModel<CouponUploadEntity>>()
    val uploadLiveData: LiveData<UiModel<CouponUploadEntity>> get() = _uploadLiveData


    /**
     * Builds 15 reminder options, "0" through "14", matching the values the overdueReminder setter
     * labels.
     */
    init {
        for (i in 0..14) {
            overdueReminderOptions.add(
                SingleSelectEntity(
                    "$i",
                    if (i == 0) "不提醒" else "$i" + "天"
                )
            )
        }
    }

    /**
     * Returns at once with a toast if validation fails. Otherwise it shows a loading dialog, calls
     * addCoupon when couponId is empty and editCoupon when it is not, and toasts on success. It
     * then hides the dialog and posts the result whether or not the call succeeded.
     */
    fun save() {
        if (!validate()) return
        launchInScope {
            showLoadingDialog("正在保存")
            val res = if (couponId.isNullOrEmpty()) {
                fetchData(ApiService.service().addCoupon(toUploadEntity()))
            } else {
                fetchData(ApiService.service().editCoupon(toUploadEntity()))
            }
            if (res.isSuccess) {
                ToastUtils.showToast("保存成功")
            }
            hideLoadingDialog()
            _listLiveData.postValue(res)
        }
    }

    /**
     * The field order matters here. validityType is set before fixedTimeValidity is read, and the
     * times go through their setters so the display text updates. Threshold examples: "" gives
     * disabled without parsing, "0" gives disabled, and "100" gives enabled.
     */
    private fun fillFromEntity(entity: CouponUploadEntity) {
        couponId = entity.id

        name.set(entity.name)
        nameMemo.set(entity.nameMemo)
        count.set(entity.count)
        currentCount = entity.count
        amount.set(entity.amountTxt)
        useThresholdEnabled.set(entity.useThreshold.isNotEmpty() && entity.useThreshold.toDouble() > 0)
        useThreshold.set(entity.useThreshold)
        validityType = entity.validityType
        // Also covers validity types other than "0" and "1", which the setter leaves alone. Any
        // type other than "0" gives false here.
        fixedTimeValidity.set(validityType == "0")
        if (fixedTimeValidity.get()) {
            effectiveStartTime = entity.effectiveStartTime
            effectiveEndTime = entity.effectiveEndTime
        } else {
            effectiveDays.set(entity.effectiveDays)
        }
        perLimit.set(entity.perLimit)
        applyChannel.set(entity.applyChannel)
        applyChannelStr.set(entity.applyChannelStr)
        useAllProducts.set(entity.useType == "0")
        // Mall products go into selectedPromotions and ticket products into candidates. The two
        // count fields are taken from these list sizes.
        selectedPromotions = entity.mallProductList
        candidates = entity.ticketProductList
        mallProductCount.set(selectedPromotions.size)
        ticketProductCount.set(candidates.size)
        originalPricePurchaseStatus.set(entity.originalPricePurchaseStatus == 1)
        publicClaimStatus.set(entity.publicClaimStatus == 1)
        overdueReminder = entity.overdueReminder
        wechatSendFlag.set(entity.wechatSendFlag)
        memo.set(entity.memo)
        status = entity.status
        enabled.set(status != 2)
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. It returns
     * true only when every check passes.
     */
    fun validate(): Boolean {
        if (name.get().isEmpty()) {
            ToastUtils.showToast("请填写优惠券名称")
            return false
        }

        if (amount.get().isEmpty()) {
            ToastUtils.showToast("请填写面值")
            return false
        }

        // The face value must be above 0 and at most 100000. For example, 0 and 100001 are
        // rejected, while 0.01 passes.
        if (StringUtils.toDoubleOrZero(amount.get()) <= 0 || StringUtils.toDoubleOrZero(amount.get()) > 100000) {
            ToastUtils.showToast("面值仅支持0.01-100000之间")
            return false
        }

        if (useThresholdEnabled.get() && useThreshold.get().isEmpty()) {
            ToastUtils.showToast("请填写门槛金额")
            return false
        }

        // The threshold must not be below the face value. With an amount of 50 and a threshold of
        // 30, the save is rejected and the threshold field is cleared.
        if (useThresholdEnabled.get() && StringUtils.toDoubleOrZero(useThreshold.get()) < StringUtils.toDoubleOrZero(amount.get())) {
            ToastUtils.showToast("门槛金额不能小于面值")
            useThreshold.set("")
            return false
        }

        if (count.get().isEmpty()) {
            ToastUtils.showToast("请填写发放数量")
            return false
        }

        // Only applies when the loaded count is positive, so new coupons skip this check.
        if (StringUtils.toIntOrZero(currentCount) > 0 && StringUtils.toIntOrZero(currentCount) > StringUtils.toIntOrZero(count.get())) {
            ToastUtils.showToast("发放数量不能小于当前数量")
            return false
        }

        if (StringUtils.toIntOrZero(count.get()) <= 0 || StringUtils.toIntOrZero(count.get()) > 100000000) {
            ToastUtils.showToast("发放数量仅支持1-100000000之间的整数")
            return false
        }

        // A fixed-time coupon needs both times set and positive. The end must be after the current
        // time and strictly after the start. Other validity types need a day count from 1 to 365
        // instead.
        if (validityType == "0") {
            if (effectiveStartTime <= 0L) {
                ToastUtils.showToastRes(R.string.startTime_tips)
                return false
            }

            if (effectiveEndTime <= 0L) {
                ToastUtils.showToastRes(R.string.endTime_tips)
                return false
            }

            if (effectiveEndTime < System.currentTimeMillis()) {
                ToastUtils.showToast("结束时间必须大于当前时间")
                return false
            }

            if (effectiveEndTime <= effectiveStartTime) {
                ToastUtils.showToast("结束时间必须大于开始时间")
                return false
            }

        } else {
            if (effectiveDays.get().isEmpty()) {
                ToastUtils.showToast("请设置有效天数")
                return false
            }

            if (StringUtils.toIntOrZero(effectiveDays.get()) <= 0 || StringUtils.toIntOrZero(effectiveDays.get()) > 365) {
                ToastUtils.showToast("有效天数仅支持1-365之间的整数 ")
                return false
            }
        }

        // The per-person limit is optional. An empty value passes, and a filled one must be from 1
        // to 99999999.
        if (perLimit.get()
                .isNotEmpty() && (StringUtils.toIntOrZero(perLimit.get()) <= 0 || StringUtils.toIntOrZero(perLimit.get()) > 99999999)
        ) {
            ToastUtils.showToast("每人限领仅支持1~99999999的整数")
            return false
        }

        // A coupon limited to some products needs at least one product in either list.
        if (!useAllProducts.get() && selectedPromotions.isNullOrEmpty() && candidates.isNullOrEmpty()) {
            ToastUtils.showToast("请选择产品")
            return false
        }

        return true
    }

    /**
     * Builds the request from the current field values. Product lists are reduced to their
     * vendorSpuId values, and both the fixed times and the day count are sent whatever
     * validityType is.
     */
    private fun toUploadEntity(): CouponUploadEntity {
        //商城商品ID列表
        val mallProductIdList = mutableListOf<String>()

        //门票商品ID列表
        val ticketProductIdList = mutableListOf<String>()
        for (promotion in selectedPromotions) {
            mallProductIdList.add(promotion.vendorSpuId)
        }
        for (promotion in candidates) {
            ticketProductIdList.add(promotion.vendorSpuId)
        }
        val upload = CouponUploadEntity()
        upload.id = couponId
        upload.name = name.get()
        upload.nameMemo = nameMemo.get()
        upload.count = count.get()
        upload.amount = amount.get()
        // The threshold is sent as "0" when it is switched off or empty.
        if (!useThreshold.get().isEmpty() && useThresholdEnabled.get()) {
            upload.useThreshold = useThreshold.get()
        } else {
            upload.useThreshold = "0"
        }
        // Uses the same mapping fillFromEntity reads: "0" means all products and "1" means some.
        upload.useType = if (useAllProducts.get()) "0" else "1"
        upload.perLimit = perLimit.get()
        upload.applyChannel = applyChannel.get()
        upload.validityType = validityType
        upload.effectiveDays = effectiveDays.get()
        upload.effectiveStartTime = effectiveStartTime
        upload.effectiveEndTime = effectiveEndTime
        upload.mallProductIdList = mallProductIdList
        upload.ticketProductIdList = ticketProductIdList
        upload.originalPricePurchaseStatus = if (originalPricePurchaseStatus.get()) 1 else 0
        upload.publicClaimStatus = if (publicClaimStatus.get()) 1 else 0
        upload.overdueReminder = overdueReminder
        upload.wechatSendFlag = wechatSendFlag.get()
        upload.memo = memo.get()
        return upload
    }

    fun setUseAllProducts(value: Boolean) {
        useAllProducts.set(value)
    }

    fun setUseThresholdEnabled(value: Boolean) {
        useThresholdEnabled.set(value)
    }

    /**
     * Fetches the coupon by couponId and fills the form only when the call succeeds with data. The
     * result is posted either way, so observers also see failures.
     */
    fun loadCoupon() {
        launchInScope {
            val res = fetchData(ApiService.service().getCouponDetail(mapOf("id" to couponId)))
            if (res.isSuccess) {
                res.data?.let {
                    fillFromEntity(it)
                }
            }
            _uploadLiveData.postValue(res)
        }
    }

    /**
     * Rebuilds applyChannelList from scratch on each call. The default channel and the payment
     * hint are applied only when couponId is empty, so an edited coupon keeps its loaded channel.
     */
    fun loadInit() {
        launchInScope {
            val res = fetchData(ApiService.createService(true).getCouponInit())
            if (res.isSuccess) {
                res.data?.let { data ->
                    applyChannelList.clear()
                    for (bean in data.applyChannelList) {
                        applyChannelList.add(
                            SingleSelectEntity(
                                bean.applyChannel.toString(),
                                bean.applyChannelStr
                            )
                        )
                        // If several channels are flagged as default, the last one in the list
                        // wins.
                        if (bean.defaultFlag && couponId.isNullOrEmpty()) {
                            applyChannel.set(bean.applyChannel)
                            applyChannelStr.set(bean.applyChannelStr)
                        }
                    }
                    // The hint is shown only for new coupons, and only when WeChat mini program
                    // payment is enabled.
                    wechatPaymentHint.set(data.wechatMiniProgramPaymentEnabled && couponId.isNullOrEmpty())
                    wechatMiniProgramPaymentEnabled.set(data.wechatMiniProgramPaymentEnabled)
                    wechatExamplePic = data.wechatExamplePic
                }
            }
            _initLiveData.postValue(res)
        }
    }

}
