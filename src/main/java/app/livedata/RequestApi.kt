package app.livedata

import com.solbebex.baselib.net.entity.BaseEntity
import retrofit2.Call

/**
 * Runs the call and wraps its envelope in a [UiModel], leaving loading and error display to the
 * caller (see BaseViewModel.requestData).
 */
suspend fun <T> requestApi(call: Call<BaseEntity<T>>): UiModel<T> = BaseViewModel.requestData(call)
