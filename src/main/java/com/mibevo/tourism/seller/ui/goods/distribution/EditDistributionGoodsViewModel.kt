package com.mibevo.tourism.seller.ui.goods.distribution

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsForUploadEntity
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity

/**
 * A distribution goods taken into the shop: the supplier's pictures and video, the shop's price
 * (or one per spec for a goods with specs, [specList]), the tax and profit that price gives, and
 * the groups it goes in; [save] sends it and tells the list pages.
 */
class EditDistributionGoodsViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var spuId: String? = null
        private set

    /** The pictures and the video, as the picture grid shows them. */
    val imageList = mutableListOf<ImageUploadEntity>()

    /** What a relative video path is read under. */
    var urlPrefix = ""
        private set

    val isTaxable = MutableLiveData(false)
    val isMultiSpec = MutableLiveData(false)
    val goodsNotExist = MutableLiveData(false)
    val price = MutableLiveData("")
    val profit = MutableLiveData("0.00")
    val taxTips = MutableLiveData<CharSequence>("")
    val selectedGroupIds = MutableLiveData<List<String>>(emptyList())

    var taxRate = "0"
        private set
    var supplyPrice = ""
        private set
    var taxDescription = ""
        private set
    var actualPrice = "0.00"
        private set
    val taxColor = ForegroundColorSpan(Color.parseColor("#FF6A00"))
    val priceColor = ForegroundColorSpan(Color.parseColor("#FF3B30"))

    /** A spec of a goods with specs: whether it is taken, its supply price and the shop's price. */
    class SpecItem(val skuId: String, val name: String, val supplyPrice: String, price: String, checked: Boolean) {
        val checked = ObservableBoolean(checked)
        val price = ObservableField(price)
    }

    var specList: List<SpecItem> = emptyList()
        private set

    /** The goods as loaded; what is saved is this with the shop's changes. */
    private var loaded = DistributionGoodsForUploadEntity()

    private val _goodsResult = MutableLiveData<UiModel<DistributionGoodsForUploadEntity>>()
    val goodsResult: LiveData<UiModel<DistributionGoodsForUploadEntity>> get() = _goodsResult

    private val _saveResult = MutableLiveData<UiModel<Any>>()
    val saveResult: LiveData<UiModel<Any>> get() = _saveResult

    fun initArgs(spuId: String?) {
        this.spuId = spuId
    }

    fun updateActualPrice(value: String) {
        actualPrice = value
    }

    fun loadGoodsDetail() {
        launchInScope {
            val result = fetchData(ApiClient.getService().getDistributionGoodsForEdit(mapOf("spuId" to spuId.orEmpty())))
            result.data?.let { goods ->
                loaded = goods
                goodsNotExist.postValue(!goods.exists)
                supplyPrice = goods.supplyPrice
                urlPrefix = goods.videoPrefix
                taxRate = goods.taxRate
                taxDescription = goods.taxDescription
                isTaxable.postValue(goods.taxable)
                isMultiSpec.postValue(goods.specList.isNotEmpty())
                specList = goods.specList.map { SpecItem(it.skuId, it.specName, it.supplyPrice, it.price, it.checked) }
                selectedGroupIds.postValue(goods.goodsGroupIds)
                imageList.clear()
                if (goods.videoUrl.isNotEmpty()) imageList.add(ImageUploadEntity(videoUrl = goods.videoUrl, isVideo = true))
                goods.imageUrls.forEach { imageList.add(ImageUploadEntity(imageUrl = it)) }
                price.postValue(goods.price)
            }
            _goodsResult.postValue(result)
        }
    }

    /** Checks the price (each taken spec's, or the goods'), then sends the goods with [images]. */
    fun save(images: List<ImageUploadEntity>) {
        val multi = isMultiSpec.value == true
        if (multi && specList.none { it.checked.get() }) return ToastUtils.show("请至少选择一个规格")
        if (multi && specList.any { it.checked.get() && it.price.get().isNullOrEmpty() }) return ToastUtils.show("请设置规格价格")
        if (!multi && price.value.isNullOrEmpty()) return ToastUtils.show("请设置您的价格")
        val goods = loaded.copy(
            spuId = spuId.orEmpty(),
            imageUrls = images.filter { !it.isAddButton && !it.isVideo }.map { it.imageUrl },
            videoUrl = images.firstOrNull { it.isVideo }?.videoUrl.orEmpty(),
            price = if (multi) "" else price.value.orEmpty(),
            goodsGroupIds = selectedGroupIds.value.orEmpty(),
            specList = specList.map { DistributionGoodsForUploadEntity.Spec(it.skuId, it.name, it.supplyPrice, it.price.get().orEmpty(), it.checked.get()) },
        )
        launchInScope {
            val result = fetchData(ApiClient.getService().saveDistributionGoods(goods))
            if (result.isSuccess()) {
                ToastUtils.show("保存成功")
                com.jeremyliao.liveeventbus.LiveEventBus.get("BUS_UPDATE_DISTRIBUTION_GOODS_ITEM", String::class.java).post(goods.spuId)
            }
            _saveResult.postValue(result)
        }
    }
}
