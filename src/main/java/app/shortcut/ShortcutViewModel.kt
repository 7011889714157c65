/*
 * Loads shortcut groups for a picker whose behaviour depends on mode: mode 2 fetches data widgets
 * and every other mode fetches tool widgets. Each module is marked selected from a saved source
 * chosen by mode, and its position there becomes its sort value. Selected modules are gathered
 * into one group placed first and sorted ascending, while the rest stay in their original groups.
 * Set mode before calling loadShortcuts(), since columnCount and modeTitle read it too.
 */
package app.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.prefs.AppPrefs
import app.widget.WidgetHelper

class ShortcutViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    var mode = 0

    private val shortcutsLiveData = MutableLiveData<UiModel<List<ShortcutEntity>>>()

    val shortcuts: LiveData<UiModel<List<ShortcutEntity>>> get() = shortcutsLiveData

    /**
     * Modes 2 and 4 show 2 columns, and every other mode shows 4.
     */
    val columnCount: Int get() = if (mode == 2 || mode == 4) 2 else 4

    val modeTitle: String get() = if (mode == 2) "数据项" else "应用"

    /**
     * 获取快捷应用数据
     */
    fun loadShortcuts() {
        launchInScope {
            val result = if (mode != 2) {
                fetchData(ApiClient.create(false).getToolWidgets())
            } else {
                fetchData(ApiClient.create(false).getDataWidgets())
            }
            // Stays empty on failure, so observers get an empty list along with the failure
            // status.
            val shortcuts = mutableListOf<ShortcutEntity>()
            if (result.isSuccess) {
                result.data?.let { groups ->
                    val selectedShortcut = ShortcutEntity(
                        title = if (mode == 2) "已选择" else "已选择的常用工具",
                    )
                    for (group in groups) {
                        val shortcut = ShortcutEntity(group.id, group.title)
                        for (module in group.toolList) {
                            // Gives a module the title of the group whose id matches its parentId,
                            // if there is one.
                            groups.firstOrNull { it.id == module.parentId }?.let { module.title = it.title }
                            // Any mode other than 2, 3 or 4 leaves selected as the server sent it.
                            when (mode) {
                                // 数据项
                                2 -> {
                                    // Saved ids are a comma-joined list, so "a,b,c" makes module b
                                    // selected with sort 1.
                                    val ids = AppPrefs.widgetTodayDataIdList.split(",")
                                    module.selected = ids.contains(module.id)
                                    if (module.selected) {
                                        // 记录顺序
                                        module.sort = ids.indexOf(module.id)
                                    }
                                }
                                3 -> {
                                    // Mode 3 matches against saved modules and mode 4 against
                                    // cached ones, and the module's index in that list becomes its
                                    // sort.
                                    val modules = WidgetHelper().loadSavedModules()
                                    val savedModule = modules.firstOrNull { it.id == module.id }
                                    module.selected = savedModule != null
                                    if (module.selected) {
                                        // 记录顺序
                                        module.sort = modules.indexOf(savedModule)
                                    }
                                }
                                4 -> {
                                    val modules = WidgetHelper().loadCachedModules()
                                    val savedModule = modules.firstOrNull { it.id == module.id }
                                    module.selected = savedModule != null
                                    if (module.selected) {
                                        module.sort = modules.indexOf(savedModule)
                                    }
                                }
                            }
                            if (module.selected) {
                                // 放到已选择
                                selectedShortcut.toolList.add(module)
                            } else {
                                // 未选择的放到原分组下
                                shortcut.toolList.add(module)
                            }
                        }
                        // A group whose modules were all moved to the selected group is dropped.
                        if (shortcut.toolList.isNotEmpty()) {
                            shortcuts.add(shortcut)
                        }
                    }
                    selectedShortcut.toolList.let { list ->
                        if (list.size > 1) {
                            list.sortWith(ModuleSortComparator())
                        }
                    }
                    // The selected group is always inserted first, even when it is empty.
                    shortcuts.add(0, selectedShortcut)
                }
            }
            // A new UiModel carries the regrouped list while keeping the status, message and code
            // of the fetch.
            shortcutsLiveData.postValue(UiModel(result.status, result.message, shortcuts, result.code))
        }
    }

}
