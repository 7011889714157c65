/*
 * Holds one promoter's detail for a page. The caller sets id, then calls loadDetail, which fetches
 * by that id. On success it keeps the entity in detail and pushes ready-made display strings into
 * the per-field StringLiveData. The whole UiModel, failures included, is then posted to
 * detailLiveData so observers can react to errors too.
 */
package app.promoter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity

/**
 * 推广员详情模型，用于提供推广员基础资料并保存当前推广员id用于后续网络请求
 */
class PromoterDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 当前推广员id
     */
    var id = ""

    /**
     * 推广员详情数据
     */
    var detail = PromoterDetailEntity()

    /**
     * 绑定推广员头像地址
     */
    val avatarState = StringLiveData()

    /**
     * 绑定推广员昵称
     */
    val nicknameState = StringLiveData()

    /**
     * 绑定推广员等级
     */
    val levelState = StringLiveData()

    /**
     * 绑定推广员手机号
     */
    val mobileState = StringLiveData()

    /**
     * 绑定推广员加入时间
     */
    val joinTimeState = StringLiveData()

    /**
     * 绑定推广员邀请人
     */
    val inviterState = StringLiveData()

    private val detailMutable = MutableLiveData<UiModel<PromoterDetailEntity>>()

    /**
     * 推广员详情liveData
     */
    val detailLiveData
        get() = detailMutable as LiveData<UiModel<PromoterDetailEntity>>

    /**
     * 加载推广员详情
     */
    fun loadDetail() {
        launchInScope {
            // The id is sent as it stands, so calling this before id is set sends an empty id.
            val model = fetchData(ApiClient.service().getPromoterDetails(mapOf("id" to id)))
            if (model.isSuccess) {
                // On failure or null data, nothing here runs, so detail and every field state keep
                // their previous values.
                model.data?.also {
                    detail = it
                    avatarState.value = it.avatar
                    nicknameState.value = it.nickName
                    levelState.value = it.level.levelName

                    // 更新推广员其他信息
                    mobileState.value = "手机号：${it.mobile}"
                    joinTimeState.value =  "加入时间：${it.joinTimeStr}"
                    // An empty inviterMobile is shown as a dash, giving "邀请人：-". Otherwise the
                    // number follows the label.
                    inviterState.value = if (it.inviterMobile.isEmpty()) "邀请人：-" else "邀请人：${it.inviterMobile}"
                }
            }
            // The field states are assigned before this post is delivered, so detailLiveData
            // observers already see the updated fields.
            detailMutable.postValue(model)
        }
    }
}
