/*
 * Keeps the share title as a plain string and as observable input. It sends the input value as the
 * "shareTitle" field of a vendor info update and posts the mapped outcome to saveResult behind a
 * loading dialog.
 */
package vendor.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import app.viewmodel.BooleanLiveData
import app.livedata.ResultMapper
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient

/**
 *  SetShareTitleViewModel
 */
class SetShareTitleViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    /**
     * Only updateTitle writes this; saveShareTitle does not read it and sends shareTitleInput
     * instead.
     */
    var title: String = ""
        private set

    // 分享名称输入
    val shareTitleInput = StringLiveData()

    // 可保存：标题已改且不少于2个字
    val canSave = BooleanLiveData(false)

    // 保存结果
    val saveResult = MutableLiveData<UiModel<Any?>>()

    fun updateTitle(value: String) {
        title = value
        // postValue delivers on the main thread later, so shareTitleInput.value can still hold the
        // old text right after this call.
        shareTitleInput.postValue(value)
    }

    /**
     * 保存分享名称
     */
    fun saveShareTitle() {
        launchInScope {
            showLoadingDialog("正在保存")
            saveResult.postValue(
                ResultMapper.map(
                    fetchData(
                        ApiClient.instance()
                            .updateBaseVendorInfo(
                                mapOf(
                                    "shareTitle" to shareTitleInput.value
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
