/*
 * The two loads run fetchData in launchInScope and post their result to their LiveData. The three
 * suspend actions return whether fetchData succeeded. selectRule changes the loaded rules in place
 * and posts nothing, so shippingRuleLiveData observers are not called again.
 */
package app.shipping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShippingRuleContainerEntity
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity

/**
 * 运费模板列表：模板、运费计算规则，设为默认、删除
 */
class ShippingTemplateViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** 运费规则说明页地址，规则加载后得到 */
    var ruleDescUrl: String = ""
        private set

    val templateListLiveData = MutableLiveData<UiModel<List<ShippingTemplateDetailEntity>>>()

    val shippingRuleLiveData = MutableLiveData<UiModel<ShippingRuleContainerEntity>>()

    fun loadTemplateList() {
        launchInScope {
            templateListLiveData.postValue(fetchData(ApiClient.apiService.getLogisticsTemplates(), false))
        }
    }

    fun loadShippingRules() {
        launchInScope {
            val result = fetchData(ApiClient.apiService.getFreightCalcRuleTypes(), false)
            // The URL changes only when the response carries data. A failed load keeps the
            // previous URL, or "" before any success.
            result.data?.let { ruleDescUrl = it.ruleUrl }
            shippingRuleLiveData.postValue(result)
        }
    }

    /**
     * 选择运费计算规则；成功时只有该规则为选中状态
     */
    suspend fun selectRule(ruleType: String): Boolean {
        val success = fetchData(ApiClient.apiService.updateFreightCalcRuleType(mapOf("ruleType" to ruleType))).isSuccess
        if (success) {
            // After choosing "2", only the rule whose ruleType is "2" stays checked. If no rules
            // were loaded yet, the null value skips the update.
            shippingRuleLiveData.value?.data?.ruleList?.forEach { it.checked = it.ruleType == ruleType }
        }
        return success
    }

    suspend fun setDefaultTemplate(id: String): Boolean =
        fetchData(ApiClient.apiService.setDefaultLogistics(mapOf("id" to id))).isSuccess

    suspend fun deleteTemplate(id: String): Boolean =
        fetchData(ApiClient.apiService.deleteLogistics(mapOf("id" to id))).isSuccess
}
