package livedata

import app.livedata.BaseViewModel
import app.livedata.UiModel
import com.solbebex.baselib.net.entity.BaseEntity
import retrofit2.Call

/**
 * Runs the call and wraps its envelope in a [UiModel], like BaseViewModel.fetchData but without
 * the view model's loading and error handling, so view models of any base can use it.
 */
suspend fun <T> request(call: Call<BaseEntity<T>>): UiModel<T> = BaseViewModel.requestData(call)
