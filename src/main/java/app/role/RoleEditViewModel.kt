/*
 * Holds the form state for creating or editing a role and sends it to the server. An empty roleId
 * means create mode: saveRole then calls addRole, and otherwise it calls updateRole with the id.
 * loadRole fills the fields from getRoleDetail. The menuIds setter keeps menuSummary in step with
 * the selection. Set roleId before calling loadRole or saveRole, because both read it.
 */
package app.role

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.RoleEntity
import app.navigation.ToastUtils

class RoleEditViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * An empty value selects addRole in saveRole. A non-empty value is the id sent by loadRole and
     * updateRole.
     */
    var roleId: String = ""

    // 表单字段
    val roleName = StringLiveData()
    val description = StringLiveData()
    /**
     * The initial placeholder matches the initial empty menuIds.
     */
    val menuSummary = StringLiveData("未选择")

    // 选中的菜单ID集合
    var menuIds: List<String> = emptyList()
        set(value) {
            field = value
            // The summary only tells an empty selection from a non-empty one; it does not count
            // the items.
            menuSummary.value = if (value.isEmpty()) "未选择" else "已选择"
        }

    // 保存结果
    private val _saveResult = MutableLiveData<UiModel<Any>>()
    val saveResult: LiveData<UiModel<Any>> get() = _saveResult

    /**
     * 保存角色（新建或编辑）
     */
    fun saveRole() {
        // 表单验证
        when {
            // The checks run in order, and the first failing one shows its message and returns
            // before any request. For example, a name of "A" passes the empty check and stops at
            // the length check.
            roleName.value.isEmpty() -> {
                ToastUtils.show("请输入角色名")
                return
            }
            roleName.value.length < 2 -> {
                ToastUtils.show("角色名需要在2-20个字符之间")
                return
            }
            description.value.isEmpty() -> {
                ToastUtils.show("请输入角色描述")
                return
            }
            description.value.length < 2 -> {
                ToastUtils.show("角色描述需要在2-50个字符之间")
                return
            }
            menuIds.isEmpty() -> {
                ToastUtils.show("请选择权限")
                return
            }
        }

        launchInScope {
            showLoadingDialog("正在保存")
            // The non-empty roleId picks updateRole, which adds the id to the same body fields
            // that addRole sends.
            val result = if (roleId.isNotEmpty()) {
                // 修改角色
                fetchData(
                    ApiClient.ApiService.service().updateRole(
                        mapOf(
                            "id" to roleId,
                            "roleName" to roleName.value,
                            "description" to description.value,
                            "menuIdList" to menuIds,
                        )
                    )
                )
            } else {
                // 添加角色
                fetchData(
                    ApiClient.ApiService.service().addRole(
                        mapOf(
                            "roleName" to roleName.value,
                            "description" to description.value,
                            "menuIdList" to menuIds,
                        )
                    )
                )
            }
            if (result.isSuccess()) {
                ToastUtils.show("保存成功")
            }
            // The dialog is hidden whether or not the request succeeded. Observers of saveResult
            // then receive the result for both outcomes.
            hideLoadingDialog()
            _saveResult.postValue(result)
        }
    }

    /**
     * 加载角色详情（编辑模式）
     */
    fun loadRole() {
        launchInScope {
            val result = fetchData(ApiClient.ApiService.service().getRoleDetail(mapOf("id" to roleId)))
            // If the request fails or returns no data, the form keeps its current values.
            if (result.isSuccess()) {
                result.data?.let { role: RoleEntity ->
                    roleName.postValue(role.roleName)
                    description.postValue(role.description)
                    // Assigning through the property setter also refreshes menuSummary.
                    menuIds = role.menuIdList
                }
            }
        }
    }
}
