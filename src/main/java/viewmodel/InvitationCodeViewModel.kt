package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity

/**
 * InvitationCodeViewModel: the shop's share info (its invitation-code link) that the invitation
 * page shares to WeChat.
 */
class InvitationCodeViewModel(state: SavedStateHandle) : PageViewModel(state) {

    // 分享内容
    val shareContent = MutableLiveData<ShareVendorInfoEntity>()

    fun load() {
        launchInScope {
            val result = fetchData(ApiClient.instance().shareVendor())
            if (result.isSuccess()) shareContent.postValue(result.data)
        }
    }
}
