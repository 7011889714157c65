/*
 * Backs a seller's paged goods list and the per-item actions on it. loadData sends the filter
 * fields plus a lastId cursor and posts each page to goodsListData; refresh clears the cursor so
 * the next load starts over. Price, stock and shelf changes run in launchInScope, show a toast on
 * success and then call reloadGoods, which posts that one item's details to goodsData instead of
 * reloading the list. Pinning to top is a suspend call that refreshes the whole list. The two
 * dialog binders check their binding type, validate the input and pass it to updatePrice or
 * updateStock.
 */
package app.goods2

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.databinding.AppDialogModifyPriceBinding
import app.databinding.EditableBinding
import app.livedata.PageResult
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity
import kotlinx.coroutines.delay
import util.toDoubleOrDefault

/**
 * 商品管理列表
 */
class GoodsManageViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * Paging cursor: null asks for the first page, and each successful load replaces it with the
     * lastId of that page's last item.
     */
    var lastId: String? = null

    var statusLabel = 0

    // 搜索关键词
    var keywords: String? = null

    // 价格区间
    var minPrice: String? = null
    var maxPrice: String? = null

    // -- 列表筛选条件 start--
    // 状态类型
    var type: String? = null

    // 大分类代码
    var goodsClassificationCode: String? = null

    // 分组 Id
    var goodsGroupId: String? = null

    var label: String? = null

    var searchText: String = ""

    var typeList: List<String> = listOf()
    // -- 列表筛选条件 end--

    private val _goodsListData = MutableLiveData<UiModel<PageResult<GoodsEntity>>>()
    val goodsListData: LiveData<UiModel<PageResult<GoodsEntity>>>
        get() = _goodsListData

    private val _shareInfoData = MutableLiveData<UiModel<ShareGoodsInfoEntity?>>()
    val shareInfoData: LiveData<UiModel<ShareGoodsInfoEntity?>>
        get() = _shareInfoData

    private val _goodsData = MutableLiveData<UiModel<GoodsEntity?>>()
    val goodsData: LiveData<UiModel<GoodsEntity?>>
        get() = _goodsData

    /**
     * 是否有筛选条件
     */
    fun hasFilters(): Boolean {
        // keywords, statusLabel and searchText are not counted, so a search with only keywords set
        // still returns false.
        return !(maxPrice.isNullOrEmpty() && minPrice.isNullOrEmpty() && type.isNullOrEmpty()
                && goodsClassificationCode.isNullOrEmpty() && label.isNullOrEmpty() && goodsGroupId.isNullOrEmpty()
                && typeList.isEmpty())
    }

    suspend fun checkSpuExists(vendorSpuId: String): Boolean {
        val response = fetchData(
            ApiClient.service.getGoodsDetails(
                mapOf("vendorSpuId" to vendorSpuId)
            )
        )
        // The result is the success flag of the details request, so any failed fetch also comes
        // back as false.
        return response.isSuccess()
    }

    /**
     * 修改商品价格
     */
    fun updatePrice(
        vendorSpuId: String,
        skuId: String,
        vendorSkuId: String,
        price: String
    ) {
        launchInScope {
            val response = ApiClient.service.updateGoodsPrice(
                listOf(
                    mapOf(
                        "skuId" to skuId,
                        "vendorSkuId" to vendorSkuId,
                        "price" to price.toDoubleOrDefault()
                    )
                )
            )
            val result = fetchData(response)
            if (result.isSuccess()) {
                ToastUtils.show("修改价格成功")
                // Only this item's details are refetched into goodsData; the loaded list itself is
                // not reloaded.
                reloadGoods(vendorSpuId)
            }
        }
    }

    /**
     * 修改商品库存
     */
    fun updateStock(
        vendorSpuId: String,
        skuId: String,
        originStoreCount: String,
        newStoreCount: String
    ) {
        launchInScope {
            val response = ApiClient.service.updateStoreGoods(
                listOf(
                    mapOf(
                        "skuId" to skuId,
                        "originalStoreCount" to originStoreCount,
                        "storeCount" to newStoreCount
                    )
                )
            )
            val result = fetchData(response)
            if (result.isSuccess()) {
                ToastUtils.show("修改库存成功")
                reloadGoods(vendorSpuId)
            }
        }
    }

    /**
     * 商品下架
     */
    fun delist(vendorSpuId: String) {
        launchInScope {
            val response = ApiClient.service.offSaleGoods(
                listOf(vendorSpuId)
            )
            val result = fetchData(response)
            if (result.isSuccess()) {
                ToastUtils.show("下架成功")
                reloadGoods(vendorSpuId)
            }
        }
    }

    /**
     * 商品上架
     */
    fun listGoods(vendorSpuId: String) {
        launchInScope {
            val response = ApiClient.service.onSaleGoods(
                listOf(vendorSpuId)
            )
            val result = fetchData(response)
            if (result.isSuccess()) {
                ToastUtils.show("上架成功")
                reloadGoods(vendorSpuId)
            }
        }
    }

    /**
     * 获取商品分享信息
     */
    fun loadShareInfo(vendorSpuId: String) {
        launchInScope {
            val response = fetchData(
                ApiClient.service.shareGoods(
                    mapOf("vendorSpuId" to vendorSpuId)
                )
            )

            // Writes the requested id onto the share data so observers know which goods it belongs
            // to; when data is null nothing is written and the response is still posted.
            response.data?.vendorSpuId = vendorSpuId
            _shareInfoData.postValue(response)
        }
    }

    /**
     * 重新加载商品信息
     */
    fun reloadGoods(vendorSpuId: String) {
        launchInScope {
            // Every successful action above goes through here, so the detail refetch always starts
            // half a second after the update response.
            delay(500)
            val response = fetchData(
                ApiClient.service.getGoodsDetails(
                    mapOf("vendorSpuId" to vendorSpuId)
                )
            )
            _goodsData.postValue(response)
        }
    }

    override fun loadData() {
        launchInScope {
            val queryParams = mutableMapOf<String, Any?>(
                "lastId" to lastId,
                "keywords" to keywords,
                "maxPrice" to maxPrice,
                "minPrice" to minPrice,
                "type" to type,
                "statusLabel" to statusLabel,
                "label" to label,
                "typeList" to typeList
            )
            // Unlike the always-present keys above, the classification code is sent as a one-item
            // list under a plural key and left out entirely when null.
            goodsClassificationCode?.let {
                queryParams["goodsClassificationCodes"] = listOf(it)
            }
            goodsGroupId?.let {
                queryParams["goodsGroupId"] = it
            }

            val response = ApiClient.service.getVendorGoodsList(queryParams)
            val result = fetchPage(response)
            if (result.isSuccess()) {
                // A failed page keeps the previous cursor; an empty page sets it to null because
                // lastOrNull finds no item.
                lastId = result.data?.list?.lastOrNull()?.lastId
            }
            // Failed results are posted too, so observers receive errors as well as data.
            _goodsListData.postValue(result)
        }
    }

    // 刷新时从第一页重新加载
    override fun refresh() {
        // Cleared before the base refresh runs so the cursor does not carry over from the old
        // list.
        lastId = null
        super.refresh()
    }

    /**
     * 置顶: moves the goods to the top of the shop; the list reloads from its first page after.
     */
    suspend fun setTop(goods: GoodsEntity, pos: Int) {
        // Being suspend, this must be called from a coroutine, and a failed request does nothing.
        val result = fetchData(ApiClient.service.topGoods(mapOf("vendorSpuId" to goods.vendorSpuId)))
        if (result.isSuccess()) {
            ToastUtils.show("置顶成功")
            // Pinning changes the list order, so the whole list is refreshed rather than one item
            // being reloaded.
            refresh()
        }
    }

    /** 上架 goods that are off the shelf, 下架 those on it. */
    fun toggleShelve(goods: GoodsEntity) {
        // The current shelf state picks the opposite action: goods on the shelf are delisted and
        // goods off it are listed.
        if (goods.onShelve) {
            delist(goods.vendorSpuId)
        } else {
            listGoods(goods.vendorSpuId)
        }
    }

    /**
     * Fills the 改价格 dialog of a single-spec [goods]: 确定 sends the new price and closes it.
     */
    fun bindModifyPriceDialog(binding: ViewDataBinding, dialog: DialogFragment, goods: GoodsEntity) {
        // Any other binding type returns at once and leaves the dialog unwired.
        val dialogBinding = binding as? AppDialogModifyPriceBinding ?: return
        dialogBinding.titleView.text = "修改价格"
        dialogBinding.inputText.text = "当前价格：${goods.priceStr}"
        dialogBinding.etPrice.setText(goods.price)
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvConfirm.setOnClickListener {
            // Input is trimmed; blank input only shows a toast and keeps the dialog open.
            val price = dialogBinding.etPrice.text.toString().trim()
            if (price.isEmpty()) {
                ToastUtils.show("请输入价格")
            } else {
                // The dialog closes before the request starts, and the request runs in the
                // ViewModel's scope, not the dialog's.
                dialog.dismiss()
                updatePrice(goods.vendorSpuId, goods.skuId, goods.vendorSkuId, price)
            }
        }
    }

    /**
     * Fills the 改库存 dialog of a single-spec [goods]: 确定 sends the new count and closes it.
     */
    fun bindModifyStoreCountDialog(binding: ViewDataBinding, dialog: DialogFragment, goods: GoodsEntity) {
        val dialogBinding = binding as? EditableBinding ?: return
        dialogBinding.titleView.text = "修改库存"
        dialogBinding.inputText.text = "当前库存：${goods.storeCount}"
        dialogBinding.iconTwo.setText(goods.storeCount)
        dialogBinding.inputStart.text = "取消"
        dialogBinding.inputEnd.text = "确定"
        dialogBinding.inputStart.setOnClickListener { dialog.dismiss() }
        dialogBinding.inputEnd.setOnClickListener {
            val count = dialogBinding.iconTwo.text.toString().trim()
            if (count.isEmpty()) {
                // Here blank input is reported in the dialog's inline error view rather than by a
                // toast.
                dialogBinding.inputError.text = "请输入库存"
                dialogBinding.inputError.visibility = android.view.View.VISIBLE
            } else {
                dialog.dismiss()
                // goods.storeCount is sent as the original count, so the server gets the value
                // that was shown when the dialog opened.
                updateStock(goods.vendorSpuId, goods.skuId, goods.storeCount, count)
            }
        }
    }
}
