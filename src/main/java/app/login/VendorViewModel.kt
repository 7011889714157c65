/*
 * Backs the vendor screens with three server flows, each posting its outcome to its own LiveData.
 * loadVendorTypes fetches the show types, labels them and stores the first as vendorType. loadData
 * then sends that vendorType as showType to fetch a page of vendors. chooseVendor switches the
 * active vendor, refreshes permissions and the cached user, resets tracking and logs into
 * messaging before it reports a result. Types should load before loadData runs, or the list is
 * queried with the default type.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import message.MessageRepository
import app.livedata.PageResult
import app.livedata.UiModel
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import track.TrackUtils
import com.mibevo.tourism.seller.repository.entity.LoginEntity
import com.mibevo.tourism.seller.repository.entity.UserEntity
import com.mibevo.tourism.seller.repository.entity.VendorChooseEntity
import com.mibevo.tourism.seller.repository.entity.VendorTypeEntity
import com.mibevo.tourism.seller.utils.updatePermissions
import com.solbebex.baselib.ui.PageStatus as UiStatus

class VendorViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    private val _vendorTypes = MutableLiveData<UiModel<List<VendorTypeEntity>>>()
    val vendorTypes: LiveData<UiModel<List<VendorTypeEntity>>> get() = _vendorTypes
    private val _vendorChooseLiveData = MutableLiveData<UiModel<PageResult<VendorChooseEntity>>>()
    val vendorChooseLiveData: LiveData<UiModel<PageResult<VendorChooseEntity>>> get() = _vendorChooseLiveData
    private val _resultLiveData = MutableLiveData<UiModel<Any>>()
    val resultLiveData: LiveData<UiModel<Any>> get() = _resultLiveData
    /**
     * Starts at 0 and is sent as showType by loadData, so loading the list before the types arrive
     * queries type 0.
     */
    var vendorType = 0
    var loginFlag = false

    fun chooseVendor(vendorId: String) {
        launchInScope {
            showLoadingDialog()
            val loginModel = fetchData(ApiClient.getDefaultSellerApi().switchVendor(mapOf("vendorId" to vendorId)))
            // A failed switch hides the dialog and posts FAILED before anything local is changed.
            if (!loginModel.isSuccess()) {
                hideLoadingDialog()
                _resultLiveData.postValue(UiModel(UiStatus.FAILED))
                return@launchInScope
            }

            val loginEntity: LoginEntity? = loginModel.data
            // Permissions are replaced with the switch response's menu codes before the user info
            // is fetched. A later user-info failure therefore still leaves the new permissions in
            // place.
            loginEntity?.let {
                updatePermissions(it.sellerMenuListRespDTOList.map { menu -> menu.code })
            }
            val userModel = fetchData(ApiClient.getDefaultSellerApi().getBaseUserInfo())
            val userEntity: UserEntity? = userModel.data
            // A failed request and a successful one with null data are both treated as failure.
            if (!userModel.isSuccess() || userEntity == null) {
                hideLoadingDialog()
                _resultLiveData.postValue(UiModel(UiStatus.FAILED))
                return@launchInScope
            }

            UserSession.saveUser(userEntity)
            // Tracking is reset before the new user id is set, so later events belong to the
            // switched user.
            TrackUtils.reset()
            TrackUtils.setUserId(userEntity.id)
            // Both the success callback and the error callback post SUCCESS, so a failed messaging
            // login never fails the switch. The dialog is hidden on either path.
            MessageRepository.login(userEntity.imId, {
                hideLoadingDialog()
                _resultLiveData.postValue(UiModel(UiStatus.SUCCESS))
            }, { _, _ ->
                hideLoadingDialog()
                _resultLiveData.postValue(UiModel(UiStatus.SUCCESS))
            })
        }
    }

    fun loadVendorTypes() {
        launchInScope {
            val typeResp = fetchData(ApiClient.getSellerApi(true).getShowTypes())
            val types = typeResp.data
            // On failure or null data nothing is posted, but finishLoading below still runs.
            if (typeResp.isSuccess() && types != null) {
                val typeList = ArrayList<VendorTypeEntity>().apply {
                    types.forEach {
                        // Type 1 gets the first label and every other value gets the second. For
                        // example, [1, 2] yields two entities with different labels.
                        add(VendorTypeEntity(it, if (it == 1) "展馆" else "景区"))
                    }
                }
                // The first type, if any, becomes the default showType for loadVendorChoices.
                typeList.firstOrNull()?.let { vendorType = it.type }
                // The response's status, message and code are kept alongside the built list.
                _vendorTypes.postValue(UiModel(typeResp.status, typeResp.message, typeList, typeResp.code))
            }
            finishLoading()
        }
    }

    override fun loadData() {
        launchInScope {
            val params = buildParams("showType" to vendorType)
            val model = fetchPageData(ApiClient.getSellerApi(true).getShowList(params))
            // Whatever fetchPageData returns is posted, with no success check here.
            _vendorChooseLiveData.postValue(model)
        }
    }
}
