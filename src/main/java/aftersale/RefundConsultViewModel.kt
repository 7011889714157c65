/*
 * Loads the negotiation history for one after-sale number and exposes it as LiveData.
 * fetchConsultDetails runs inside launchInScope and sends refundSn as the only request parameter.
 * It posts the result to consultDetails and hands the same result to dispatchUiModel. onInitialize
 * starts one such load.
 */
package aftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ConsultDetailEntity

class RefundConsultViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 售后编号
     * */
    var refundSn = ""

    private val consultDetails = MutableLiveData<UiModel<List<ConsultDetailEntity>?>>()

    /**
     * 协商详情
     * */
    fun getConsultDetails(): LiveData<UiModel<List<ConsultDetailEntity>?>> = consultDetails

    override fun onInitialize() {
        fetchConsultDetails()
    }

    /**
     * refundSn is read when this runs, so it must be set before the call; otherwise the empty
     * default is sent. Calling again repeats the request.
     */
    fun fetchConsultDetails() {
        launchInScope {
            dispatchUiModel(
                    fetchData(
                            ApiClient.api().getRefundNegotiateList(
                                    mapOf("refundSn" to refundSn)
                            )
                    ).also {
                        // postValue works from any thread; observers get the same result that
                        // dispatchUiModel receives.
                        consultDetails.postValue(it)
                    }
            )
        }
    }

}
