/*
 * Loads pages of business refund records for one order through the base list view model's
 * fetchPageData and exposes each page result as read-only LiveData.
 */
package app.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity

class RefundRecordsViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
  var orderSn = ""
  private val recordsMutableLiveData =
    MutableLiveData<UiModel<PageResult<BusinessRecordsEntity>>>()
  /**
   * This is a read-only view of the mutable holder, so only this view model can post results.
   */
  val recordsLiveData: LiveData<UiModel<PageResult<BusinessRecordsEntity>>>
    get() = recordsMutableLiveData


  /**
   * The request uses whatever orderSn holds when this is called, so it must be set first. orderSn
   * is wrapped by buildParams, and each page result is posted whether or not it succeeded.
   */
  override fun loadData() {
    launchInScope {
      val result =
        fetchPageData(
          ApiClient.getService().getBusinessRecords(
            buildParams("orderSn" to orderSn)
          )
        )
      recordsMutableLiveData.postValue(result)
    }
  }
}
