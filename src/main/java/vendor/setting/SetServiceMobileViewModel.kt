/*
 * Holds the service phone number typed on the page and sends it as the "serviceMobile" field of a
 * vendor info update. The mapped outcome goes out through saveResult while a loading dialog is
 * shown.
 */
package vendor.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient

/**
 *  SetServiceMobileViewModel
 */
class SetServiceMobileViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    // 服务手机号输入
    val mobileInput = StringLiveData()

    // 保存结果
    val saveResult = MutableLiveData<UiModel<Any?>>()

    /**
     * 保存服务手机号
     */
    fun saveMobile() {
        launchInScope {
            showLoadingDialog("正在保存")
            // mobileInput.value is read at the moment the request map is built, so the input must
            // already hold the number when saveMobile runs; if it is null, null is sent.
            saveResult.postValue(
                ResultMapper.map(
                    fetchData(
                        ApiClient.api(true)
                            .updateBaseVendorInfo(
                                mapOf(
                                    "serviceMobile" to mobileInput.value
                                )
                            )
                    ),
                    Any()
                )
            )
            hideLoadingDialog()
        }
    }

}
