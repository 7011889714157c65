/*
 * Manages the goods display settings for goodsType 2. On creation it loads the stored settings
 * into live fields that the screen binds. saveSettings validates those fields and sends them back.
 * It reports only whether the save succeeded. Because saveSettings is suspend, the caller supplies
 * the coroutine, and no loading dialog is shown here.
 */
package app.vendor

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.ui.base.PageViewModel
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.GoodsSettingEntity
import app.goods3.NameOption
import app.seller.api.ApiClient

/**
 * reservationButtonType holds 1 for the default name or 2 for a custom name, matching the values
 * in typeOptions.
 */
class GoodsSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 展示售罄商品
     */
    private val showSellOutFlag = BooleanLiveData()

    /**
     * 展示销量
     */
    private val showSales = BooleanLiveData()

    /**
     * 展示销量件数
     */
    private val showSalesLimit = StringLiveData()

    /**
     * 商品分类展示方式
     */
    private val classOptions = listOf(
        ClassEntity(code = "0", name = "展示"),
        ClassEntity(code = "1", name = "不展示")
    )

    /**
     * 预约按钮名称
     */
    private val reservationButtonName = StringLiveData("")

    /**
     * 预约按钮名称类型 1-显示默认名称，2-显示自定义名称
     */
    private val reservationButtonType = IntLiveData()

    /**
     * 预约按钮名称类型数据
     */
    private val typeOptions = listOf(
        NameOption("默认名称", 1),
        NameOption("自定义名称", 2)
    )

    init {
        loadSettings()
    }

    /**
     * Validation failures show a toast and return false without making any request.
     */
    suspend fun saveSettings(): Boolean {

        // The sales count is required only while showSales is on.
        if (showSales.value && showSalesLimit.value.isEmpty()) {
            ToastUtils.showToast("请填写展示销量件数")
            return false
        }

        // A custom name is required only for type 2.
        if (reservationButtonType.value == 2 && reservationButtonName.value.isNullOrEmpty()) {
            ToastUtils.showToast("请设置自定义名称")
            return false
        }

        // For type 1 the name is sent empty so that a leftover custom name is not saved, while any
        // other type sends the current name.
        val data = fetchData<Any>(
            ApiClient.createService(true).saveGoodsShowSetting(
                mapOf(
                    "showSellOutFlag" to showSellOutFlag.value,
                    "showSales" to showSales.value,
                    "showSalesLimit" to showSalesLimit.value,
                    "goodsType" to 2,
                    "reservationButtonType" to reservationButtonType.value,
                    "reservationButtonName" to if (reservationButtonType.value == 1) "" else reservationButtonName.value
                )
            )
        )

        // Only the success flag reaches the caller, and any error details are dropped here.
        return data.isSuccess()
    }

    fun getShowSalesLimit() = showSalesLimit

    fun getReservationButtonName() = reservationButtonName

    fun getReservationButtonType() = reservationButtonType

    fun getTypeOptions() = typeOptions

    fun getShowSales() = showSales

    fun getShowSellOutFlag() = showSellOutFlag

    fun getClassOptions() = classOptions

    /**
     * A failed load leaves every field at its current value.
     */
    fun loadSettings() {
        launchInScope {
            val data = fetchData<GoodsSettingEntity>(
                ApiClient.createService(true).getGoodsShowSetting(mapOf("goodsType" to 2))
            )
            if (data.isSuccess()) {
                data.data?.let {
                    showSellOutFlag.postValue(it.showSellOutFlag)
                    showSales.postValue(it.showSales)
                    // The numeric limit is turned into text for the input field, so 10 becomes
                    // "10".
                    showSalesLimit.postValue(it.showSalesLimit.toString())
                    reservationButtonType.postValue(it.reservationButtonType)
                    // A missing button name is shown as an empty string.
                    reservationButtonName.postValue(it.reservationButtonName ?: "")
                }
            }
        }
    }
}
