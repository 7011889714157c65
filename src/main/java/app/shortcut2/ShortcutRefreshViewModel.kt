/*
 * Loads data widget groups on initialization and posts the response unchanged to LiveData, without
 * the built first group that ShortcutListViewModel adds. loadShortcuts can be called again to
 * refresh.
 */
package app.shortcut2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import app.livedata.UiModel
import app.ui.base.PageViewModel

/**
 * 快捷工具模块的ViewModel类
 */
class ShortcutRefreshViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    /**
     * 快捷功能
     */
    private val shortcutsLiveData = MutableLiveData<UiModel<List<ShortcutEntity>>>()

    override fun onInitialize() {
        loadShortcuts()
    }

    /**
     * 加载快捷功能
     */
    fun loadShortcuts() {
        launchInScope {
            val uiModel = fetchData(ApiClient.service(false).getDataWidgets())
            // postValue works from any thread, and observers receive the value later on the main
            // thread, so it may arrive after dispatchUiModel runs.
            shortcutsLiveData.postValue(uiModel)
            dispatchUiModel(uiModel)
        }
    }

    /**
     * 快捷功能数据
     */
    fun getShortcuts(): LiveData<UiModel<List<ShortcutEntity>>> {
        return shortcutsLiveData
    }

}
