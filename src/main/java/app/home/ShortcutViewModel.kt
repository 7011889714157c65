/*
 * Loads the seller's shortcut tool groups and keeps the tools marked selected as an ordered list
 * without duplicates. onInitialize starts loadShortcuts, which posts the UiModel to shortcutLive
 * and passes it to dispatchUiModel. verifyCodes sends a list of codes to the save endpoint behind
 * a loading dialog.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.livedata.launch
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity

class ShortcutViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var sortEnabled = false

    val loading = BooleanLiveData()

    val hint = StringLiveData("\uff08\u53ef\u6309\u4f4f\u62d6\u62fd\u8c03\u6574\u987a\u5e8f)")

    val selectedModules = arrayListOf<ModuleEntity>()

    val hasSelection = BooleanLiveData()

    private val _shortcutLive = MutableLiveData<UiModel<List<ShortcutEntity>>>()
    val shortcutLive: LiveData<UiModel<List<ShortcutEntity>>> get() = _shortcutLive

    var codeList  = listOf<String>()

    /**
     * Suspends until the save call returns and reports only whether it succeeded.
     */
    suspend fun verifyCodes(list: List<String>): Boolean {
        showLoadingDialog()
        val result = fetchData(ApiClient.create(false).saveTools(mapOf(
            "codeList" to list
        )))
        hideLoadingDialog()
        return result.isSuccess
    }

    fun loadShortcuts() {
        launch {
            val result = fetchData(ApiClient.create(false).getTools())
            if (result.isSuccess) {
                result.data?.let { shortcutList ->
                    selectedModules.clear()
                    // A code that appears in several groups is kept once, from the first group,
                    // and the list is then sorted by idx; for example, x (idx 2) in group A plus y
                    // (idx 1) and x in group B give [y, x].
                    for (item in shortcutList) {
                        for (module in item.toolList) {
                            if (module.selected) {
                                if (selectedModules.firstOrNull { it.code == module.code } == null) {
                                    selectedModules.add(module)
                                }
                            }
                        }
                    }
                    selectedModules.sortBy { it.idx }
                }
                // This runs only on success; after a failed call both selectedModules and
                // hasSelection keep their earlier values.
                hasSelection.value = selectedModules.isNotEmpty()
            }
            _shortcutLive.postValue(result)
            dispatchUiModel(result)
        }
    }

    override fun onInitialize() {
        loadShortcuts()
    }

}
