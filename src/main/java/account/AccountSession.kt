package account

import app.livedata.BaseViewModel
import app.prefs.UserSession
import app.seller.api.ApiClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The signed-in account as the server knows it. [refresh] reads the user's base info again and
 * saves it in [UserSession] (which binds the push alias again); a failed read keeps what is stored.
 */
object AccountSession {
    fun refresh() {
        MainScope().launch {
            val user = BaseViewModel.requestData(ApiClient.service(false).getBaseUserInfo())
            if (user.isSuccess) user.data?.let { UserSession.saveUser(it) }
        }
    }
}
