/*
 * Holds the distribution market's sort and filter choices and turns them into request parameters
 * for each page. refresh raises the refreshing flag before the base refresh. loadData reads the
 * current state, fetches a page, clears the flag and posts the result. loadFilterData links the
 * category tree and keeps it, and the class and category list getters read from the last filter
 * that loaded. requestGoodsItem posts one goods on its own stream. All results are posted, so the
 * coroutines can deliver them from any thread.
 */
package distributiongoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.DistributionFilterEntity
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsEntity

/**
 * The distribution market: its goods a page at a time, sorted ([sortType] "1" recommended, "2"
 * price in [sortOrder] "1" descending / "2" ascending, "3" sales, "4" new) and filtered by price,
 * ticked classes, a category and whether the price includes tax; the filter choices are loaded
 * when the filter panel first opens.
 */
class DistributionGoodsViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    private val sortType = MutableLiveData("1")
    /**
     * Null means no sortOrder parameter is sent, which is the case for every sort except price.
     */
    private val sortOrder = MutableLiveData<String?>(null)
    private val refreshing = MutableLiveData(false)
    /**
     * Handed out as mutable for the screen to set; nothing in this class reads it.
     */
    private val filterActive = MutableLiveData(false)
    /**
     * Price bounds are kept as the text the user typed; empty or null text adds no bound.
     */
    private var minPrice: String? = null
    private var maxPrice: String? = null
    private var selectedParentClass: ClassEntity? = null
    /**
     * Null leaves tax out of the request.
     */
    private var taxIncluded: Boolean? = null
    private var selectedClassCodes: List<String> = emptyList()
    /**
     * Only stored and handed back here; it is never sent with a request.
     */
    private var searchInfo = "无_无_无_无"
    /**
     * Replaced only when a filter load returns data.
     */
    private var filter = DistributionFilterEntity()
    private val taxOptions = listOf(ClassEntity(code = "true", name = "包税"), ClassEntity(code = "false", name = "不包税"))

    private val goodsListResult = MutableLiveData<UiModel<PageResult<DistributionGoodsEntity>>>()
    private val filterDataResult = MutableLiveData<UiModel<DistributionFilterEntity>>()
    private val goodsItemResult = MutableLiveData<UiModel<DistributionGoodsEntity>>()

    fun goodsListResult(): LiveData<UiModel<PageResult<DistributionGoodsEntity>>> = goodsListResult
    fun filterDataResult(): LiveData<UiModel<DistributionFilterEntity>> = filterDataResult
    fun goodsItemResult(): LiveData<UiModel<DistributionGoodsEntity>> = goodsItemResult
    fun refreshing(): LiveData<Boolean> = refreshing
    fun filterActive(): MutableLiveData<Boolean> = filterActive
    fun sortType(): MutableLiveData<String> = sortType
    fun sortOrder(): MutableLiveData<String?> = sortOrder
    fun minPrice(): String? = minPrice
    fun setMinPrice(value: String?) { minPrice = value }
    fun maxPrice(): String? = maxPrice
    fun setMaxPrice(value: String?) { maxPrice = value }
    fun selectedParentClass(): ClassEntity? = selectedParentClass
    fun setSelectedParentClass(value: ClassEntity?) { selectedParentClass = value }
    fun taxIncluded(): Boolean? = taxIncluded
    fun setTaxIncluded(value: Boolean?) { taxIncluded = value }
    fun selectedClassCodes(): List<String> = selectedClassCodes
    fun setSelectedClassCodes(value: List<String>) { selectedClassCodes = value }
    fun searchInfo(): String = searchInfo
    fun setSearchInfo(value: String) { searchInfo = value }
    /**
     * Each getter returns a new list, but the ClassEntity objects inside it are shared, so changes
     * made to them persist.
     */
    fun checkableClassList(): MutableList<ClassEntity> = filter.classList.toMutableList()
    fun taxOptionList(): MutableList<ClassEntity> = taxOptions.toMutableList()
    fun parentClassList(): MutableList<ClassEntity> = filter.categoryList.toMutableList()

    override fun refresh() {
        refreshing.value = true
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            // A null sort type falls back to "1", the recommended order.
            val params = mutableMapOf<String, Any>("pageNum" to pageNum(), "sortType" to (sortType.value ?: "1"))
            sortOrder.value?.let { params["sortOrder"] = it }
            // With min "" and max "100", only maxPrice=100 is sent.
            minPrice?.takeIf { it.isNotEmpty() }?.let { params["minPrice"] = it }
            maxPrice?.takeIf { it.isNotEmpty() }?.let { params["maxPrice"] = it }
            // Sent as a Boolean, not as text.
            taxIncluded?.let { params["taxIncluded"] = it }
            selectedParentClass?.let { params["categoryCode"] = it.code }
            // The class codes are sent as a list, and only when at least one class is ticked.
            if (selectedClassCodes.isNotEmpty()) params["classCodes"] = selectedClassCodes
            val result = fetchPageData(ApiClient.getService().getDistributionGoodsList(params))
            // The flag is cleared once fetchPageData returns, before the page result is posted.
            refreshing.postValue(false)
            goodsListResult.postValue(result)
        }
    }

    /** Loads the filter choices; each category learns its parent and the categories beside it. */
    fun loadFilterData() {
        launchInScope {
            val result = fetchData(ApiClient.getService().getDistributionFilter(mapOf()))
            // A load without data keeps the previous filter but still posts its result.
            result.data?.let { data ->
                link(data.categoryList, null)
                filter = data
            }
            filterDataResult.postValue(result)
        }
    }

    /**
     * A recursive walk where each node's parent is the node above it (null at the top), and
     * parallelList is the list the node sits in, itself included. For tops [A, B] with A's
     * children [A1]: A has parent null and siblings [A, B]; A1 has parent A and siblings [A1].
     */
    private fun link(list: List<ClassEntity>?, parent: ClassEntity?) {
        list?.forEach {
            it.parent = parent
            it.parallelList = list
            link(it.children, it)
        }
    }

    /** Reloads one goods (after it was edited elsewhere). */
    fun requestGoodsItem(spuId: String) {
        launchInScope {
            goodsItemResult.postValue(fetchData(ApiClient.getService().getDistributionGoods(mapOf("spuId" to spuId))))
        }
    }
}
