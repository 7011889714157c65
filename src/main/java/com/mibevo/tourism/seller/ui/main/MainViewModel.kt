package com.mibevo.tourism.seller.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import app.livedata.IntLiveData
import app.livedata.UiModel
import app.viewmodel.StringLiveData
import app.prefs.UserSession
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.AppUpdateEntity

/**
 * pendingTab lives in the companion, so it outlives this model and the fragment. It holds one
 * request, and the latest write wins. Fields start from UserSession so the header shows stored
 * values before fresh data arrives.
 */
class MainViewModel(state: SavedStateHandle) : PageViewModel(state) {

    companion object {
        /** 外部导航到指定 Tab，MainFragment 创建 adapter 后读取并清空 */
        var pendingTab: Int? = null
    }

    /** 0=首页, 1=订单, 2=我的 */
    val tabState = IntLiveData(0)

    /** 账号审核状态文本 */
    val vendorStatus = StringLiveData()

    /** 企业名称 */
    val vendorName = StringLiveData(UserSession.vendorName)

    /** 企业 Logo URL */
    val vendorLogo = StringLiveData(UserSession.vendorLogo)

    /** 用户昵称 */
    val nickname = StringLiveData(UserSession.nickName)

    /** 头像 URL */
    val avatar = StringLiveData(UserSession.avatar)

    /** 账号 */
    val account = StringLiveData(UserSession.account)

    /** 角色名称 */
    val role = StringLiveData(UserSession.role)

    /** 应用更新信息，checkUpdate 的结果 */
    val updateResult = MutableLiveData<UiModel<AppUpdateEntity>>()

    /** 隐私政策更新通知，loadNotice 的结果 */
    val noticeResult = MutableLiveData<UiModel<String>>()

    /** 未读消息数 */
    val unreadCount = IntLiveData()

    /** 软键盘高度（px），0 为收起 */
    val events = IntLiveData()

    /** 当前店铺切换后发出，打开的编辑页随之关闭 */
    val shopChanged = MutableLiveData<Boolean>()

    fun checkUpdate() {
        launchInScope {
            updateResult.postValue(fetchData(ApiClient.service().getAppUpdateInfo(), false))
        }
    }

    fun loadNotice() {
        launchInScope {
            noticeResult.postValue(fetchData(ApiClient.service().getPrivacyPolicyUpdateNotice(), false))
        }
    }

    /** 同意更新后的隐私政策 */
    fun reportAppCheck() {
        launchInScope {
            fetchData(ApiClient.service().agreePrivacyPolicy(mapOf()))
        }
    }

    fun setUnreadCount(count: Int) {
        unreadCount.postValue(count)
    }
}
