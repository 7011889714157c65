/*
 * Loads the shop's current invitation code into codeText as soon as the view model is built. save
 * sends codeText back as invitationCode and posts the mapped answer to saveResult.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.ResultMapper
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData

/**
 * SetTeamInvitationCodeViewModel: the shop's team invitation code, read from and saved to the
 * shop's base info.
 */
class SetTeamInvitationCodeViewModel(state: SavedStateHandle) : PageViewModel(state) {

    // 邀请码输入
    val codeText = StringLiveData()

    // 可提交
    val submitEnabled = BooleanLiveData(false)

    // 保存结果
    val saveResult = MutableLiveData<UiModel<Any?>>()

    init {
        // This runs once per view model instance. When data is null nothing is posted, and a
        // successful answer overwrites anything typed before it arrives.
        launchInScope {
            val result = fetchData(ApiClient.instance().getVendorSettings())
            result.data?.let { codeText.postValue(it.invitationCode) }
        }
    }

    /**
     * 保存邀请码
     */
    fun save() {
        launchInScope {
            showLoadingDialog("正在保存")
            // ResultMapper.map is given the fetched result and Any(). The loading dialog hides
            // only after the result has been posted.
            saveResult.postValue(
                ResultMapper.map(
                    fetchData(ApiClient.instance().updateBaseVendorInfo(mapOf("invitationCode" to codeText.value))),
                    Any()
                )
            )
            hideLoadingDialog()
        }
    }
}
