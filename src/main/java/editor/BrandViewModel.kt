package editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.BrandListEntity

/**
 * The brand picker's data: the brands of every initial, one list in the order the groups come,
 * each brand carrying its group's initial and title; loaded once when the picker opens.
 */
class BrandViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var brands: List<BrandListEntity.BrandEntity> = emptyList()

    /** Heads each initial's group in the full list; hidden while a search filters it. */
    val divider = BrandGroupDivider { position -> brands.getOrNull(position) }

    private val _brandsResult = MutableLiveData<UiModel<List<BrandListEntity>>>()
    val brandsResult: LiveData<UiModel<List<BrandListEntity>>>
        get() = _brandsResult

    init {
        onInitialize()
    }

    override fun onInitialize() {
        launchInScope {
            val result = fetchData(ApiClient.getService().getBrands(mapOf()))
            brands = result.data.orEmpty().flatMap { group ->
                group.brandList.map { it.copy(initial = group.initial, title = group.title) }
            }
            _brandsResult.postValue(result)
        }
    }
}
