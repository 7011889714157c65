/*
 * Posts a request's arguments to its path and returns the result through a callback. The result is
 * a new WebReqEntity that carries the response data as JSON, plus the caller's completion and
 * failure values.
 */
package app.shortcut2

import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.google.gson.Gson
import com.mibevo.tourism.seller.repository.entity.WebReqEntity
import app.livedata.UiModel
import app.livedata.withData
import app.ui.base.PageViewModel

class WebRequestViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    /**
     * 请求web数据
     */
    fun requestWebData(arguments: WebReqEntity, result: (UiModel<WebReqEntity>) -> Unit) {
        launchInScope {
            val uiModel = fetchData(
                ApiClient.defaultService().postToUrl(arguments.path, arguments.arguments)
            )
            val data = WebReqEntity()
            // Gson turns null data into the string "null", so a failed call still yields a json
            // value.
            data.json = Gson().toJson(uiModel.data)
            data.completion = arguments.completion
            data.failure = arguments.failure
            result.invoke(uiModel.withData(data))
        }
    }

}
