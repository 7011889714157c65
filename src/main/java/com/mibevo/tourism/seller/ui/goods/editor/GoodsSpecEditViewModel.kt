/*
 * Converts goods specifications and SKUs between the upload entities held by the shared
 * GoodsUploadViewModel and the editable lists used by the spec editor, and writes the edited
 * result back. Editing starts with toSpecEditItems and toSkuEditItems, which rebuild editor state
 * from graphVM data. generateSkus is then rerun as spec values change, and save validates
 * everything before storing specs and products on graphVM. graphVM.specValues maps image URLs to
 * local paths: buildSpecs fills it and toSpecEditItems reads it, so local previews survive a round
 * trip. loadClasses fetches spec classes once and caches them in classEntities.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.goods.upload.GoodsUploadViewModel
import app.viewmodel.BooleanLiveData
import app.livedata.ResultMapper
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.navigation.toSafeDouble
import app.navigation.toSafeInt
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

/**
 * Keeps the class cache, a reentry flag and three LiveData outputs; everything else is handed in
 * by callers on each call.
 */
class GoodsSpecEditViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var loading: Boolean = false
    var pageIndex = 0
    /**
     * Cache of fetched spec classes; once it is non-empty, loadClasses answers from it without
     * calling the network.
     */
    val classEntities: MutableList<ClassEntity> = mutableListOf()
    private val separator = " ｜ " //分隔符
    /**
     * Set while a loadClasses request is in flight so a second call started meanwhile returns
     * without fetching.
     */
    private var busy = false
    /**
     * Receives true when generateSkus produced at least one SKU, false otherwise.
     */
    val stateHolder = BooleanLiveData()
    /**
     * Outcome of loadClasses, posted both for a cache hit and after a fetch.
     */
    private val _statusLiveData = MutableLiveData<UiModel<Any>>()
    val statusLiveData: LiveData<UiModel<Any>>
        get() = _statusLiveData
    /**
     * Outcome of save; it is posted only on success, because failed validation or a missing
     * network only shows a toast.
     */
    private val _saveResult = MutableLiveData<UiModel<Any>>()
    val saveResult: LiveData<UiModel<Any>>
        get() = _saveResult

    /**
     * Maps editor specs to upload specs in the same order, keeping each value's localId and text.
     * For image specs it also records the value's URL-to-local-path pair in graphVM.specValues.
     */
    private fun buildSpecs(
        graphVM: GoodsUploadViewModel,
        specList: List<GoodsSpec>
    ): List<GoodsForUploadEntity.GoodsSpec> {
        return specList.map {
            GoodsForUploadEntity.GoodsSpec(
                it.specValues.map { v ->
                    if (it.hasImage) {
                        graphVM.specValues[v.image?.url ?: ""] = v.image?.localPath ?: ""
                    }
                    GoodsForUploadEntity.GoodsSpecItem(
                        v.localId,
                        if (it.hasImage) v.image?.url ?: "" else "",
                        v.specValue
                    )
                },
                it.specId,
                it.specName,
                it.hasImage
            )
        }
    }

    /**
     * Rebuilds editable SKUs from uploaded products, keeping each product's spec-value order. Each
     * spec value is matched first by spec name and then by value text, and the first match wins.
     */
    fun toSkuEditItems(
        skuList: List<GoodsForUploadEntity.GoodsProduct>,
        specList: List<GoodsSpec>,
    ): List<EditableSkuEntity> {
        return skuList.map {
            EditableSkuEntity(
                skuId = it.skuId,
                specList = it.specValues.map { sp ->
                    val spec = specList.find { s ->
                        s.specName == sp.specName
                    } ?: GoodsSpec()
                    val specValue = spec.specValues.find { v ->
                        v.specValue == sp.specValue
                    } ?: GoodsSpec.GoodsSpecValue()
                    EditableSkuEntity.SpecValueEntity(
                        localSpecId = spec.localId,
                        localValueId = specValue.localId,
                        specName = spec.specName,
                        specValueName = specValue.specValue
                    )
                },
                specValueLocalIdList = it.specValues.map { sp ->
                    val spec = specList.find { s ->
                        s.specName == sp.specName
                    }
                    // Unlike specList above, an unmatched value yields an empty string here, so
                    // generateSkus will not match this SKU against any real value combination.
                    spec?.specValues?.find { v ->
                        v.specValue == sp.specValue
                    }?.localId ?: ""
                },
                marketPrice = ObservableField(),
                price = ObservableField(it.price),
                scribePrice = ObservableField(it.scribePrice),
                storeCount = ObservableField(it.storeCount.toString()),
                originalStoreCount = it.originalStoreCount,
                weight = ObservableField(it.weight),
                merchantCode = ObservableField(it.supplierSkuCode ?: ""),
                costPrice = ObservableField(it.supplyPrice),
            )
        }
    }

    /**
     * Restores editor specs from upload specs. An empty input gives a single blank GoodsSpec, so
     * the editor always opens with one spec row.
     */
    fun toSpecEditItems(
        graphVM: GoodsUploadViewModel,
        data: List<GoodsForUploadEntity.GoodsSpec>,
    ): List<GoodsSpec> {
        return if (data.isNotEmpty()) {
            data.map {
                GoodsSpec(
                    it.specId,
                    it.hasImage,
                    it.specName,
                    it.goodsSpecItems.map { v ->
                        GoodsSpec.GoodsSpecValue(
                            v.localId,
                            v.specValue,
                            if (it.hasImage && v.imageUrl.isNotEmpty()) {
                                ImageUploadEntity(
                                    imageUrl = v.imageUrl,
                                    localPath = graphVM.specValues[v.imageUrl]
                                )
                            } else null
                        )
                    }.toMutableList(),
                    it.localId
                )
            }
        } else {
            listOf(GoodsSpec())
        }
    }

    /**
     * Builds the Cartesian product of the values of one, two or three specs; any other spec count
     * yields an empty list. For example, Color{red, blue} and Size{S, M, L} give six SKUs in the
     * order red-S, red-M, red-L, blue-S, blue-M, blue-L.
     */
    fun generateSkus(
        specList: List<GoodsSpec>,
        skuList: List<EditableSkuEntity>
    ): List<EditableSkuEntity> {
        val newSkuList = mutableListOf<EditableSkuEntity>()
        when (specList.size) {
            1 -> {
                val spec = specList[0]
                spec.specValues.forEach { value ->
                    val sku = skuList.find { sku -> sku.specValueLocalIdList == listOf(value.localId) }
                        ?: EditableSkuEntity(
                            specList = listOf(
                                EditableSkuEntity.SpecValueEntity(
                                    localSpecId = spec.localId,
                                    localValueId = value.localId,
                                    specName = spec.specName,
                                    specValueName = value.specValue
                                )
                            ),
                            specValueLocalIdList = listOf(value.localId),
                        )
                    sku.refreshSpecName()
                    newSkuList.add(sku)
                }
            }
            2 -> {
                val spec1 = specList[0]
                val spec2 = specList[1]
                spec1.specValues.forEach { v1 ->
                    spec2.specValues.forEach { v2 ->
                        val sku = skuList.find { sku ->
                            sku.specValueLocalIdList.sorted() == listOf(
                                v1.localId,
                                v2.localId
                            ).sorted()
                        } ?: EditableSkuEntity(
                            specList = listOf(
                                EditableSkuEntity.SpecValueEntity(
                                    localSpecId = spec1.localId,
                                    localValueId = v1.localId,
                                    specName = spec1.specName,
                                    specValueName = v1.specValue
                                ),
                                EditableSkuEntity.SpecValueEntity(
                                    localSpecId = spec2.localId,
                                    localValueId = v2.localId,
                                    specName = spec2.specName,
                                    specValueName = v2.specValue
                                )
                            ),
                            specValueLocalIdList = listOf(v1.localId, v2.localId),
                        )
                        sku.refreshSpecName()
                        newSkuList.add(sku)
                    }
                }
            }
            3 -> {
                val spec1 = specList[0]
                val spec2 = specList[1]
                val spec3 = specList[2]
                spec1.specValues.forEach { v1 ->
                    spec2.specValues.forEach { v2 ->
                        spec3.specValues.forEach { v3 ->
                            val sku = skuList.find { sku ->
                                sku.specValueLocalIdList.sorted() == listOf(
                                    v1.localId,
                                    v2.localId,
                                    v3.localId
                                ).sorted()
                            } ?: EditableSkuEntity(
                                specList = listOf(
                                    EditableSkuEntity.SpecValueEntity(
                                        localSpecId = spec1.localId,
                                        localValueId = v1.localId,
                                        specName = spec1.specName,
                                        specValueName = v1.specValue
                                    ),
                                    EditableSkuEntity.SpecValueEntity(
                                        localSpecId = spec2.localId,
                                        localValueId = v2.localId,
                                        specName = spec2.specName,
                                        specValueName = v2.specValue
                                    ),
                                    EditableSkuEntity.SpecValueEntity(
                                        localSpecId = spec3.localId,
                                        localValueId = v3.localId,
                                        specName = spec3.specName,
                                        specValueName = v3.specValue
                                    )
                                ),
                                specValueLocalIdList = listOf(v1.localId, v2.localId, v3.localId),
                            )
                            sku.refreshSpecName()
                            newSkuList.add(sku)
                        }
                    }
                }
            }
        }
        // postValue delivers on the main thread later, so observers may see this after the
        // returned list is already in use.
        stateHolder.postValue(newSkuList.isNotEmpty())
        return newSkuList
    }

    /**
     * Fetches spec classes unless they are already cached. A failed fetch leaves the cache
     * untouched, and a successful one with null data leaves it empty, so the next call fetches
     * again.
     */
    fun loadClasses() {
        if (classEntities.isNotEmpty()) {
            _statusLiveData.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }
        launchInScope {
            // The busy check runs inside the coroutine, so the flag is tested and set in the
            // launched coroutine rather than at the call site.
            if (busy) return@launchInScope
            busy = true
            showLoadingDialog()
            val dataSource = ApiClient.ApiService.instance().getGoodsSpecs()
            val result = fetchData(dataSource)
            if (result.isSuccess) {
                classEntities.clear()
                classEntities.addAll(result.data ?: emptyList())
            }
            hideLoadingDialog()
            _statusLiveData.postValue(ResultMapper.map(result, Any()))
            busy = false
        }
    }

    /**
     * Commits the editor state to graphVM. Order matters: validation runs first so that its toast
     * is shown, then the network check, and only then are specs and products written.
     */
    fun save(
        graphVM: GoodsUploadViewModel,
        specList: List<GoodsSpec>,
        skuList: List<EditableSkuEntity>
    ) {
        // An empty spec list only turns hasSpecs off; the specs and products already stored on
        // graphVM are left untouched.
        if (specList.isEmpty()) {
            graphVM.hasSpecs.postValue(false)
            return
        }
        if (!validate(graphVM, specList, skuList)) return
        if (!ToastUtils.isNetworkAvailable()) {
            ToastUtils.show("貌似网络不太稳定，请稍后重试")
            return
        }
        launchInScope {
            showLoadingDialog("正在保存")
            graphVM.specs = buildSpecs(graphVM, specList)
            graphVM.products = toGoodsProducts(specList, skuList)
            // hasSpecs is posted after specs and products are assigned, so observers reacting to
            // it read the new data.
            graphVM.hasSpecs.postValue(true)
            hideLoadingDialog()
            _saveResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
        }
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing one toast and
     * returning false. Spec-level checks come before SKU-level checks, and the image check comes
     * last.
     */
    private fun validate(
        graphVM: GoodsUploadViewModel,
        specList: List<GoodsSpec>,
        skuList: List<EditableSkuEntity>
    ): Boolean {
        if (specList.any { it.specName.isBlank() }) {
            ToastUtils.show("请输入规格名")
            return false
        }
        // Names are trimmed only for this duplicate check: "Size" and " Size " collapse into one
        // set entry, so the set holds 1 entry against 2 specs and validation fails.
        if (specList.map { it.specName.trim() }.toSet().size < specList.size) {
            ToastUtils.show("规格名不能重复")
            return false
        }
        for (spec in specList) {
            if (spec.specValues.isEmpty()) {
                ToastUtils.show("请输入规格值")
                return false
            }
            for (value in spec.specValues) {
                if (value.specValue.isBlank()) {
                    ToastUtils.show("请输入规格值")
                    return false
                }
            }
        }
        if (skuList.any { it.price.get().isNullOrBlank() }) {
            ToastUtils.show("请输入价格")
            return false
        }
        // Prices below 0.01 are rejected; scribe and cost prices are optional and are checked only
        // when they are filled in.
        if (skuList.any { it.price.get().toSafeDouble() < 0.01 }) {
            ToastUtils.show("价格最小值为0.01")
            return false
        }
        if (skuList.any { !it.scribePrice.get().isNullOrBlank() && it.scribePrice.get().toSafeDouble() < 0.01 }) {
            ToastUtils.show("划线价最小值为0.01")
            return false
        }
        if (skuList.any { !it.costPrice.get().isNullOrBlank() && it.costPrice.get().toSafeDouble() < 0.01 }) {
            ToastUtils.show("成本价最小值为0.01")
            return false
        }
        if (skuList.any { it.storeCount.get().isNullOrBlank() }) {
            ToastUtils.show("请输入库存")
            return false
        }
        val classTab = graphVM.selectedClass.value // 商品类型
        // Weight is required, and must be above zero, only when the selected class has code "2";
        // for other classes or no selection it is not checked.
        if (classTab?.code == "2") {
            if (skuList.any { it.weight.get().toSafeDouble() <= 0.0 }) {
                ToastUtils.show("请输入重量")
                return false
            }
        }
        if (skuList.any { it.storeCount.get().isNullOrBlank() }) {
            ToastUtils.show("请输入库存")
            return false
        }
        for (spec in specList) {
            // An image spec needs an image on every value; this matches buildSpecs, which reads
            // value images only for such specs.
            if (spec.hasImage && spec.specValues.any { it.image == null }) {
                ToastUtils.show("请添加规格图片")
                return false
            }
        }
        return true
    }

    /**
     * Maps editable SKUs to upload products in list order. Null observable values become empty
     * strings, stock is parsed with toSafeInt, and each spec entry carries the local value id
     * instead of the spec id.
     */
    private fun toGoodsProducts(
        specList: List<GoodsSpec>,
        skuList: List<EditableSkuEntity>
    ): List<GoodsForUploadEntity.GoodsProduct> {
        return skuList.map {
            GoodsForUploadEntity.GoodsProduct(
                it.price.get() ?: "",
                it.scribePrice.get() ?: "",
                it.skuId,
                it.specList.map { s ->
                    GoodsForUploadEntity.GoodsProduct.GoodsSpec(
                        s.localValueId,
                        s.specName,
                        s.specValueName
                    )
                },
                it.storeCount.get().toSafeInt(),
                it.originalStoreCount,
                it.costPrice.get() ?: "",
                it.merchantCode.get() ?: "",
                it.weight.get() ?: ""
            )
        }
    }
}
