package app.livedata

import com.solbebex.baselib.net.entity.BaseEntity
import retrofit2.Call

/**
 * Runs the call and wraps its envelope in a [UiModel]; loading and error display are the
 * caller's (see BaseViewModel.requestData).
 */
suspend fun <T> awaitResult(call: Call<BaseEntity<T>>): UiModel<T> = BaseViewModel.requestData(call)

/**
 * Runs the call and wraps its envelope in a [UiModel], as [awaitResult] does.
 */
suspend fun <T> awaitToUi(call: Call<BaseEntity<T>>): UiModel<T> = BaseViewModel.requestData(call)
