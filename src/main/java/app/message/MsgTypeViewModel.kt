/*
 * Holds the list of message types and marks a type as read on the server. The API result goes to
 * resultLive, and the local unread count is zeroed only when the call succeeds.
 */
package app.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity
import app.ui.base.PageViewModel
import app.seller.api.ApiClient
import app.livedata.UiModel

class MsgTypeViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var selectedType = 0

    val msgTypes: MutableList<MsgTypeEntity> = ArrayList()

    var firstLoad = true

    private val result = MutableLiveData<UiModel<Any?>?>()

    val resultLive: LiveData<UiModel<Any?>?>
        get() = result

    fun markTypeRead(type: Int) {
        // A type that is not in msgTypes still sends the request; only the local count update is
        // skipped, because entity is null.
        val entity = msgTypes.find { type == it.type }
        // Nothing to mark when the known type has no unread messages
        if (entity != null && 0 == entity.unReadNum) return
        // The result is posted whether or not the call succeeded, so observers also see failures.
        launchInScope {
            result.postValue(
                    ApiClient.sellerApi()
                            .run {
                                fetchData(setReadMessageByType(mapOf("type" to type)))
                            }
                            .apply {
                                if (this.isSuccess()) entity?.unReadNum = 0
                            }
            )
        }
    }
}
