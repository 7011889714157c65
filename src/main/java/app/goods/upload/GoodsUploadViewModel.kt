/*
 * Holds the form state for uploading goods: text input, the chosen shipping template, the chosen
 * leave-message template, specs, products, introductions and delivery types. Creation starts one
 * coroutine that loads the shipping templates and then the leave-message templates, each retrying
 * until it succeeds. loadGoodsEntity fills specs and products from an entity. uploadImage sends a
 * picture, or a video with its cover, through ImageFileResolver on the IO dispatcher and writes
 * the resulting URLs back into the item.
 */
package app.goods.upload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.image.ImageFileResolver
import app.viewmodel.BooleanLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsIntroduceEntity
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsProduct
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsSpec
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as c1_2

class GoodsUploadViewModel(state: SavedStateHandle) : PageViewModel(state) {

  /**
   * 输入内容
   */
  private var inputText: String? = null

  /**
   * 是否输入了内容
   */
  val hasInput = BooleanLiveData()

  /**
   * 运费模板列表
   */
  var classList: List<ClassEntity> = emptyList()

  /**
   * 已选运费模板
   */
  val selectedClass: MutableLiveData<ClassEntity> = MutableLiveData()

  /**
   * 商品留言模板列表
   */
  var templateList: List<SingleSelectEntity> = emptyList()

  /**
   * 已选模板
   */
  val selectedTemplate: MutableLiveData<SingleSelectEntity> =
    MutableLiveData(SingleSelectEntity("", "不使用"))

  val specValues = mutableMapOf<String, String>()

  /**
   * 是否有规格
   */
  val hasSpecs = BooleanLiveData()

  /**
   * 规格列表
   */
  var specs: List<GoodsSpec> = emptyList()

  /**
   * 货品列表
   */
  var products: List<GoodsProduct> = emptyList()

  /**
   * 商品介绍列表
   */
  var introduces: MutableLiveData<List<GoodsIntroduceEntity>> =
    MutableLiveData(emptyList())

  /**
   * 商品配送方式，编辑页交给共享的 ViewModel
   */
  var deliveryTypes: List<String> = emptyList()

  init {
    // The calls run in sequence, so the leave-message request starts only after the shipping
    // templates load. While shipping loads keep failing, templateList stays empty.
    launchInScope {
      loadShippingTemplates()
      loadLeaveMsgTemplates()
    }
  }

  /**
   * 设置输入内容
   */
  fun setInputText(text: String?) {
    inputText = text
    // postValue allows calls from any thread; null and the empty string both count as no input.
    hasInput.postValue(!text.isNullOrEmpty())
  }

  /**
   * 加载留言模板，失败时500毫秒后重试
   */
  private suspend fun loadLeaveMsgTemplates() {
    val response = fetchData(ApiClient.apiService.getAllLeaveMsgTemplates())
    if (response.isSuccess) {
      // A null id becomes the empty id, and null data leaves only the option added below.
      val list = (response.data?.map { SingleSelectEntity(it.id ?: "", it.name) }
        ?: emptyList()).toMutableList()
      // The empty-id 不使用 entry at index 0 matches selectedTemplate's initial value, so the
      // no-template choice is first in every loaded list.
      list.add(0, SingleSelectEntity("", "不使用"))
      templateList = list
    } else {
      delay(500)
      // Retries by recursion: each failure waits 500 ms and calls again, with no limit on
      // attempts.
      loadLeaveMsgTemplates()
    }
  }

  /**
   * 加载快递模板，失败时500毫秒后重试
   */
  private suspend fun loadShippingTemplates() {
    val response = fetchData(ApiClient.apiService.getLogisticsTemplates())
    if (response.isSuccess) {
      classList = response.data?.map {
        ClassEntity(
          it.id,
          it.billingType,
          it.name,
          defaultFlag = it.defaultFlag
        )
      } ?: emptyList()
      // Picks the default only when the current selection is null or has an empty id, so a chosen
      // template is kept. If no entry has defaultFlag, null is posted.
      if (selectedClass.value?.id.isNullOrEmpty()) {
        selectedClass.postValue(classList.firstOrNull { it.defaultFlag })
      }
    } else {
      delay(500)
      loadShippingTemplates()
    }
  }

  /**
   * 设置商品的规格及货品数据
   */
  fun loadGoodsEntity(entity: GoodsForUploadEntity) {
    // Replaces specs and products with the entity's lists. Each product's current storeCount is
    // then copied into originalStoreCount as its starting stock.
    specs = entity.goodsSpecs
    products = entity.goodsProducts
    //记录原始库存
    products.forEach { it.originalStoreCount = it.storeCount }
    hasSpecs.postValue(specs.isNotEmpty())
  }

  /**
   * 上传图片
   */
  suspend fun uploadImage(item: ImageUploadEntity) = if (item.isVideo) uploadSecondaryImage(item)
  else uploadPrimaryImage(item)

  /**
   * 上传图片
   */
  private suspend fun uploadPrimaryImage(item: ImageUploadEntity) =
    withContext(c1_2.IO) {
      // With no picture URI, returns false without uploading. Otherwise it returns true only if
      // the resolver gave back a non-empty path.
      if (item.imageUri == null) return@withContext false
      val path =
        ImageFileResolver.uploadFile(
          biz = "1",
          isUploaded = true,
          uri = item.imageUri,
          fromExt = item.extension
        )
      if (path.isEmpty()) return@withContext false
      item.imageUrl = path
      true
    }

  /**
   * 上传视频及封面图
   */
  private suspend fun uploadSecondaryImage(item: ImageUploadEntity) =
    withContext(c1_2.IO) {
      // The video uses biz "2" with the item's extension. The cover uses biz "1" with isUploaded
      // false and no extension.
      if (item.videoUri == null) return@withContext false
      val path =
        ImageFileResolver.uploadFile(
          biz = "2",
          isUploaded = true,
          uri = item.videoUri,
          fromExt = item.extension
        )
      // With no cover URI, the thumbnail path is the empty string. An empty cover path does not
      // fail the call; only an empty video path does.
      val thumbnailPath = if (item.imageUri == null) "" else
        ImageFileResolver.uploadFile(
          biz = "1",
          isUploaded = false,
          uri = item.imageUri
        )
      if (path.isEmpty()) return@withContext false
      item.videoUrl = path
      // imageUrl is overwritten even when the thumbnail path is empty.
      item.imageUrl = thumbnailPath
      true
    }
}
