/*
 * Saves one buyer field. The caller first sets fieldName, buyerId and emptyMessage, then save
 * sends a map of buyerId plus fieldName mapped to the input to the customer base-info update.
 * Empty input is stopped locally with a toast. Otherwise loading is shown and the result is posted
 * to saveResult whether it succeeded or not.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.awaitToUi
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 单字段保存
 */
class SaveBuyerFieldViewModel(state: SavedStateHandle) : PageViewModel(state) {

    //提交用户现在输入的值，提交到那个字段
    var fieldName: String = ""
    var buyerId: String = ""
    //输入数为空时提示内容
    var emptyMessage: String = ""
    var pageSize: Int = 50
    val inputValue = StringLiveData()
    private val _saveResult = MutableLiveData<UiModel<Any>>()
    val saveResult: LiveData<UiModel<Any>> get() = _saveResult

    fun save() {
        if (inputValue.value.isEmpty()) {
            ToastUtils.show(emptyMessage)
            return
        }

        launchInScope {
            showLoading()
            // fieldName is used as a map key, so a fieldName of "buyerId" would replace the buyer
            // id entry, because mapOf keeps the later pair.
            val form = mapOf(
                "buyerId" to buyerId,
                fieldName to inputValue.value
            )
            val result = awaitToUi(ApiClient.api().updateCustomerBaseInfo(form))
            if (result.isSuccess) {
                // Only success gets a toast; a failure is just posted for the observer to handle.
                ToastUtils.show("保存成功")
            }
            _saveResult.postValue(result)

        }

    }
}
