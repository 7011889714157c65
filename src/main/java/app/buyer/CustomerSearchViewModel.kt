/*
 * Pages through the customer list with a lastId cursor and, separately, looks up a single customer
 * by buyer id. loadNextPage sends the current search text with the cursor, moves the cursor only
 * on success, and posts every result, failures included, to customerList. Single lookups post to
 * selectedCustomer, so the two streams never mix. refresh clears the cursor before the base
 * reload.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CustomerListEntity

class CustomerSearchViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var keywords: String = ""
    var lastId: String? = null
    val searchQuery = StringLiveData()

    private val _customerList = MutableLiveData<UiModel<PageResult<CustomerListEntity>>>()
    val customerList: LiveData<UiModel<PageResult<CustomerListEntity>>> get() = _customerList
    private val _selectedCustomer = MutableLiveData<UiModel<CustomerListEntity>>()
    val selectedCustomer: LiveData<UiModel<CustomerListEntity>> get() = _selectedCustomer

    override fun loadNextPage() {
        launchInScope {
            val call = ApiClient.api().getCustomerSortList(
                mapOf(
                    "keywords" to searchQuery.value,
                    "lastId" to lastId
                )
            )
            val result = fetchPage(call)
            if (result.isSuccess) {
                // A successful page moves the cursor to its last item's id; an empty page sets it
                // back to null.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _customerList.postValue(result)
        }
    }

    fun loadCustomerByBuyerId(buyerId: String) {
        launchInScope {
            fetchPage(ApiClient.api().getCustomerSortList(mapOf("buyerId" to buyerId)))
                .let {
                    // Only an entry whose buyerId matches exactly is kept; when none matches, the
                    // customer is null but the call's status, message and code are still passed
                    // on.
                    val customer = it.data?.list?.firstOrNull { c -> c.buyerId == buyerId }
                    _selectedCustomer.postValue(
                        UiModel(it.status, it.message, customer, it.code)
                    )
                }

        }
    }

    override fun refresh() {
        //重置分页游标
        lastId = null
        super.refresh()
    }
}
