/*
 * Backs the goods display settings form. On construction it asks the API for the current settings
 * for goods type 1 and posts them into the observable fields. save checks those same fields and
 * sends them back as one map. loadSettings runs inside the view model's scope, while save is a
 * suspend call that returns the outcome as a Boolean.
 */
package app.goods3

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ClassEntity

class GoodsSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val showSellOutFlag = BooleanLiveData()
    val showSales = BooleanLiveData()
    val showSalesLimit = StringLiveData()

    //是否展示的选项
    val classList: List<ClassEntity> = listOf(
        ClassEntity(
            code = "0",
            name = "展示"
        ),
        ClassEntity(
            code = "1",
            name = "不展示"
        )
    )

    /**
     * Starts empty, so save's isNullOrEmpty check fails until a name is loaded or typed.
     */
    val reservationButtonName = StringLiveData("")//按钮名称
    //按钮类型 1=默认， 2=自定义
    val reservationButtonType = IntLiveData()
    //预约按钮文字类型list
    val reservationButtonOptions: List<NameOption> = listOf(
        NameOption("默认名称", 1),
        NameOption("自定义名称", 2)
    )

    init {
        loadSettings()
    }

    suspend fun save(): Boolean {
        // A sales limit is only required while sales are shown; with showSales false, an empty
        // limit is sent as it is.
        if (showSales.value && showSalesLimit.value.isEmpty()) {
            ToastUtils.showToast("请填写展示销量件数")
            return false
        }
        // Only the custom type 2 needs a name; type 1 always sends an empty name, whatever the
        // field holds.
        if (reservationButtonType.value == 2) {
            if (reservationButtonName.value.isNullOrEmpty()) {
                ToastUtils.showToast("请设置自定义名称")
                return false
            }
        }
        val fetch = fetchData(
            ApiClient.ApiService.goodsSetting(load = true)
                .saveGoodsShowSetting(
                    mapOf(
                        "showSellOutFlag" to showSellOutFlag.value,
                        "showSales" to showSales.value,
                        "showSalesLimit" to showSalesLimit.value,
                        "goodsType" to 1,
                        "reservationButtonType" to reservationButtonType.value,
                        "reservationButtonName" to if (reservationButtonType.value == 1) ""
                        else reservationButtonName.value,
                    )
                )
        )
        // A failed check and a failed request both return false, but only the checks show a toast
        // here.
        return fetch.isSuccess
    }

    fun loadSettings() {
        launchInScope {
            val result = fetchData(
                ApiClient.ApiService.goodsSetting(load = true)
                    .getGoodsShowSetting(mapOf("goodsType" to 1))
            )
            if (result.isSuccess) {
                result.data?.let {
                    showSellOutFlag.postValue(it.showSellOutFlag)
                    showSales.postValue(it.showSales)
                    // The loaded limit is turned into text for the string field, so save sends it
                    // back as a string.
                    showSalesLimit.postValue(it.showSalesLimit.toString())
                    reservationButtonType.postValue(it.reservationButtonType)
                    reservationButtonName.postValue(it.reservationButtonName ?: "")
                }
            }
        }
    }
}
