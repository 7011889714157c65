package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.solbebex.baselib.net.entity.BaseEntity
import retrofit2.Call

/**
 * Starts a request in the view model's scope (see [launch]): it is cancelled when the view model
 * is cleared. Loading and error display are the block's own.
 */
fun ViewModel.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/**
 * Starts a request in the owner's lifecycle scope: it is cancelled when the owner is destroyed.
 */
fun LifecycleOwner.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/**
 * The same result with other data, as [withData]: status, message and code are kept, so a failed
 * request stays failed whatever data it carries.
 */
fun <R> UiModel<*>.mapEmpty(data: R?): UiModel<R> = withData(data)

/** The same result with other data, as [withData]: status, message and code are kept. */
fun <R> UiModel<*>.map(data: R?): UiModel<R> = withData(data)

/**
 * Runs the call and wraps its envelope in a [UiModel], as [awaitResult] does: loading and error
 * display are the caller's.
 */
suspend fun <T> executeApiCall(call: Call<BaseEntity<T>>): UiModel<T> = BaseViewModel.requestData(call)
