/*
 * Loads the management menu as groups of entries and flattens them into one list for the adapter,
 * tagging each entry with its position in its group and recording the running end of each group in
 * menuItemCounts.
 */
package app.vendor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.awaitResult
import app.livedata.launchRequest
import app.livedata.mapEmpty
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VendorManageMenuEntity

/**
 * 商家管理菜单 ViewModel
 */
class VendorManageMenuViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val leftTitle = StringLiveData(UserSession.vendorLogo)
    val rightTitle = StringLiveData(UserSession.vendorName)

    val menuListLiveData = MutableLiveData<UiModel<List<VendorManageMenuEntity>>>()

    val menuItemCounts: MutableList<Int> = ArrayList() // 每个元素记录到该组为止 item 的累计个数

    fun flattenMenus(list: List<List<VendorManageMenuEntity>>?): List<VendorManageMenuEntity> {
        // Null input returns early without clearing menuItemCounts, so the counts from the
        // previous call remain.
        if (list == null)
            return emptyList()
        menuItemCounts.clear()
        val newData = ArrayList<VendorManageMenuEntity>()// 二维数组转一维数组
        //设置Item的布局类型（1：第一项，3：最后一项，2：中间项）
        list.forEach { children ->
            children.forEachIndexed { index, event ->
                event.layoutType = when (index) {
                    // Index 0 is checked first, so a one-entry group gets 1, not 3.
                    0 -> 1
                    children.size - 1 -> 3
                    else -> 2
                }
                newData.add(event)
            }
            // For groups of sizes 2 and 3 the counts become [2, 5] and the layout types run 1, 3,
            // 1, 2, 3.
            menuItemCounts.add(newData.size)
        }
        return newData
    }

    fun loadMenus() {
        launchRequest {
            val result = awaitResult(ApiClient.service(false).getManagementList())
            menuListLiveData.postValue(result.mapEmpty(flattenMenus(result.data)))
        }
    }
}
