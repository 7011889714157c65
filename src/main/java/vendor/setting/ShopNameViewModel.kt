/*
 * Keeps the vendor's shop name and its editable text, checks the input and saves the name to the
 * vendor base info, posting the result to saveLiveData. updateShopName sets both the stored name
 * and the text field, while clearShopName empties only the text, so shopName keeps the last value
 * set.
 */
package vendor.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.ofDefaultType
import app.ui.base.PageViewModel
import app.seller.api.ApiClient
import app.navigation.ToastUtils

class ShopNameViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var shopName = ""
        private set
    val nameText = StringLiveData()
    val loading = BooleanLiveData(false)
    private val saveResult = MutableLiveData<UiModel<Any>>()

    val saveLiveData: MutableLiveData<UiModel<Any>> get() = saveResult

    fun saveShopName() {
        // Blank input, or input shorter than 2 characters, shows a toast and returns before any
        // request; for example "A" passes the blank check but fails the length check.
        if (nameText.value.isBlank()) return ToastUtils.show("请输入店铺名称")
        if (nameText.value.length < 2) return ToastUtils.show("店铺名称长度需要在2-30个字符之间")
        launchInScope {
            showLoadingDialog("正在保存")
            val result =
                fetchData(ApiClient.api().updateBaseVendorInfo(mapOf("name" to nameText.value)))
            saveResult.postValue(result.ofDefaultType(Any()))
            hideLoadingDialog()
        }
    }

    fun updateShopName(value: String) {
        shopName = value
        nameText.postValue(value)
    }

    fun clearShopName() {
        nameText.postValue("")
    }
}
