/*
 * Fetches the list of system messages for the type in msgType and publishes it through messages.
 * title is held for the screen and is not used in loading.
 */
package app.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.mibevo.tourism.seller.repository.entity.SystemMsgEntity
import app.ui.base.BaseListViewModel
import app.seller.api.ApiClient
import app.livedata.PageResult
import app.livedata.UiModel

class SystemMsgViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var msgType: Int = 0

    var title = ""

    private val mutableMessages = MutableLiveData<UiModel<PageResult<SystemMsgEntity>>?>()

    val messages: LiveData<UiModel<PageResult<SystemMsgEntity>>?>
        get() = mutableMessages

    override fun loadData() {
        launchInScope {
            mutableMessages.postValue(
                    ApiClient.sellerApi()
                            .run {
                                // msgType is read when the request is built, so it should be set
                                // before loadData runs; otherwise the default 0 is sent.
                                requestList(getSystemMessages(buildParams(Pair("type", msgType))))
                            }
            )
        }
    }
}
