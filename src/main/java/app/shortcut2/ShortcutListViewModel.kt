/*
 * Loads tool groups on initialization and exposes them as LiveData. The list starts with a built
 * "我的数据" group that gathers every selected tool across all groups. deleteTools sends a code list
 * through saveTools and reports only whether the call succeeded.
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
 * 快捷工具模块的**列表**的ViewModel类
 */
class ShortcutListViewModel(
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
            val uiModel = fetchData(ApiClient.service(false).getTools())
            val shortcutList = arrayListOf<ShortcutEntity>()
            // On failure or null data the list stays empty, but the response's status, message and
            // code are still posted.
            if (uiModel.isSuccess) {
                uiModel.data?.also {
                    // Selected tools are the same objects, so each one appears both in the first
                    // group and in its own group. For example, groups [a selected sort 3, b] and
                    // [c selected sort 1] give a first group [c, a], followed by both original
                    // groups.
                    shortcutList.add(
                        0, //"我的数据"模块放在第一位
                        ShortcutEntity(title = "我的数据").apply {
                            //从各个模块中过滤出选中的工具项并进行拼接
                            it.forEach { shortcut ->
                                shortcut.toolList.forEach { tool ->
                                    if (tool.selected) toolList.add(tool)
                                }
                            }
                            //对拼接好的工具项根据排序大小进行排序
                            toolList.apply {
                                // sortBy is stable, so tools with equal sort keep their group
                                // order.
                                if (size > 1) sortBy { tool -> tool.sort }
                            }
                        })
                    shortcutList.addAll(it)
                }
            }
            shortcutsLiveData.postValue(
                UiModel(uiModel.status, uiModel.message, shortcutList, uiModel.code)
            )
            dispatchUiModel(uiModel)
        }
    }

    /**
     * 删除指定工具项
     */
    suspend fun deleteTools(idList: List<String>) : Boolean {
        showLoadingDialog()
        // The chosen tools' codes are sent as one list under the "codeList" key.
        val uiModel = fetchData(ApiClient.service(false).saveTools(mapOf("codeList" to idList)))
        hideLoadingDialog()
        return uiModel.isSuccess
    }

    /**
     * 快捷功能数据
     */
    fun getShortcuts(): LiveData<UiModel<List<ShortcutEntity>>> {
        return shortcutsLiveData
    }

}
