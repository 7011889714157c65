/*
 * View model for a goods-grouping page with two tabs and a search field. updateGroup runs in
 * launchInScope. It shows a loading dialog and sends the chosen goods ids and group ids to
 * addGoodsToGroup. It shows a toast only on success, but it posts the result to resultData either
 * way. Observers read that result through getResultData.
 */
package app.goods

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R

class GoodsGroupViewModel(
  state: SavedStateHandle
) : PageViewModel(state) {

  companion object

  /**
   * Paired with titles by index: id 1 goes with the first title and id 2 with the second.
   */
  val tabIds = intArrayOf(1, 2)
  /**
   * The strings are read from AppContextHolder.context when the view model is constructed.
   */
  val titles = arrayListOf(
    AppContextHolder.context.getString(R.string.placeholder_fresh),
    AppContextHolder.context.getString(R.string.tv_dry_cargo)
  )

  var searchText = ""
  val searchInput = StringLiveData()

  val loading = BooleanLiveData()
  val submitting = BooleanLiveData()

  private val resultData = MutableLiveData<UiModel<Any>>()

  fun getResultData(): LiveData<UiModel<Any>> = resultData

  fun clearSearch(view: View) {
    // Assigns only when there is text, which avoids sending an empty value again to observers.
    if (searchInput.value.isNotEmpty()) searchInput.value = ""
    view.clearFocus()
    ToastUtils.hideKeyboard(view)
  }

  fun updateGroup(vendorSpuIdList: List<String>, goodsGroupIdList: List<String>) {
    launchInScope {
      showLoadingDialog("正在修改分组")
      val param = mapOf("vendorSpuIds" to vendorSpuIdList, "goodsGroupIds" to goodsGroupIdList)
      val result = fetchData(ApiClient.api().addGoodsToGroup(param))
      if (result.isSuccess) {
        ToastUtils.showToast("分组成功")
      }
      // Posted after success and after failure alike, so the observer also sees failed results.
      resultData.postValue(result)
      hideLoadingDialog()
    }
  }
}
