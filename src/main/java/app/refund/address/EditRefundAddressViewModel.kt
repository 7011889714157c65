/*
 * Holds the form state for creating or editing a refund address and submits it. populate fills the
 * fields from an existing entity, loadAreas makes sure the area list is cached for choosing a
 * region, and save validates the fields in a fixed order before sending either an insert or an
 * update. Results reach the screen through areaListResult and saveResult. save reads name, mobile,
 * area, address and defaultFlag with !!, so they must hold values before it runs.
 */
package app.refund.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cache.AreaCache
import app.viewmodel.BooleanLiveData
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.navigation.StringUtils
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class EditRefundAddressViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Set only by populate; it stays null for a new address, which makes save insert rather than
     * update.
     */
    var addressId: String? = null
        private set
    var selectedIndex = 0
    val name = StringLiveData()
    val mobile = StringLiveData()
    val area = StringLiveData()
    var provinceId = ""
    var cityId = ""
    var areaId = ""
    val addressLabel = StringLiveData()
    val address = StringLiveData()
    val landline = StringLiveData()
    val defaultFlag = BooleanLiveData()
    val notDefaultFlag = BooleanLiveData(true)

    private val _areaListResult = MutableLiveData<UiModel<Any>>()
    val areaListResult: LiveData<UiModel<Any>> get() = _areaListResult
    fun loadAreas() {
        // A filled cache skips the request and reports success at once with an empty message.
        if (AreaCache.get().isNotEmpty()) {
            _areaListResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }

        launchInScope {
            showLoadingDialog("正在加载")
            val result = fetchData(ApiClient.ApiService.sellerApi.getAreaInfo())
            if (result.isSuccess) {
                // A successful response with no data stores an empty list, so the next call
                // fetches again.
                AreaCache.set(result.data ?: emptyList())
            }
            hideLoadingDialog()
            // Posted after the dialog closes, on both success and failure.
            _areaListResult.postValue(ResultMapper.map(result, Any()))
        }

    }


    val saveResult = MutableLiveData<UiModel<Any>>()
    fun save() {
        // The checks run in this order and stop at the first failure with one toast. Names outside
        // 2-50 characters and addresses shorter than 5 are rejected.
        if (name.value!!.isEmpty()) {
            ToastUtils.show("请输入收货人姓名")
            return
        } else if (name.value!!.length < 2 || name.value!!.length > 50) {
            ToastUtils.show("收货人姓名长度需要在2-50个字符之间")
            return
        }
        if (mobile.value!!.isEmpty()) {
            ToastUtils.show("请输入收货人手机号")
            return
        } else if (!StringUtils.isMobile(mobile.value!!)) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        if (area.value!!.isEmpty()) {
            ToastUtils.show("请选择地区")
            return
        }
        if (address.value!!.isEmpty()) {
            ToastUtils.show("请输入${addressLabel.value}")
            return
        } else if (address.value!!.length < 5) {
            ToastUtils.show("收货人地址长度需要在5-100个字符之间")
            return
        }
        launchInScope {
            showLoadingDialog("正在修改")
            val entity = RefundAddressEntity(
                addressId ?: "",
                name.value,
                mobile.value!!.replace(" ", ""),
                area.value,
                address.value,
                defaultFlag.value!!,
                landline.value,
                provinceId,
                cityId,
                areaId
            )
            // An address with an id is updated, otherwise a new one is inserted
            val result = when (!addressId.isNullOrEmpty()) {
                true -> fetchData(ApiClient.ApiService.sellerApi.updateRefundAddress(entity))
                // Reached for a null or an empty addressId, and the entity then carries an empty
                // id.
                false -> fetchData(ApiClient.ApiService.sellerApi.insertRefundAddress(entity))
            }
            hideLoadingDialog()
            saveResult.postValue(result)
        }
    }

    /**
     * Fields are set with postValue, so their new values arrive on the main thread later rather
     * than at once, while the plain id fields change immediately.
     */
    fun populate(e: RefundAddressEntity) {
        addressId = e.id
        name.postValue(e.name)
        mobile.postValue(e.mobile)
        area.postValue(e.area)
        provinceId = e.provinceId
        cityId = e.cityId
        areaId = e.areaId
        address.postValue(e.address)
        landline.postValue(e.landline)
        defaultFlag.postValue(e.default)
        // The two flags are always posted as opposites, but save sends only defaultFlag.
        notDefaultFlag.postValue(!e.default)
    }
}
