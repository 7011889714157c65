package app.shipping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

public class GoodsListViewModel(
  state: SavedStateHandle,
) : BaseListViewModel(state) {
  /**
   * Read only when loadData builds the request, so it must be assigned before that runs. It is
   * sent as the "id" parameter.
   */
  public var goodsId: String = ""

  public val goods: MutableLiveData<UiModel<PageResult<GoodsEntity>>> = MutableLiveData()

  override fun loadData() {
    launchInScope {
      val request = ApiClient.ApiService.sellerApi().getLogisticsSituation(buildParams(Pair("id",
          goodsId)))
      goods.postValue(fetchPage(request))
    }
  }
}
