/*
 * Holds the form state for adding or editing one worker. An empty workerId means add mode, and a
 * non-empty one means edit mode, where loadWorker fills the fields from the server. loadRoles
 * fills and caches the role choices. saveWorker checks the fields in a fixed order, then sends
 * either an update or an add request, and reports the outcome through saveState.
 */
package app.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.navigation.StringUtils
import app.navigation.ToastUtils

/**
 * @Purpose 员工管理-员工编辑/添加ViewModel
 */
class WorkerEditViewModel(savedState: SavedStateHandle) : PageViewModel(savedState) {
    /**
     * When empty, saveWorker requires and checks username and calls addUser. When set, username is
     * neither checked nor sent, and updateUser is called instead.
     */
    var workerId = ""
    val username = StringLiveData()
    val fullName = StringLiveData()
    val contactInformation = StringLiveData()
    /**
     * A plain field rather than LiveData. It is filled by loadWorker and sent as-is by saveWorker,
     * which only checks roleName.
     */
    var roleId = ""
    val roleName = StringLiveData()
    val remarks = StringLiveData()
    /**
     * Acts as a cache: once it is non-empty, loadRoles posts success without a request.
     */
    val roles = mutableListOf<SingleSelectEntity>()
    /**
     *管理员
     */
    val isAdmin = BooleanLiveData()
    /**
     * Carries only the outcome, since the data is a placeholder Any(). Observers read the roles
     * from the roles list.
     */
    private val rolesResult = MutableLiveData<UiModel<Any>>()
    val rolesState: LiveData<UiModel<Any>> get() = rolesResult
    private val saveResult = MutableLiveData<UiModel<Any>>()
    val saveState: LiveData<UiModel<Any>> get() = saveResult
    fun loadRoles() {
        if (roles.isNotEmpty()) {
            rolesResult.postValue(UiModel(data = Any(), status = UiStatus.SUCCESS))
            return
        }
        launchInScope {
            showLoading()
            val results = ApiClient.ApiService.service().getRoleListForApp().fetchResult()
            if (results.isSuccess) {
                results.data?.let {
                    // The old entries are removed before copying, so the list holds only the
                    // latest response.
                    roles.clear()
                    it.forEach { role ->
                        roles.add(SingleSelectEntity(role.id, role.roleName))
                    }
                }

            }
            hideLoadingDialog()
            rolesResult.postValue(results.withData(Any()))
        }
    }

    fun saveWorker() {
        // The checks run in order, and the first one that fails shows a toast and returns without
        // a request. For example, a fullName of "A" has length 1, is less than 2 and stops there.
        // An empty contactInformation also fails, because 0 < 2.
        if (workerId.isEmpty() && username.value.isEmpty()) {
            ToastUtils.show("请输入员工账号")
            return
        }
        if (workerId.isEmpty() && !StringUtils.isPhoneNumber(username.value)) {
            ToastUtils.show("请输入正确的手机号")
            return
        }

        if (fullName.value.isEmpty()) {
            ToastUtils.show("请输入姓名")
            return
        }
        if (fullName.value.length < 2) {
            ToastUtils.show("姓名需要在2-50个字符之间")
            return
        }
        if (contactInformation.value.length < 2) {
            ToastUtils.show("联系方式需要在2-20个字符之间")
            return
        }
        if (roleName.value.isEmpty()) {
            ToastUtils.show("请选择角色")
            return
        }
        launchInScope {
            showLoadingDialog("正在保存")
            val results: UiModel<Any> = if (workerId.isNotEmpty()) {
                ApiClient.ApiService.service().updateUser(
                    mapOf(
                        "id" to workerId,
                        "fullName" to fullName.value,
                        "contactInformation" to contactInformation.value,
                        "roleId" to roleId,
                        "remarks" to remarks.value,
                    )
                ).fetchResult()
            } else {
                ApiClient.ApiService.service().addUser(
                    mapOf(
                        "username" to username.value,
                        "fullName" to fullName.value,
                        "contactInformation" to contactInformation.value,
                        "roleId" to roleId,
                        "remarks" to remarks.value,
                    )
                ).fetchResult()
            }
            // saveState is posted on failure too, so observers get every outcome. The success
            // toast appears only on success.
            if (results.isSuccess) {
                ToastUtils.show("保存成功")
            }
            hideLoadingDialog()
            saveResult.postValue(results)

        }
    }

    /**
     * workerId must be set before this is called, because it is the only request parameter. On
     * failure the fields are left as they were. isAdmin is true only when userType equals "1".
     */
    fun loadWorker() {
        launchInScope {
            val results = ApiClient.ApiService.service().getUserDetail(
                mapOf("id" to workerId)
            ).fetchResult()
            if(results.isSuccess){
                results.data?.let {
                    username.postValue(it.username)
                    fullName.postValue(it.fullName)
                    contactInformation.postValue(it.contactInformation)
                    roleId = it.roleId
                    roleName.postValue(it.roleName)
                    remarks.postValue(it.remarks)
                    isAdmin.postValue(it.userType=="1")
                }
            }
        }
    }
}
