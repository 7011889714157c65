/*
 * Fetches the data for the SecKill activity whose activityId the caller sets before calling
 * loadSecKillData. On success the entity goes to secKillData. result always receives the full
 * wrapper, so observers of result also see failures.
 */
package app.seckill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.SecKillDataEntity

class SecKillDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var activityId: String = ""

    var secKillData = MutableLiveData<SecKillDataEntity>()

    val result = MutableLiveData<UiModel<SecKillDataEntity>>()

    /**
     * 获取秒杀数据
     */
    fun loadSecKillData() {
        launchInScope {
            val model = fetchData<SecKillDataEntity>(
                ApiClient.service(false).getSecKillActivityData(mapOf("activityId" to activityId))
            )
            if (model.isSuccess()){
                // A successful response with null data leaves secKillData unchanged, but result is
                // still posted.
                model.data?.apply {
                    secKillData.postValue(this)
                }
            }
            result.postValue(model)
        }
    }
}
