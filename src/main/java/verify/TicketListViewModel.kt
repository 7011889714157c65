/*
 * Loads a page of verification records for one type and an optional day, flattens each record into
 * display items, and publishes them with a summary count. selectDate has to run before loadData
 * for the date filter to apply.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.mapResult
import util.formatDate
import util.toIntOrDefault
import app.ui.base.BaseListViewModel

class TicketListViewModel(
        handle: SavedStateHandle
) : BaseListViewModel(handle) {
    var type = "1"
    val summaryText = StringLiveData()
    /**
     * Start of the filtered day in milliseconds. 0 means no date filter, and that is the initial
     * value.
     */
    var selectedDate = 0L
    val dateText = StringLiveData("全部")
    private val _verifyListResult = MutableLiveData<UiModel<PageResult<VerifyItem>>>()
    val verifyListResult: LiveData<UiModel<PageResult<VerifyItem>>> get() = _verifyListResult

    fun selectDate(date: Long) {
        selectedDate = date
        dateText.postValue(formatDate(selectedDate))
    }

    override fun loadData() {
        launchInScope {
            // Without a date, the type is sent as an Int, falling back to 1 if it does not parse.
            // With a date, it is sent as the raw string.
            val param = if (selectedDate == 0L) {
                buildParams(
                    "type" to type.toIntOrDefault(1)
                )
            } else {
                buildParams(
                    "type" to type,
                    "startTime" to selectedDate,
                    // one day in milliseconds
                    "endTime" to selectedDate + 86400000L
                )
            }
            val result = fetchData(
                ApiClient.ApiService.create(true)
                    .getVerifyList(param)
            )
            val list = mutableListOf<VerifyItem>()
            val data = result.data
            // Each record becomes an operator item followed by its detail items. For example, two
            // type-1 records with three goods each give eight items. A type other than 1 to 5
            // yields only operator items.
            data?.list?.onEach {
                list.add(VerifyItem.toOperatorItem(it))
                when (type) {
                    "1", "3", "4" -> list.addAll(VerifyItem.toGoodsItems(it))
                    "2" -> list.add(VerifyItem.toRightsItem(it))
                    "5" -> list.add(VerifyItem.toCouponItem(it))
                }
            }

            if (result.isSuccess()) {
                // The count comes from the total, not from the expanded list. On failure the
                // previous summary stays.
                summaryText.postValue("共核销${data?.total}笔")
            }

            // hasMore defaults to false when the response has no data, so paging stops there.
            _verifyListResult.postValue(
                result.mapResult(PageResult(pageNum(), data?.hasMore() ?: false, list))
            )
        }
    }
}
