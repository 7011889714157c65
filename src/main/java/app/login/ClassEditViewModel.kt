/*
 * Drives a form that creates either an exhibition hall or a scenic area. updateLabels sets
 * showType and the form texts, loadClasses and loadAreas fetch the category and region choices,
 * and createClass validates input and submits it. Submission runs as one coroutine chain:
 * addVendor, then the permission update, then the user info fetch, then an IM connect. The loading
 * dialog is hidden at whichever step ends the chain. createResult carries the area-loading outcome
 * and updateResult carries the creation outcome. showType must be set before loadClasses and
 * createClass, since both send it.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.mapResult
import app.navigation.ToastUtils
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.settings.AppSettings
import track.TrackUtils
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.utils.updatePermissions
import com.solbebex.baselib.ui.PageStatus as UiStatus

class ClassEditViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    // 1:展馆 2:景区
    var showType: Int = 0
        private set
    /**
     * Form labels below are rebuilt from showType by updateLabels; typeHint and nameHint double as
     * the toast text when validation fails.
     */
    val typeLabel = StringLiveData()
    val typeHint = StringLiveData()

    val nameLabel = StringLiveData()
    val nameHint = StringLiveData()
    val titleLabel = StringLiveData()

    /**
     * createClass sends this category's code as mainCategory and rejects a null or blank code.
     */
    val selectedClass = MutableLiveData<ClassEntity>()
    var classes = listOf<ClassEntity>()
    val className = StringLiveData()

    var areas = listOf<AreaEntity>()
    /**
     * Display text of the chosen region, sent as area alongside the three ID fields below; an
     * empty value blocks createClass.
     */
    val selectedArea = StringLiveData()

    // 地址ID存储
    var provinceId = ""
    var cityId = ""
    var areaId = ""


    val loading = BooleanLiveData(false)
    /**
     * Carries the outcome of loadAreas only; createClass reports through updateResult.
     */
    private val _createResult = MutableLiveData<UiModel<Any>>()
    val createResult: LiveData<UiModel<Any>> get() = _createResult
    private val _classListResult = MutableLiveData<UiModel<Any>>()
    val classListResult: LiveData<UiModel<Any>> get() = _classListResult
    private val _updateResult = MutableLiveData<UiModel<Any>>()
    val updateResult: LiveData<UiModel<Any>> get() = _updateResult
    // 加载地区数据
    fun loadAreas() {
        // Areas are cached for the life of the view model: a repeat call skips the network and
        // posts an immediate SUCCESS with a placeholder payload so the observer still reacts.
        if (areas.isNotEmpty()) {
            _createResult.postValue(
                UiModel(
                    status = UiStatus.SUCCESS,
                    message = "",
                    data = Any()
                )
            )
            return // 已有数据，直接返回
        }

        launchInScope {
            showLoading()
            val result = fetchData(
                call = ApiClient.getSellerApi().getAreaTree()
            )

            if (result.isSuccess()) {
                // A successful response with null data leaves an empty list, so the next loadAreas
                // call fetches again.
                areas = result.data ?: emptyList()
            }
            hideLoadingDialog()
            // Posted whether or not the fetch succeeded, with Any() passed to mapResult for the
            // payload.
            _createResult.postValue(
                result.mapResult(Any())
            )
        }
    }

    // 创建展馆或景区
    fun createClass() {
        // Checks stop at the first failure, each with its own toast: category, then a non-blank
        // name, then a trimmed name of at least 2 characters, then a region. For example " a "
        // trims to "a" and fails the length check.
        val classCode = selectedClass.value?.code
        val name = className.value.trim()
        if (classCode.isNullOrBlank()) {
            ToastUtils.showToast(typeHint.value)
            return
        }

        if (name.isBlank()) {
            ToastUtils.showToast(nameHint.value)
            return
        }

        // 验证名称长度
        if (name.length < 2) {
            ToastUtils.showToast("名称长度需要在2-30个字符之间")
            return
        }
        // 验证地区选择
        if (selectedArea.value.isEmpty()) {
            ToastUtils.showToast("请选择地区")
            return
        }
        launchInScope {
            showLoading()
            // The three IDs are public vars that start empty and are not checked here, so they go
            // out with whatever value was last assigned.
            val params = mutableMapOf<String, Any?>(
                "name" to name,
                "provinceId" to provinceId,
                "cityId" to cityId,
                "areaId" to areaId,
                "area" to selectedArea.value,
                "mainCategory" to classCode,
                "showType" to showType
            )

            login(params)
        }
    }

    /**
     * 提交创建请求（响应为LoginEntity），成功后更新权限并加载用户信息
     */
    private suspend fun login(params: Map<String, Any?>) {
        // Submits the form to addVendor; on failure only the dialog is hidden and nothing is
        // posted to updateResult.
        val loginResult = fetchData(
            call = ApiClient.getApi(true).addVendor(params)
        )

        if (!loginResult.isSuccess()) {
            hideLoadingDialog()
            return
        }

        // 3. 登录成功后，处理权限信息

        loginResult.data?.apply {
            // The response's menu codes become the permission list before user info is fetched.
            sellerMenuListRespDTOList.map { it.code }.let(::updatePermissions)
        }

        // 4. 加载用户信息
        loadUserInfo()
    }

    /**
     * 加载用户信息（封装UiModel）
     */
    private suspend fun loadUserInfo() {
        val userResult = fetchData(
            call = ApiClient.getSellerApi().getBaseUserInfo()
        )
        val userData = userResult.data
        // 5. 处理用户信息成功
        if (userResult.isSuccess() && userData != null) {
            UserSession.saveUser(userData)
            TrackUtils.reset()
            TrackUtils.setUserId(userData.id)
            // The loading dialog stays up until connect reports back; both callbacks post SUCCESS,
            // so the connect outcome does not change what the screen sees.
            AppSettings.connect(userData.imId, onSuccess = {
                hideLoadingDialog()
                // 6. 设置业务状态
                _updateResult.postValue(
                    UiModel(
                        status = UiStatus.SUCCESS
                    )
                )
            }, onFailed = { _, _ ->
                hideLoadingDialog()
                _updateResult.postValue(
                    UiModel(
                        status = UiStatus.SUCCESS
                    )
                )
            })
        } else {
            // 5. 处理用户信息失败（登录状态已成功，仅补充用户信息失败）
            _updateResult.postValue(
                UiModel(
                    status = UiStatus.FAILED
                )
            )
            hideLoadingDialog()
        }
    }

    /**
     * Example: showType 2 yields typeLabel "景区类型" and titleLabel "创建景区". Any value other than 1 or
     * 2 leaves the type word empty but is still stored in showType.
     */
    fun updateLabels(showType: Int) {
        val typeName = when (showType) {
            1 -> "展馆"
            2 -> "景区"
            else -> ""
        }
        this.showType = showType
        typeLabel.value = "${typeName}类型"
        typeHint.value = "请选择${typeName}类型"

        nameLabel.value = "${typeName}名称"
        nameHint.value = "请输入${typeName}名称"
        titleLabel.value = "创建${typeName}"
    }

    fun loadClasses() {
        launchInScope {
            // Categories are filtered by the current showType, so a call before updateLabels sends
            // the default 0.
            val result = fetchData(
                call = ApiClient.getApi(true).getMainCategories(mapOf("showType" to showType))
            )

            if (result.isSuccess()) {
                classes = result.data ?: emptyList()
            }
            // The fetch outcome is posted, and on failure classes keeps its earlier value.
            _classListResult.postValue(
                result.mapResult(Any())
            )
        }
    }
}
