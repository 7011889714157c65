package editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity

/**
 * The goods class picker's data: the main categories with their subclasses, loaded once when the
 * picker opens (and again on retry).
 */
class ClassViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private val _classesResult = MutableLiveData<UiModel<List<ClassEntity>>>()
    val classesResult: LiveData<UiModel<List<ClassEntity>>>
        get() = _classesResult

    init {
        onInitialize()
    }

    override fun onInitialize() {
        launchInScope {
            _classesResult.postValue(fetchData(ApiClient.getService().getMainCategories(mapOf())))
        }
    }
}
