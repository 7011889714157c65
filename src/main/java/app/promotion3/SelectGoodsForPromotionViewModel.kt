/*
 * Holds a paged, searchable goods list for a promotion and the user's selection across pages.
 * Setting promotionType derives the query filters type and labels. refresh clears the cursor
 * lastId. loadData sends lastId, search text, type, labels and promotionType, then stores the new
 * cursor and posts the page. selectedPromotions holds the chosen SPUs: selectPromotions fills or
 * empties it for a page, updateSelectAll compares a page against it, and loadData uses it to
 * re-mark fetched goods.
 */
package app.promotion3

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.launchTask
import app.ui.base.BaseListViewModel
import util.hideKeyboard
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import app.seller.api.ApiClient

/**
 * 营销活动选择商品
 */
class SelectGoodsForPromotionViewModel(state: SavedStateHandle) :
        BaseListViewModel(state) {

    /** 营销类型 */
    var promotionType = 0
        set(type) {
            field = type
            //按营销类型设置查询条件
            when (field) {
                // Labels are only ever added, so setting the type twice keeps the labels from both
                // values; unlisted values leave type unchanged, and 7 adds labels 1 and 3 without
                // setting type.
                2, 3 -> this.type = "1"
                5 -> {
                    this.type = "1"
                    labels.add("1")
                }
                6, 9 -> this.type = "1"
                7 -> {
                    labels.add("1")
                    labels.add("3")
                }
            }
        }

    var hasMore = false

    /** 最后一条数据ID */
    var lastId: String? = null

    var pendingKeyword = ""

    var firstPage = BooleanLiveData()

    /** 搜索框 */
    val searchText = StringLiveData()

    /** 搜索框焦点变化 */
    val searchFocus = BooleanLiveData()

    /** 类型 */
    var type = ""
        private set

    /** 标签 */
    private val labels = mutableSetOf<String>()

    /** 全选 */
    var selectAll = BooleanLiveData()

    /** 已选中的商品 */
    var selectedPromotions: MutableList<PromotionEntity> = mutableListOf()

    val allPromotions = mutableListOf<PromotionEntity>()

    private val promotionResult = MutableLiveData<UiModel<PageResult<PromotionEntity>>>()
    val promotionResultLiveData: LiveData<UiModel<PageResult<PromotionEntity>>>
        get() = promotionResult

    /** 清除搜索框 */
    fun clearSearch(view: View) {
        if (searchText.value.isNotEmpty()) searchText.value = ""
        searchFocus.value = false
        view.clearFocus()
        view.hideKeyboard()
        refresh()
    }

    /** 更新全选按钮 */
    fun updateSelectAll(data: List<PromotionEntity>) {
        /** 去掉不可操作的商品才可以进行局部判断 */
        val nonSelectable = arrayListOf<PromotionEntity>()
        data.forEach { if (it.isNotSelectable(promotionType)) nonSelectable.add(it) }
        // Counts page items whose SPU matches a selected entry, where the page item has
        // checkedType 2. selectAll becomes true when that count equals the page size minus
        // non-selectable items. Example: 10 items, 2 not selectable and 8 fully checked gives
        // true; an empty page gives 0 == 0, so true.
        var checkCount = 0
        data.forEach { promotion ->
            selectedPromotions.forEach { selectedPromotion ->
                if (promotion.vendorSpuId == selectedPromotion.vendorSpuId && promotion.checkedType == 2) checkCount++
            }
        }
        selectAll.value = checkCount == data.size - nonSelectable.size
    }

    /** 添加到已选列表 */
    fun selectPromotions(data: List<PromotionEntity>) {
        // The flag is toggled first and then picks the branch for every item: true selects each
        // selectable SPU with all its SKUs, false clears each item and drops its SPU.
        selectAll.value = !selectAll.value
        data.forEach { promotion ->
            if (selectAll.value) {    //全选判断
                /** 部分营销类型存在已添加/不可添加的商品 */
                if (promotion.isNotSelectable(promotionType)) return@forEach
                if (selectedPromotions.none { it.vendorSpuId == promotion.vendorSpuId }) {    //已选列表中不存在该商品才进行添加
                    promotion.checkedType = 2
                    promotion.goodsProducts.forEach { it.check = true }
                    selectedPromotions.add(promotion)
                } else {
                    // The SPU is already selected, so the stored entry, not this page's object, is
                    // marked fully checked.
                    selectedPromotions.forEach {
                        if (promotion.vendorSpuId == it.vendorSpuId) {
                            it.checkedType = 2
                            it.goodsProducts.forEach { product ->
                                product.check = true
                            }
                        }
                    }
                }
            } else {  //取消全选时需要移除已选列表中对应商品
                promotion.checkedType = 0
                promotion.goodsProducts.forEach { product -> product.check = false }
                // The iterator allows removal while looping, and every entry with that SPU id is
                // removed.
                val iterator = selectedPromotions.iterator()
                while (iterator.hasNext()) {
                    if (promotion.vendorSpuId == iterator.next().vendorSpuId) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun refresh() {
        lastId = null
        // A pending keyword becomes a label before the base refresh, and the set keeps it for
        // later loads.
        if (pendingKeyword.isNotEmpty()) labels.add(pendingKeyword)
        super.refresh()
    }

    override fun loadData() {
        launchTask {
            val fetchCall = ApiClient.ApiService.instance.getGoodsForPromotion(
                mapOf("lastId" to lastId,
                    "keyword" to searchText.value,
                    "type" to type,
                    "labels" to labels,
                    "promotionType" to promotionType))
            val data = fetchPage(fetchCall)
            //修改已添加商品
            if (!firstPage.value) data.data?.list?.forEach { promotion ->
                selectedPromotions.forEach { selectedPromotion ->
                    if (promotion.vendorSpuId == selectedPromotion.vendorSpuId) {
                        //SPU
                        if (promotion.hasSpec) {
                            // Applies only when firstPage is false. For a SPU with specs, each SKU
                            // checked in the stored entry is checked on the fetched object, and
                            // checkedType becomes 2 when the counts match, else 1. Example: 3 SKUs
                            // with 2 selected gives 1.
                            val selectedProducts = selectedPromotion.goodsProducts.filter { product -> product.check == true }
                            selectedProducts.forEach { selectedProduct ->
                                promotion.goodsProducts.forEach { product ->
                                    if (product.vendorSkuId == selectedProduct.vendorSkuId) product.check = true
                                }
                            }
                            if (promotion.goodsProducts.size == selectedProducts.size) {
                                promotion.checkedType = 2
                            } else promotion.checkedType = 1
                        } else {    //SKU
                            promotion.checkedType = 2
                        }
                    }
                }
            }
            // The cursor advances only on success, taken from the last item; an empty list sets it
            // to null.
            if (data.isSuccess) lastId = data.data?.list?.lastOrNull()?.lastId
            promotionResult.postValue(data)
        }
    }

}
