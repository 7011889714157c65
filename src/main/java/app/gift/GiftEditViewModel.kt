/*
 * Backs the add/edit form of a gift promotion. The fields hold form state as LiveData or plain
 * vars. loadGift fills them from getGiftById when editing, and save first runs validate, then
 * sends every field to addPromotionGift or updatePromotionGift and posts the response to
 * saveResultLiveData. giftId must be set before loadGift or save, because it picks edit over add
 * and identifies the record to load.
 */
package app.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.formatTimestamp
import util.showToast
import app.navigation.ToastUtils.showToastRes
import app.navigation.toSafeInt
import app.navigation.toSafeLong
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity

class GiftEditViewModel(savedStateHandle: SavedStateHandle)
  : PageViewModel(savedStateHandle) {

  /**
   * 编辑专用，活动ID
   */
  var giftId: String? = null

  /**
   * 编辑专用，赠品活动状态，由接口返回
   */
  val perLimitType = IntLiveData(0)

  /**
   * 选中商品的SPU ID
   */
  var vendorSpuId = ""

  /**
   * 选中的规格
   */
  var vendorSkuId = ""

  /**
   * 选中的规格属性值
   */
  var specValues = emptyList<PromotionEntity.SpecValues>()

  /**
   * 编辑时已选中赠品的SpuName
   */
  val spuName = StringLiveData()

  /**
   * 编辑时已选中赠品的SpuImgUrl，单张
   */
  val spuImgUrl = StringLiveData()

  /**
   * 编辑时已选中赠品的描述
   */
  val specDesc = StringLiveData()

  /**
   * 赠品活动名称
   */
  val giftName = StringLiveData()

  /**
   * SKU销售价格
   */
  val skuPriceStr = StringLiveData()

  /**
   * SKU库存展示文本
   */
  val skuStoreCountText = StringLiveData()

  /**
   * 赠品活动开始时间，时间戳字符串
   */
  var startTime = ""
    set(value) {
      // Keeps startTimeText in step with the stored timestamp. A blank value clears the text
      // instead of being formatted.
      field = value
      startTimeText.value = if (field.isBlank()) {
        ""
      } else {
        formatTimestamp(field.toSafeLong())
      }
    }

  /**
   * 开始时间展示文本
   */
  val startTimeText = StringLiveData()

  /**
   * 赠品活动结束时间，时间戳字符串
   */
  var endTime = ""
    set(value) {
      // Same pairing as startTime: a blank endTime clears endTimeText.
      field = value
      endTimeText.value = if (field.isBlank()) {
        ""
      } else {
        formatTimestamp(field.toSafeLong())
      }
    }

  /**
   * 结束时间展示文本
   */
  val endTimeText = StringLiveData()

  /**
   * 编辑前的每人限领次数，编辑时用于校验
   */
  val maxPerLimit = StringLiveData(Int.MAX_VALUE.toString())

  /**
   * 每人限领次数
   */
  val perLimit = StringLiveData()

  /**
   * 是否支持直下
   */
  val supportBuyDirectly = BooleanLiveData(true)

  /**
   * 领取有效期，天数
   */
  val receiveTimeLimit = StringLiveData()

  /**
   * 是否有赠品赠送时间段
   */
  val timeRangeEnabled = BooleanLiveData(false)

  /**
   * 时间类型选项
   */
  val receiveTimeOptions = mutableListOf(
    SingleSelectEntity("", "长期有效"),
    SingleSelectEntity("", "固定时间")
  )

  /**
   * 保存结果
   */
  private val saveResult = MutableLiveData<UiModel<String>>()

  /**
   * 保存结果监听
   */
  val saveResultLiveData: LiveData<UiModel<String>>
    get() = saveResult

  /**
   * 保存赠品活动
   */
  fun save() {
    // Validation failures already show a toast, so save just stops without posting to saveResult.
    if (!validate()) {
      return
    }
    launchInScope {
      showLoadingDialog("正在保存")
      // id is sent even when null or empty. The endpoint choice below, not the map, tells add from
      // edit.
      val map = mutableMapOf(
        "id" to giftId,
        "perLimit" to perLimit.value,
        "activityName" to giftName.value,
        "vendorSpuId" to vendorSpuId,
        "vendorSkuId" to vendorSkuId,
        "specValues" to specValues,
        "supportBuyDirectly" to supportBuyDirectly.value,
        "startTime" to startTime,
        "endTime" to endTime,
        "receiveTimeLimit" to receiveTimeLimit.value
      )
      // An empty or null giftId means a new gift, and anything else updates the existing one.
      val response = fetchData(if (giftId.isNullOrEmpty()) {//添加
        ApiClient.apiService.addPromotionGift(map)
      } else {//编辑
        ApiClient.apiService.updatePromotionGift(map)
      })
      // The response is posted whether or not it succeeded, so observers must check it themselves.
      saveResult.postValue(response)
      hideLoadingDialog()
    }
  }

  /**
   * 赠品编辑时，加载初始值
   */
  fun loadGift() {
    launchInScope {
      showLoadingDialog("正在加载")
      // A failed response leaves every field as it was and only hides the dialog.
      val response = fetchData(ApiClient.apiService.getGiftById(mapOf("id" to giftId)))
      if (response.isSuccess) {
        response.data?.let { entity ->//最新数据赋值
          perLimitType.postValue(entity.status)
          vendorSpuId = entity.vendorSpuId
          vendorSkuId = entity.vendorSkuId
          spuName.value = entity.spuName
          spuImgUrl.value = entity.spuImgUrl
          specDesc.value = entity.specDesc
          giftName.value = entity.activityName
          skuPriceStr.value = entity.skuPriceStr
          skuStoreCountText.value = "库存：${entity.skuStoreCount}"
          // Assigning through the setters also refreshes startTimeText and endTimeText.
          startTime = entity.startTime
          endTime = entity.endTime
          // The time-range switch is derived: it turns on when either stored time is non-empty.
          timeRangeEnabled.value = startTime.isNotEmpty() || endTime.isNotEmpty()
          // The loaded limit becomes the floor that validate enforces when perLimitType is 1.
          maxPerLimit.value = entity.perLimit//由最新数据赋值
          perLimit.value = entity.perLimit
          supportBuyDirectly.value = entity.supportBuyDirectly
          receiveTimeLimit.value = entity.receiveTimeLimit
        }
      }
      hideLoadingDialog()
    }
  }

  /**
   * 表单校验
   */
  fun validate(): Boolean {
    //赠品名称
    if (giftName.value.isBlank()) {
      showToast("请填写赠品名称")
      return false
    }

    //有效期天数
    if (receiveTimeLimit.value.isBlank()) {
      showToast("请输入领取有效期天数")
      return false
    }
    // This rejects a value that converts to 0 even though it is not blank.
    if (receiveTimeLimit.value.toSafeInt() == 0) {
      showToast("领取有效期天数必须大于0")
      return false
    }

    //时间段
    if (timeRangeEnabled.value == true) {
      // The time checks run only when the range is enabled. Order: both set, end in the future,
      // end after start.
      if (startTime.toSafeLong() == 0L) {
        showToastRes(R.string.empty_start_time)
        return false
      }
      if (endTime.toSafeLong() == 0L) {
        showToastRes(R.string.empty_end_time)
        return false
      }
      if (endTime.toSafeLong() <= System.currentTimeMillis()) {
        showToast("结束时间必须大于当前时间")
        return false
      }
      if (endTime.toSafeLong() <= startTime.toSafeLong()) {
        showToast("结束时间必须大于开始时间")
        return false
      }
    }

    //每人领取次数
    val perLimit = perLimit.value
    // An empty limit is allowed, while a non-empty one must convert to a positive number.
    if (perLimit.length > 0 && perLimit.toSafeInt() <= 0) {
      showToast("请填写有效领取数量")
      return false
    }
    if (vendorSpuId.isEmpty()) {
      showToast("未选择产品")
      return false
    }

    //编辑时，每人限领次数不能小于原值
    if (perLimitType.value == 1) {
      // Example: a loaded limit of 3 rejects an edit to 2 but accepts 3 or 5.
      if (perLimit.toSafeInt() < maxPerLimit.value.toSafeInt()) {
        showToast("每人限领次数只能增加不能减少")
        return false
      }
    }
    return true
  }
}
