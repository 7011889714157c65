/*
 * Fetches getBaseUserInfo and posts the user only when the call succeeds with non-null data, so a
 * failure leaves whatever the screen already shows.
 */
package com.mibevo.tourism.seller.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.UserEntity

/**
 * 账号信息：当前登录用户的基本信息
 */
class UserAccountViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val user = MutableLiveData<UserEntity>()

    fun loadUser() {
        launchInScope {
            val result = fetchData(ApiClient.service().getBaseUserInfo())
            if (result.isSuccess) {
                result.data?.let { user.postValue(it) }
            }
        }
    }
}
