/*
 * Holds the state of one group-buy activity's detail page. Assigning group pushes its display
 * fields into the string holders the page observes, and loadStatistics asks the group list
 * endpoint for that activity and vendor, then publishes the pending, succeeded and failed counts.
 * The request is built from group.id, so group must be assigned before loadStatistics is called.
 */
package app.groupbuy

import android.animation.ArgbEvaluator
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GroupListEntity

class GroupDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    companion object {
        const val MAX_SIZE = 8
    }

    /** 生成颜色 */
    val evaluator = ArgbEvaluator()

    /**
     * statusLabels and statusValues are paired by index, so the label at position i describes
     * status value i; keep both lists the same length and order.
     */
    val statusLabels = listOf("待成团", "已成团", "成团失败")
    val statusValues = listOf(0, 1, 2)

    /** 成团数据 */
    var group = GroupListEntity()
        set(value) {
            // The backing field is written first, so the later reads of group in this setter
            // already see the new value.
            field = value
            activityNameLive.postValue(value.activityName)
            activityTimeLive.postValue(group.activityTimeStr)
            spuImgLive.postValue(group.spuImgUrl)
            spuNameLive.postValue(group.spuName)
            priceLive.postValue(group.activityPrice)
            // The size gets a suffix; for example, a groupSize of 3 is shown as "3人团".
            groupSizeLive.postValue("${group.groupSize}人团")
        }

    /** 商品名称 */
    val spuNameLive = StringLiveData()
    /** 商品图片 */
    val spuImgLive = StringLiveData()

    /** 活动名称 */
    val activityNameLive = StringLiveData()
    /** 活动时间 */
    val activityTimeLive = StringLiveData()
    /** 几人团 */
    val groupSizeLive = StringLiveData()
    /** 拼团价格 */
    val priceLive = StringLiveData()

    /** 待成团 */
    val waitNumLive = StringLiveData()
    /** 已成团 */
    val successNumLive = StringLiveData()
    /** 成团失败 */
    val failNumLive = StringLiveData()

    fun loadStatistics() {
        launchInScope {
            // The status sent here is fixed at 0; only the three counts are read from the reply.
            val map = mapOf(
                "activityId" to group.id,
                "vendorId" to UserSession.vendorId,
                "status" to 0
            )
            val response = fetchData(ApiClient.ApiService.service().getGroupActivityGroupList(map))
            // The counts change only when the response succeeds and carries data; otherwise the
            // previous values stay on screen.
            if (response.isSuccess()) {
                response.data?.let {
                    waitNumLive.postValue(it.waitNum)
                    successNumLive.postValue(it.successNum)
                    failNumLive.postValue(it.failNum)
                }
            }
        }
    }

}
