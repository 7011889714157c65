/*
 * Holds one worker's detail fields as observable strings for a detail page. A caller stores the id
 * with setWorkerId and then calls loadDetail. loadDetail requests that user's detail and posts
 * each returned field to its matching LiveData. If loadDetail runs before setWorkerId, the request
 * carries an empty id.
 */
package app.worker

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.launch
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

class WorkerDetailViewModel(
    state: SavedStateHandle,
) :
    PageViewModel(state) {
    private var workerId: String = ""
    val username = StringLiveData()
    val fullName = StringLiveData()
    val contactInformation = StringLiveData()
    val roleName = StringLiveData()
    val remarks = StringLiveData()
    fun setWorkerId(id: String) {
        workerId = id
    }

    fun getWorkerId(): String = workerId

    fun loadDetail() {
        launch {
            fetchData(ApiClient.service().getUserDetail(mapOf("id" to workerId)))
                .also {
                    if (it.isSuccess()) {
                        // On a failed response or null data, nothing is posted, so every field
                        // keeps its previous value.
                        it.data?.run {
                            // The labelled this is needed because inside run, bare names such as
                            // username resolve to the response object's properties, not to this
                            // view model's LiveData fields.
                            this@WorkerDetailViewModel.username.postValue(username)
                            this@WorkerDetailViewModel.fullName.postValue(fullName)
                            this@WorkerDetailViewModel.contactInformation.postValue(
                                contactInformation
                            )
                            this@WorkerDetailViewModel.roleName.postValue(roleName)
                            this@WorkerDetailViewModel.remarks.postValue(remarks)
                        }
                    }
                }
        }
    }

}
