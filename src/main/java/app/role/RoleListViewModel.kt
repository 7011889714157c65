/*
 * Loads the vendor's roles page by page into listResult. deleteRole deletes a role in two
 * requests: it first asks whether the role is in use, and sends the delete only after that.
 */
package app.role

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.RoleEntity

/**
 * 角色管理: the vendor's staff roles, page by page.
 */
class RoleListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    val listResult = MutableLiveData<UiModel<PageResult<RoleEntity>>>()

    override fun loadNextPage() {
        launchInScope {
            listResult.postValue(fetchPage(ApiClient.service().getRoleListForIndex(buildParams())))
        }
    }

    /** Deletes a role no worker uses; false (with the server's message) otherwise. */
    suspend fun deleteRole(id: String): Boolean {
        val using = fetchData(ApiClient.service().isRoleUsing(mapOf("id" to id)))
        // A failed check or a role in use stops here. The toast appears only in the in-use case,
        // so a failed check returns false silently.
        if (!using.isSuccess() || using.data == true) {
            if (using.data == true) {
                app.navigation.ToastUtils.show("该角色下有员工，不能删除")
            }
            return false
        }
        return fetchData(ApiClient.service().deleteRole(mapOf("id" to id))).isSuccess()
    }
}
