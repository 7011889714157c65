/*
 * Holds the form state for a buyer's details and submits it. Text shown on screen lives in
 * LiveData fields, while sex, the birthday and the area ids are plain vars set by the screen.
 * loadAreas makes sure area data sits in AreaCache and then reports through resultLiveData. save
 * checks the mobile number, then sends every field in one addCustomer request and reports through
 * saveLiveData. Both requests show and hide the loading indicator around the call.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import cache.AreaCache
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.DateFormatter
import app.navigation.StringUtils
import app.navigation.ToastUtils

class BuyerInfoViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Each assignment also refreshes birthdayText through postValue, so it may be set from any
     * thread, and the shown text ends with a space.
     */
    var birthday: Long = 0
        set(value) {
            field = value
            // Publish the formatted date for display
            birthdayText.postValue(DateFormatter.formatDate(value) + " ")
        }
    val mobileInput = StringLiveData()
    val realNameInput = StringLiveData()
    val sexText = StringLiveData()
    /**
     * Holds the id of the chosen sexOptions entry, and the default "0" matches the third option.
     */
    var sex = "0"
    val birthdayText = StringLiveData()
    val areaText = StringLiveData()
    /**
     * The three ids are sent together as areaIds in save, so any id never picked goes out as an
     * empty string.
     */
    var provinceId = ""
    var cityId = ""
    var districtId = ""
    val labelText = StringLiveData()
    private val _resultLiveData = MutableLiveData<UiModel<Any>>()
    val resultLiveData: LiveData<UiModel<Any>> get() = _resultLiveData
    val sexOptions = listOf(
        SingleSelectEntity("1", "男"),
        SingleSelectEntity("2", "女"),
        SingleSelectEntity("0", "保密")
    )
    var selectedLabels = mutableListOf<LabelEntity>()

    private val _saveLiveData = MutableLiveData<UiModel<Any>>()
    val saveLiveData: LiveData<UiModel<Any>> get() = _saveLiveData
    fun loadAreas() {
        val areas = AreaCache.getAreas()
        // A filled cache posts success at once, with no request and no loading indicator.
        if (areas.isNotEmpty()) {
            _resultLiveData.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }
        launchInScope {
            showLoading()
            val call = ApiClient.ApiService.sellerApi().getAreaInfo()
            val resp = fetchData(call)
            if (resp.isSuccess()) {
                // A successful response with null data caches an empty list, so the next loadAreas
                // call fetches again.
                AreaCache.setAreas(resp.data ?: emptyList())
            }
            hideLoadingDialog()
            // This is posted on both success and failure, after the loading indicator is hidden.
            _resultLiveData.postValue(ResultMapper.map(resp, Any()))
        }
    }

    fun save() {
        // Validation runs before launching, so an invalid number only shows a toast and posts
        // nothing to saveLiveData.
        if (!StringUtils.isMobile(mobileInput.value)) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        launchInScope {
            showLoadingDialog("正在保存")
            val call = ApiClient.ApiService.sellerApi().addCustomer(
                mapOf(
                    "mobile" to mobileInput.value,
                    "realName" to realNameInput.value,
                    "sex" to sex,
                    "birthday" to birthday,
                    "areaIds" to listOf(provinceId, cityId, districtId),
                    "tagIds" to selectedLabels.map { it.id }
                )
            )
            val resp = fetchData(call)
            if (resp.isSuccess()) {
                ToastUtils.showToast("保存成功")
            }
            hideLoadingDialog()
            // The response is posted whatever its outcome, and the success toast only appears when
            // the request succeeded.
            _saveLiveData.postValue(resp)
        }

    }
}
