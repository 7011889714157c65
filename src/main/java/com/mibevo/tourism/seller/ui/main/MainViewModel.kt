package com.mibevo.tourism.seller.ui.main

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.prefs.UserSession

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
}
