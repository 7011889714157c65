/*
 * Drives a cursor-paged customer list. loadData builds a request from the current filter
 * properties and, on success, stores the last row's id as the cursor for the next page. refresh
 * clears that cursor before delegating, so paging restarts from the top. findCustomerByBuyerId
 * calls the same list endpoint with only a buyerId and picks the matching row out of the page.
 * Filters are read only when a request is built, so changes take effect on the next load or
 * refresh.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.CustomerListEntity
import app.viewmodel.BooleanLiveData
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient

class CustomerListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * 最后一条的id
     */
    var lastId: String? = null

    /**
     * 关键字
     */
    var keyword: String = ""

    //客户时间
    val customerTimeFilter = StringLiveData("成为客户时间")

    /**
     * Parallel arrays matched by index: the title at index 0 pairs with sort value "0", and index
     * 1 with "1".
     */
    val sortTitles = arrayOf("成为客户时间", "最近下单时间")
    val sortValues = arrayOf("0", "1")

    //最近下单客户时间(0：成为客户时间;1：最近下单时间)
    val sortFilter = StringLiveData(sortValues[1])

    //来源
    var sourceList = mutableListOf<String>()

    //是否禁止购买
    var forbid = false
    var selectedLabel = "无_无"
    var type = "0"

    val refreshState = BooleanLiveData(false)

    //客户来源
    val customerClasses = mutableListOf<ClassEntity>(
        ClassEntity(name = "微信小程序", code = "4"),
        ClassEntity(name = "H5", code = "2"),
        ClassEntity(name = "手工录入", code = "6"),
        ClassEntity(name = "外部导入", code = "7"),
        ClassEntity(name = "其他", code = "5")
    )

    //禁止购买
    val forbidClasses = mutableListOf<ClassEntity>(
        ClassEntity(name = "禁止购买")
    )
    //客户列表
    private val customerPageResult = MutableLiveData<UiModel<PageResult<CustomerListEntity>>>()

    //根据buyerId获取到的客户
    private val selectedCustomerResult = MutableLiveData<UiModel<CustomerListEntity>>()

    val customerPageLiveData: LiveData<UiModel<PageResult<CustomerListEntity>>>
        get() = customerPageResult

    val selectedCustomerLiveData: LiveData<UiModel<CustomerListEntity>>
        get() = selectedCustomerResult

    /**
     * The cursor is cleared first, so the next load requests the first page rather than the page
     * after the old last row.
     */
    override fun refresh() {
        lastId = null
        super.refresh()
    }

    /**
     * 通过id获取客户信息
     */
    fun findCustomerByBuyerId(buyerId: String) {
        launchInScope {
            // The row is matched by exact buyerId. If no row matches, data is null while the
            // status is still the request's, so success with null data means the buyer was not
            // found.
            val uiModel = fetchPage(ApiClient.ApiService.api().getCustomerSortList(mapOf("buyerId" to buyerId)))
            selectedCustomerResult.postValue(
                UiModel(
                    uiModel.status,
                    uiModel.message,
                    uiModel.data?.list?.find { it.buyerId == buyerId },
                    uiModel.code
                )
            )
        }
    }

    override fun loadData() {
        launchInScope {
            val uiModel = fetchPage(
                ApiClient.ApiService.api().getCustomerSortList(
                    mapOf(
                        "type" to type,
                        "sort" to sortFilter.value,
                        "source" to sourceList,
                        "forbid" to forbid,
                        "lastId" to lastId
                    )
                )
            )
            if (uiModel.isSuccess) {
                // On failure the cursor is left unchanged, so a retry asks for the same page
                // again.
                lastId = uiModel.data?.list?.lastOrNull()?.id
            }
            // The page goes to list observers, and dispatchUiModel also updates the base page
            // state.
            customerPageResult.postValue(uiModel)
            dispatchUiModel(uiModel)
        }
    }
}
