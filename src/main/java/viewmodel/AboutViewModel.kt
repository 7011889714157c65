/*
 * Loads the app's contact phone, email and description once, when the view model is created, and
 * exposes them as string live data. Separately, checkUpdate fetches update info on demand and
 * posts the wrapped result to updateResult for the screen to observe.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AboutEntity
import com.mibevo.tourism.seller.repository.entity.AppUpdateEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import livedata.request

class AboutViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val phone = StringLiveData()
    val email = StringLiveData()
    val desc = StringLiveData()
    private val _updateResult = MutableLiveData<UiModel<AppUpdateEntity>>()
    val updateResult: MutableLiveData<UiModel<AppUpdateEntity>>
        get() = _updateResult

    init {
        launchInScope {
            // The three fields are posted only when the response carries data; otherwise they keep
            // their initial values.
            request(ApiClient.service().getAppInfo()).data?.let {
                phone.postValue(it.phone)
                email.postValue(it.email)
                desc.postValue(it.desc)
            }
        }
    }

    fun checkUpdate() {
        launchInScope {
            // The whole UiModel is posted, whether or not the request succeeded, so the observer
            // decides how to react.
            _updateResult.postValue(request(ApiClient.service().getAppUpdateInfo()))
        }
    }
}
