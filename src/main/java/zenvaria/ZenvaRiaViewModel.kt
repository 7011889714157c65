/*
 * Fetches one detail record for issueId and publishes it. QR codes, name, status and a bracketed
 * price go to LiveData for observers. webUrl and bgImageUrl are kept as plain fields that are
 * filled only after the load succeeds. issueId is read when loadIssue runs, so it must be assigned
 * before onInitialize.
 */
package zenvaria

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

class ZenvaRiaViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var issueId: String = ""

    override fun onInitialize() {
        loadIssue()
    }

    val miniProgramQrCode = StringLiveData()
    val webQrCode = StringLiveData()

    // 默认展示
    val expanded = BooleanLiveData(true)

    val price = StringLiveData()

    val name = StringLiveData()

    val statusText = StringLiveData()

    var webUrl: String = ""

    var bgImageUrl: String = ""


    fun loadIssue() {
        launchInScope {
            val zenvaRiaDetail = ApiClient.ApiService.zenvaRia().zenvaRiaDetail(mapOf("id" to issueId))
            val uiModel = fetchData(zenvaRiaDetail)
            uiModel.data?.let {
                miniProgramQrCode.postValue(it.miniProgramQrCode)
                webQrCode.postValue(it.webQrCode)
                // A priceStr such as 99 becomes （99） in full-width brackets. An empty one posts an
                // empty string, so any earlier price text is cleared.
                if (it.priceStr.isNotEmpty()) {
                    price.postValue("（${it.priceStr}）")
                } else {
                    price.postValue("")
                }
                name.postValue(it.name)
                statusText.postValue(it.statusStr)
                webUrl = it.webUrl
                bgImageUrl = it.bgImageUrl
            }
            // Dispatched after the fields are posted, even when data is null.
            dispatchUiModel(uiModel)
        }
    }

    fun toggleExpanded() {
        // Negates the current value. Because it starts as true, the first toggle posts false.
        expanded.postValue(!expanded.value)
    }
}
