/*
 * Holds the form state for creating or editing a shipping template, and loads and saves that
 * template through ApiClient. Each billing type has its own area list. billingType decides which
 * list is built into ids, checked and uploaded; the other lists are left as they are. loadTemplate
 * fills the fields and one area list from the server, then posts the response. save checks the
 * form, shows a toast at the first failure, and otherwise sends an insert or an update depending
 * on templateId. Results reach the UI through the LiveData fields.
 */
package app.shipping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.navigation.toSafeDouble
import app.navigation.toSafeInt
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity.DeliveryAreaEntity

class ShippingTemplateEditViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var templateId: String? = null      // 运费模板ID（空-新增）
    var currentPage = 0

    val name = StringLiveData()
    val freeShipping = BooleanLiveData()
    val customFeeLabel = StringLiveData("自定义运费")
    /**
     * The setter is private so that changes go through updateBillingType, which also updates
     * countLabel and nonFixedWeight.
     */
    var billingType = "1"               // 1:按件数,2:按重量,3:按非固定重量
        private set

    val countLabel = StringLiveData("按件数")     // 根据计费方式动态改变
    val nonFixedWeight = BooleanLiveData()  // 是否非固定重量计费，根据计费方式动态改变

    // 可配送的地区---------------------------------------------------------------------------------
    var countAreas = emptyList<DeliveryAreaEntity>() // 按件数
    var weightAreas = emptyList<DeliveryAreaEntity>() // 按重量
    var nonFixedAreas = emptyList<DeliveryAreaEntity>() // 非固定重量

    /*拼接当前计费方式下所有地区的省、市、区ID*/
    fun buildAreaIds(): Array<String> {
        // Each slot joins one level of ids across every area of the active type, with a trailing
        // comma per area. Areas with provinces [1, 2] and [3] give "1,2,3,", which becomes "1,2,3"
        // below. With no ids at all, or an unrecognised billingType, each slot stays "".
        val result = Array(3) { "" }
        when (billingType) {
            "1" -> /*按件*/ {
                countAreas.forEach {
                    result[0] += if (it.areaId.provinceIdList.isEmpty()) "" else it.areaId.provinceIdList.joinToString(",", postfix = ",")
                    result[1] += if (it.areaId.cityIdList.isEmpty()) "" else it.areaId.cityIdList.joinToString(",", postfix = ",")
                    result[2] += if (it.areaId.areaIdList.isEmpty()) "" else it.areaId.areaIdList.joinToString(",", postfix = ",")
                }
            }
            "2" -> /*按重量*/ {
                weightAreas.forEach {
                    result[0] += if (it.areaId.provinceIdList.isEmpty()) "" else it.areaId.provinceIdList.joinToString(",", postfix = ",")
                    result[1] += if (it.areaId.cityIdList.isEmpty()) "" else it.areaId.cityIdList.joinToString(",", postfix = ",")
                    result[2] += if (it.areaId.areaIdList.isEmpty()) "" else it.areaId.areaIdList.joinToString(",", postfix = ",")
                }
            }
            "3" -> /*非固定重量*/ {
                nonFixedAreas.forEach {
                    result[0] += if (it.areaId.provinceIdList.isEmpty()) "" else it.areaId.provinceIdList.joinToString(",", postfix = ",")
                    result[1] += if (it.areaId.cityIdList.isEmpty()) "" else it.areaId.cityIdList.joinToString(",", postfix = ",")
                    result[2] += if (it.areaId.areaIdList.isEmpty()) "" else it.areaId.areaIdList.joinToString(",", postfix = ",")
                }
            }
        }
        result[0] = result[0].dropLast(1)   // 去掉最后面一个","
        result[1] = result[1].dropLast(1)
        result[2] = result[2].dropLast(1)
        return result
    }

    val tipMessage = StringLiveData()

    val templateLiveData = MutableLiveData<UiModel<ShippingTemplateDetailEntity>>()
    val saveResult = MutableLiveData<UiModel<Any>>()

    /**
     * Checks run in this order: the name, then empty delivery areas (skipped for free shipping),
     * then the per-type value rules. The value rules run even when freeShipping is true.
     */
    fun save() {
        if (name.value.isEmpty()) {
            ToastUtils.show("请输入模板名称")
            return
        }

        if (!freeShipping.value) {
            val tip = when (billingType) {
                "1" -> {
                    // Any area of the active type whose areaId is empty blocks the save.
                    if (countAreas.count { it.areaId.isEmpty() } > 0) {
                        "请选择可配送区域"
                    } else {
                        null
                    }
                }
                "2" -> {
                    if (weightAreas.count { it.areaId.isEmpty() } > 0) {
                        "请选择可配送区域"
                    } else {
                        null
                    }
                }
                "3" -> {
                    if (nonFixedAreas.count { it.areaId.isEmpty() } > 0) {
                        "请选择可配送区域"
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }

            if (tip != null) {
                ToastUtils.show(tip)
                return
            }
        }

        // 上传之前先判定值是否符合业务规则----------------------------------------------------------
        when (billingType) {
            "1" /*按件*/ -> {
                for (it in countAreas) {
                    // The first area whose firstItem converts to less than 1 stops the save.
                    if (it.firstItem.toSafeInt() < 1) {
                        ToastUtils.show("首件不能小于1")
                        return
                    }
                }
            }
            "2" /*按重量*/ -> {
                for (it in weightAreas) {
                    if (it.firstItem.toSafeDouble() < 0.1) {
                        ToastUtils.show("首重不能小于0.1")
                        return
                    }
                }
            }
            "3" /*非固定重量*/ -> {
                // For every area, the first tier must start at 0, each tier's max must be at least
                // its min, and each tier must start where the previous one ended. Tiers 0–5 and
                // 5–10 pass, while 0–5 and 6–10 fail the third check.
                nonFixedAreas.forEach { area ->
                    area.nonFixedWeightList.forEachIndexed { p, item ->
                        if (p == 0 && item.minWeight.toSafeDouble() != 0.0) {
                            ToastUtils.show("第一阶梯重量起始值必须为0")
                            // forEach is inline, so this return leaves save itself, not just the
                            // lambda.
                            return
                        }
                        if (item.maxWeight.toSafeDouble() < item.minWeight.toSafeDouble()) {
                            ToastUtils.show("阶梯内最大值必须大于等于最小值")
                            return
                        }
                        if (p > 0 && item.minWeight.toSafeDouble() != area.nonFixedWeightList[p - 1].maxWeight.toSafeDouble()) {
                            ToastUtils.show("下一个阶梯的起始值须等于上一个阶梯的终值")
                            return
                        }
                    }
                }
            }
        }

        launchInScope {
            showLoadingDialog("正在保存")

            val params = mutableMapOf<String, Any?>(
                "id" to templateId,
                "name" to name.value,
                "freeShipping" to freeShipping.value,
            )
            // A free-shipping template is sent without billingType or deliveryAreaList.
            if (!freeShipping.value) {
                params["billingType"] = billingType
                params["deliveryAreaList"] = when (billingType) {
                    "1" -> countAreas
                    "2" -> weightAreas
                    "3" -> nonFixedAreas
                    else -> null
                }
            }

            // A null or empty templateId means a new template, so it is inserted; otherwise the
            // existing one is updated.
            val response = fetchData(if (templateId.isNullOrEmpty()) {
                ApiClient.ApiService.getService().insertLogistics(params)
            } else {
                ApiClient.ApiService.getService().updateLogistics(params)
            })
            saveResult.postValue(response)

            // The loading dialog is hidden only after the result has been posted.
            hideLoadingDialog()
        }
    }

    fun updateBillingType(value: String) {
        // billingType is set synchronously, while the labels are posted to the main thread later.
        // This lets loadTemplate read the new type right after calling this.
        billingType = value
        countLabel.postValue(when (value) {
            "1" -> "按件数"
            "2" -> "按重量"
            "3" -> "按非固定重量"
            else -> ""
        })
        nonFixedWeight.postValue(billingType == "3")
    }

    fun loadTemplate() {
        launchInScope {
            val response = fetchData(ApiClient.ApiService.getService().getLogisticsDetail(
                mapOf("id" to templateId)
            ))
            if (response.isSuccess()) {
                response.data?.let {
                    name.postValue(it.name)
                    freeShipping.postValue(it.freeShipping)
                    updateBillingType(it.billingType)

                    // This runs after updateBillingType, so only the list matching the loaded type
                    // is replaced. An unrecognised type replaces none.
                    when (billingType) {
                        "1" -> countAreas = it.deliveryAreaList
                        "2" -> weightAreas = it.deliveryAreaList
                        "3" -> nonFixedAreas = it.deliveryAreaList
                    }
                }
            }
            // The response is posted whether or not it succeeded, so the UI can handle failures
            // too.
            templateLiveData.postValue(response)
        }
    }

    /**
     * Fetches the tip for the weight-billing code and posts its msg only when the request succeeds
     * and returns data.
     */
    fun loadTip() {
        launchInScope {
            val response = fetchData(ApiClient.ApiService.getService().getTipByCode(
                mapOf("code" to "shipping_template_weight")
            ))
            if (response.isSuccess()) {
                response.data?.let {
                    tipMessage.postValue(it.msg)
                }
            }
        }
    }
}
