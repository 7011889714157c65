/*
 * Loads a list of entries from the server on initialization and rebuilds the shared classes list
 * from it on success. It then posts a status-only result, so the screen reads the entries from
 * classes. A failed load leaves the previous entries in place.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel
import livedata.request
import app.livedata.withData

/**
 * 分类列表viewmodel
 */
class ClassListViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val loadingState = BooleanLiveData(false)

    /**
     * 分类集合
     */
    val classes: MutableList<ClassEntity> = ArrayList()

    /**
     * 结果
     */
    private val _classesResult = MutableLiveData<UiModel<Any>>()
    val classesResult: LiveData<UiModel<Any>>
        get() = _classesResult


    override fun onInitialize() {
        loadClasses()
    }

    /**
     * Can be called again to refresh; each successful response replaces the whole list.
     */
    fun loadClasses() {
        launchInScope {
            val response = request(ApiClient.service().getUserCancelReasons())
            if (response.isSuccess()) {
                // Cleared only on success, so a failed refresh keeps the old list instead of an
                // empty one.
                classes.clear()
                response.data?.forEach {
                    classes.add(ClassEntity(code = it.code, name = it.name))
                }
            }
            // The payload is swapped for a bare Any(), so observers must take the entries from
            // classes, not from the result.
            _classesResult.postValue(response.withData(Any()))
            dispatchUiModel(response)
        }
    }

}
