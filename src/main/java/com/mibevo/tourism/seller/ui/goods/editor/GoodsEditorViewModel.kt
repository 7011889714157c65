/*
 * Backs a goods editing form: it keeps every form field as observable state, loads settings and an
 * existing goods, checks the input, and sends a GoodsForUploadEntity to the server. On creation it
 * restores the last chosen goods class from UserSession and quietly loads the stock-reduce
 * strategy and the pickup setting. loadGoodsDetail passes the server entity to fillFromEntity,
 * which fills the fields. saveGoods runs validate, then buildGoodsForUpload, normalizes the URLs
 * and picks the self-goods or normal endpoint from selfGoods. The setters of deliveryTypes and
 * stockReduceStrategy keep their display fields in step, and results reach the page through the
 * four result LiveData.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.google.gson.Gson
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.goods3.NameOption
import app.prefs.UserSession
import app.goods.upload.GoodsUploadViewModel
import app.navigation.NavigationUtils
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.image.ImageFileResolver
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * Several fields are read from a GoodsUploadViewModel passed into the methods (specs, products,
 * templates, details), so these two view models must be used together.
 */
class GoodsEditorViewModel(state: SavedStateHandle) : PageViewModel(state) {

  // 是否自营
  val selfGoods = BooleanLiveData()

  // 商品是否已删除（编辑已有商品时先按已删除，待详情返回；新增时为否）
  val deleted = BooleanLiveData(state.get<String>("vendorSpuId") != null)

  // 商品规格ID（单规格用）
  var skuId = ""

  // 商品状态
  var status = ""

  // 商品分类
  val goodsClass = MutableLiveData(ClassEntity(code = "1", name = "实物产品"))

  // 商品名称
  val name = StringLiveData()

  // 自定义分组
  var groupIds = MutableLiveData<List<String>>(listOf())

  // 商品品牌
  var brandName = StringLiveData()

  // 商品是否多规格
  val multiSpec = BooleanLiveData()

  // 是否参与会员折扣
  val membershipDiscount = BooleanLiveData(true)

  // 商品价格
  val price = StringLiveData()

  // 商品划线价
  val scribePrice = StringLiveData()

  // 商品库存
  val stock = StringLiveData()

  // 库存备份
  var stockCount = ""

  // 商品重量
  val weight = StringLiveData()

  // 商品自定义编码
  val supplierSkuCode = MutableLiveData<String>()

  // 商品成本价
  val supplyPrice = StringLiveData()

  // 是否仅支持到店自提
  val pickupOnly = BooleanLiveData(false)

  // 商品配送方式
  val deliveryTypeText = StringLiveData("自行邮寄")
  /**
   * Codes are "1" and "2". Example: ["1","2"] is joined to "1，2", and the two replace calls turn
   * it into "自行邮寄，到店自提".
   */
  var deliveryTypes: List<String> = mutableListOf("1")
    set(value) {
      field = value
      deliveryTypeText.postValue(
        value.joinToString("，").replace(
          "1", "自行邮寄"
        ).replace(
          "2", "到店自提"
        )
      )
      // True only when the list is exactly ["2"]. An empty list or ["1","2"] gives false.
      pickupOnly.postValue(
        field.size == 1
                && field.contains("2")
      )
    }

  // 商品默认库存减少策略
  val stockReduceTitle = StringLiveData("")
  val stockReduceDesc = StringLiveData("")

  // 设置库存策略
  var stockReduceStrategy = ""
    set(value) {
      // Any value other than "1" or "2", including "", is stored but leaves the title and
      // description as they were. A non-empty value also stops loadTransSetting from calling the
      // server.
      field = value
      // 1拍下2付款
      if (value == "1") {
        stockReduceTitle.postValue("拍下减库存")
        stockReduceDesc.postValue("下单减库存，存在恶拍风险")
      } else if (value == "2") {
        stockReduceTitle.postValue("付款减库存")
        stockReduceDesc.postValue("可以减少恶意下单的风险，但是出现存在超卖情况，在店铺管理-交易设置中可设置超卖订单处理方式")
      }
    }

  // 商品备注
  val supplierRemark = StringLiveData()

  // 库存减少策略选项
  val goodsTypes = listOf(
    ClassEntity(code = "1", name = "拍下减库存"),
    ClassEntity(code = "2", name = "付款减库存"),
  )

  /**
   * Only fillFromEntity sets this. buildGoodsForUpload reads the video from images instead.
   */
  var videoUrl = ""

  // 商品图片
  val images =
    mutableListOf(ImageUploadEntity(isAddButton = true))

  // 商品数据结果加载
  private val _detailResult = MutableLiveData<UiModel<GoodsForUploadEntity>>()
  val detailResult: LiveData<UiModel<GoodsForUploadEntity>>
    get() = _detailResult

  /**
   * Posted only by loadGoodsClass, after classList has been refreshed.
   */
  private val _pendingResult = MutableLiveData<UiModel<Any>>()
  val pendingResult: LiveData<UiModel<Any>>
    get() = _pendingResult

  // 商品库存策略结果加载
  private val _transResult = MutableLiveData<UiModel<Any>>()
  val transResult: LiveData<UiModel<Any>>
    get() = _transResult

  // 商品数据操作
  private val _operationResult = MutableLiveData<UiModel<Any>>()
  val operationResult: LiveData<UiModel<Any>>
    get() = _operationResult

  // 商品图片OSS前缀
  var imagePrefix = ""

  // 商品视频OSS前缀
  var videoPrefix = ""

  // 预约按钮名称
  val customName = StringLiveData("")

  // 预约按钮类型
  val reservationButtonType = IntLiveData()

  // 名称选项
  val nameOptions = listOf(
    NameOption("默认名称", 1),
    NameOption("自定义名称", 2)
  )

  // 商品数据是否正在保存
  var saving = false

  /**
   * Set by loadPickupSetting. It stays false when that request fails.
   */
  var pickupOpen = false

  // 商品ID（自营商品用）
  var goodsId: String? = null
    set(value) {
      // selfGoods becomes true for any non-null, non-empty id. saveGoods uses it to choose the
      // endpoint and the bus event.
      field = value
      selfGoods.value = !value.isNullOrEmpty()
    }

  // 商品组合ID（普通商品用）
  var spuId: String? = null

  /**
   * stockReduceStrategy is still empty here, so loadTransSetting(true) always reaches the server,
   * with no dialog and no transResult.
   */
  init {
    // 恢复上次选择的商品分类
    try {
      val json = UserSession.defaultGoodsLabel
      if (json.isNotEmpty()) {
        // If the JSON is malformed, the catch below prints the error and the default class "1"
        // stays.
        goodsClass.postValue(Gson().fromJson(json, ClassEntity::class.java))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    loadTransSetting(true)
    loadPickupSetting()
  }

  /**
   * Maps the form state into a new entity. saveGoods then normalizes its URLs before sending it.
   */
  private fun buildGoodsForUpload(
    status: String,
    uploadGoodsVM: GoodsUploadViewModel
  ): GoodsForUploadEntity {
    val goods = GoodsForUploadEntity()
    val goodsLabel = goodsClass.value?.code
    // spuId is copied only when known, so a new goods leaves the entity's default.
    spuId?.let { goods.spuId = it }
    goods.goodsLabel = StringUtils.toInt(goodsLabel)
    goods.name = this.name.value
    goods.stockReduceStrategy = StringUtils.toInt(stockReduceStrategy)
    goods.goodsDetails = uploadGoodsVM.introduces.value ?: listOf()
    goods.goodsGroupIds = this.groupIds.value ?: listOf()
    goods.leaveMessageTempId = uploadGoodsVM.selectedTemplate.value?.id ?: ""
    // 视频
    images.firstOrNull { it.isVideo && !it.isAddButton }?.let {
      goods.videoCoverUrl = it.imageUrl ?: ""
      goods.videoUrl = it.videoUrl ?: ""
    }
    // 图片
    goods.imageUrls = images.filter { !it.isVideo && !it.isAddButton }.map { it.imageUrl ?: "" }
    goods.supplierRemark = this.supplierRemark.value
    goods.status = status
    // 虚拟商品无需发货
    if (goodsLabel == "1") {
      goods.deliveryTypes = this.deliveryTypes
      goods.shippingFeeTemplateId = uploadGoodsVM.selectedClass.value?.id ?: ""
    }
    // 非多规格
    if (!multiSpec.value) {
      // Single-spec goods send one product built from the form fields. stockCount is the stock
      // value from the loaded detail and is sent as the backup next to the edited stock.
      goods.goodsProducts = listOf(
        GoodsForUploadEntity.GoodsProduct(
          skuId = skuId,
          price = price.value,
          scribePrice = scribePrice.value,
          storeCount = StringUtils.toInt(stock.value),
          storeCountBackup = StringUtils.toInt(stockCount),
          supplyPrice = supplyPrice.value,
          supplierSkuCode = supplierSkuCode.value,
          weight = weight.value,
        )
      )
    } else {
      // 多规格
      goods.goodsSpecs = uploadGoodsVM.specs
      // Multi-spec goods send the spec and product lists of the other view model as they are.
      goods.goodsProducts = uploadGoodsVM.products
    }
    // 自定义编码为空时置为null
    for (p in goods.goodsProducts) {
      if (p.supplierSkuCode.isNullOrBlank()) {
        p.supplierSkuCode = null
      }
    }
    goods.membershipDiscount = membershipDiscount.value
    return goods
  }

  /**
   * If the strategy is already known, a success with code "0000" is posted right away and no
   * request is made. When isAutoCall is true, there is no loading dialog and no transResult.
   */
  fun loadTransSetting(isAutoCall: Boolean = false) {
    if (stockReduceStrategy.isNotEmpty()) {
      _transResult.postValue(UiModel(UiStatus.SUCCESS, "", Any(), "0000"))
      return
    }
    launchInScope {
      if (!isAutoCall)
        showLoadingDialog()
      val result = fetchData(ApiClient.getService().getVendorTransSetting())
      if (result.isSuccess) {
        result.data?.let {
          stockReduceStrategy = it.stockReduceStrategy
        }
      }
      if (!isAutoCall) {
        hideLoadingDialog()
        _transResult.postValue(ResultMapper.map(result, Any()))
      }
    }
  }

  /**
   * Order: validation and the network check run first on the caller's thread, and only then does
   * the coroutine start. saving stays true while the request is in flight.
   */
  fun saveGoods(
    status: String,
    uploadGoodsVM: GoodsUploadViewModel
  ) {
    if (!validate(uploadGoodsVM)) return
    if (!ToastUtils.isNetworkAvailable()) {
      ToastUtils.showToast("貌似网络不太稳定，请稍后重试")
      return
    }
    launchInScope {
      saving = true
      showLoadingDialog("正在保存")
      try {
        val goods = buildGoodsForUpload(status, uploadGoodsVM)
        // A URL that normalizeUrl returns as null is sent as "".
        goods.imageUrls = goods.imageUrls.map { StringUtils.normalizeUrl(it) ?: "" }
        goods.goodsSpecs.forEach { spec ->
          spec.goodsSpecItems.forEach { specItem ->
            specItem.imageUrl = StringUtils.normalizeUrl(specItem.imageUrl) ?: ""
          }
        }
        // 富文本
        goods.goodsDetails.forEach {
          // Only details of type "1" carry a URL in content. Other details are left as they are.
          if (it.type == "1") {
            it.content = StringUtils.normalizeUrl(it.content) ?: ""
          }
        }
        goods.videoCoverUrl = StringUtils.normalizeUrl(goods.videoCoverUrl) ?: ""
        goods.videoUrl = StringUtils.normalizeUrl(goods.videoUrl) ?: ""
        goods.reservationButtonName = customName.value
        goods.reservationButtonType = reservationButtonType.value
        // 去掉无关字段
        if (!goods.deliveryTypes.contains("1")) {
          goods.shippingFeeTemplateId = ""
          goods.shippingFeeTemplateStr  = ""
          goods.shippingFeeTemplateBillingType = ""
        }
        val result = if (selfGoods.value) {
          fetchData(ApiClient.getService().updateSelfGoods(goods))
        } else {
          fetchData(ApiClient.getService().updateGoods(goods))
        }
        val uiModel = ResultMapper.map(result, Any())
        hideLoadingDialog()
        // The bus events and the toast fire only on success. operationResult is posted whether or
        // not the save succeeds.
        if (uiModel.isSuccess) {
          if (selfGoods.value) {
            NavigationUtils.postEvent("BUS_UPDATE_SELF_GOODS_ITEM", goodsId)
          } else {
            NavigationUtils.postEvent("BUS_UPDATE_GOODS_LIST", "")
          }
          NavigationUtils.postEvent("BUS_REFRESH_GROUP_GOODS_COUNT", "")
          ToastUtils.showToast("保存成功")
        }
        _operationResult.postValue(uiModel)
        saving = false
      } catch (e: Exception) {
        saving = false
        ToastUtils.showToast("保存失败，请重试")
        hideLoadingDialog()
        e.printStackTrace()
      }
    }
  }

  /**
   * Checks run in order, and the first failure shows its toast and returns false. Example: price
   * "0.005" parses to 0.005, which is below 0.01, so it is rejected.
   */
  private fun validate(uploadGoodsVM: GoodsUploadViewModel): Boolean {
    if (name.value.isEmpty()) {
      ToastUtils.showToast("请输入产品名称")
      return false
    }
    if (images.count { !it.isVideo && !it.isAddButton } == 0) {
      ToastUtils.showToast("请添加至少一张产品图片")
      return false
    }
    if (multiSpec.value) {
      if (!uploadGoodsVM.hasSpecs.value) {
        ToastUtils.showToast("请设置多规格")
        return false
      }
      // 多规格重量校验
      if (uploadGoodsVM.selectedClass.value?.code == "2") {
        // Any single product whose weight parses to 0 or less fails the whole check.
        uploadGoodsVM.products.firstOrNull { weight ->
          StringUtils.toDouble(weight.weight) <= 0.0
        }?.let {
          ToastUtils.showToast("请输入重量")
          return false
        }
      }
    } else {
      if (price.value.isEmpty()) {
        ToastUtils.showToast("请输入价格")
        return false
      }
      // 价格校验
      if (StringUtils.toDouble(price.value) < 0.01) {
        ToastUtils.showToast("价格最小值为0.01")
        return false
      }
      // The scribe price is optional. Only a non-empty value is checked against the minimum.
      if (
        scribePrice.value.isNotEmpty()
        && StringUtils.toDouble(scribePrice.value) < 0.01
      ) {
        ToastUtils.showToast("划线价最小值为0.01")
        return false
      }
      // 成本价校验
      if (supplyPrice.value.isNotBlank() && StringUtils.toDouble(supplyPrice.value) < 0.01) {
        ToastUtils.showToast("成本价最小值为0.01")
        return false
      }

      if (stock.value.isEmpty()) {
        ToastUtils.showToast("请输入库存")
        return false
      }
      // 单规格重量校验
      if (uploadGoodsVM.selectedClass.value?.code == "2") {
        if (StringUtils.toDouble(weight.value) <= 0.0) {
          ToastUtils.showToast("请输入重量")
          return false
        }
      }
    }

    // 校验预约按钮设置
    if (reservationButtonType.value == 2) {
      if (customName.value.trim().isEmpty()) {
        ToastUtils.showToast("请设置自定义名称")
        return false
      }
    }

    return true
  }

  /**
   * Sends goodsId as a one-item list. operationResult is posted whether or not the delete
   * succeeds, and the delete event is posted only on success.
   */
  fun deleteGoods() {
    launchInScope {
      showLoadingDialog("正在删除")
      val result = fetchData(
        ApiClient.getService().deleteSelfGoods(listOf(goodsId))
      )
      if (result.isSuccess) {
        NavigationUtils.postEvent("BUS_DELETE_SELF_GOODS_ITEM", goodsId)
        ToastUtils.showToast("删除成功")
      }
      hideLoadingDialog()
      _operationResult.postValue(ResultMapper.map(result, Any()))
    }
  }

  fun loadGoodsDetail() {
    launchInScope {
      // deleted starts as true for an existing goods, so the form is filled only when the server reports the goods as
      // not deleted. detailResult is posted in every case.
      val result = fetchData(
        ApiClient.getService(true).getGoodsById(mapOf("vendorSpuId" to goodsId))
      )
      if (result.isSuccess) {
        result.data?.let {
          // Assigned directly, so the value is checked in the next line without waiting for a
          // posted update.
          deleted.value = it.deleted
          if (!deleted.value) {
            fillFromEntity(it)
          }
        }
      }
      _detailResult.postValue(result)
    }
  }

  // 查询到店自提设置
  fun loadPickupSetting() {
    launchInScope {
      val result = fetchData(ApiClient.getService().getPickUpSettingInfo())
      if (result.isSuccess) {
        pickupOpen = result.data?.open == true
      }
    }
  }

  /**
   * Called after a detail load. Most fields are posted, but deliveryTypes and stockReduceStrategy
   * go through their setters, so their display text updates too.
   */
  fun fillFromEntity(item: GoodsForUploadEntity) {
    imagePrefix = item.imagePrefix
    videoPrefix = item.videoPrefix
    spuId = item.spuId
    status = item.status
    // 产品类型
    goodsClass.postValue(ClassEntity(code = item.goodsLabel.toString(), name = item.goodsLabelStr))
    // 产品名称
    name.postValue(item.name)
    // 商品品牌
    brandName.postValue(item.goodsBrandName)
    groupIds.postValue(item.goodsGroupIds)
    // 是否多规格
    multiSpec.postValue(item.goodsSpecs.isNotEmpty())
    // Single-spec fields are filled from the first product only when the goods has no specs.
    // Otherwise, the spec data stays with the other view model.
    if (item.goodsSpecs.isEmpty()) {
      item.goodsProducts.firstOrNull()?.let {
        // 商品规格id
        this.skuId = it.skuId
        // 商品价格
        price.postValue(it.price)
        // 商品划线价
        scribePrice.postValue(it.scribePrice)
        // 商品库存
        stock.postValue(it.storeCount.toString())
        // 当前商品对应的库存
        stockCount = it.storeCount.toString()
        // 商品重量
        weight.postValue(it.weight)
        // 商品自定义编码
        supplierSkuCode.postValue(it.supplierSkuCode)
        // 商品成本价
        supplyPrice.postValue(it.supplyPrice)
      }
    }
    // 配送方式
    deliveryTypes = item.deliveryTypes.toMutableList()
    // 商品库存策略
    stockReduceStrategy = item.stockReduceStrategy.toString()
    // 商品备注
    supplierRemark.postValue(item.supplierRemark)
    // 商品图片
    this.videoUrl = item.videoUrl
    // The new order is: video (if any), then pictures, then the add button last.
    val lists = mutableListOf<ImageUploadEntity>()
    // 视频
    if (this.videoUrl.isNotEmpty()) {
      lists.add(
        ImageUploadEntity(
          videoUrl = item.videoUrl,
          imageUrl = item.videoCoverUrl,
          isVideo = true,
          isAddButton = false
        )
      )
    }
    // 图片
    item.imageUrls.forEach {
      lists.add(
        ImageUploadEntity(
          imageUrl = it,
          isVideo = false,
          isAddButton = false
        )
      )
    }
    lists.add(ImageUploadEntity(isAddButton = true))
    // clear plus addAll replaces the contents but keeps the same list object, so any holder of
    // images sees the new entries.
    images.clear()
    images.addAll(lists)
    membershipDiscount.postValue(item.membershipDiscount)
    // 预约
    reservationButtonType.postValue(item.reservationButtonType)
    customName.postValue(item.reservationButtonName ?: "")
  }

  /**
   * 加载产品类型，结果经 pendingResult 通知页面弹出选择
   */
  fun loadGoodsClass() {
    // classList is replaced only on success. Null data becomes an empty list. The page gets the
    // outcome through pendingResult.
    launchInScope {
      showLoadingDialog()
      val result = fetchData(ApiClient.getService().getMainCategories(mapOf()))
      if (result.isSuccess) {
        classList = result.data ?: emptyList()
      }
      hideLoadingDialog()
      _pendingResult.postValue(ResultMapper.map(result, Any()))
    }
  }

  /**
   * 按弹窗的勾选设置配送方式："1" 自行邮寄，"2" 到店自提
   */
  fun updateDeliveryTypes(express: Boolean, pickup: Boolean) {
    // Example: express true and pickup false give ["1"]. Both false give an empty list, so the
    // text becomes "" and pickupOnly becomes false.
    deliveryTypes = listOfNotNull("1".takeIf { express }, "2".takeIf { pickup })
  }

  /**
   * 上传所选视频，成功后放在图片列表最前
   */
  suspend fun uploadVideo(photo: Photo) {
    // An empty returned path means nothing is added. A new video goes to index 0, which is where
    // buildGoodsForUpload takes the first video from.
    val path = ImageFileResolver.uploadFile(biz = "2", isUploaded = true, uri = photo.uri, fromExt = photo.name)
    if (path.isNotEmpty()) {
      images.add(0, ImageUploadEntity(videoUrl = path, isVideo = true))
    }
  }

  companion object {
    /**
     * Shared by all instances in the companion. Only loadGoodsClass writes it, through the private
     * setter.
     */
    var classList: List<ClassEntity> = emptyList()
      private set
  }
}
