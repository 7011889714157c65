/*
 * Turns Retrofit calls returning BaseEntity into UiModel results and publishes page status and
 * loading-dialog visibility as LiveData. requestData sits in the companion, so its activeCalls set
 * is shared by every instance, and cancelAll stops every tracked call. fetchData wraps requestData
 * and, on failure, hides the loading dialog and passes the result to the subclass's handleUiModel
 * on the main thread. dispatchUiModel maps a result onto the page status, and all state changes
 * use postValue.
 */
package app.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.ui.PageStatus
import com.solbebex.baselib.ui.PageStatus as UiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Buffer
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import app.navigation.KeyValueStore
import app.navigation.ToastUtils
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel(val savedState: SavedStateHandle) : ViewModel() {
    val pageStatus: LiveData<PageStatus>
        get() = _pageStatus
    /**
     * Starts at LOADING, so an observer sees the loading page until a result is dispatched.
     */
    private val _pageStatus = MutableLiveData<PageStatus>(PageStatus.LOADING)

    val loadingVisible: LiveData<Boolean>
        get() = _loadingVisible
    private val _loadingVisible = MutableLiveData<Boolean>()

    var loadingMessage = "加载中"
        private set

    //存储当前活动的 Call 实例的集合，用于跟踪正在进行的网络请求。
    companion object {
        // 存储当前活动的 Call 实例的集合
        private val activeCalls: MutableSet<Call<*>> = mutableSetOf()

        // 取消所有活动的网络请求
        fun cancelAll() {
            // 遍历所有活动的 Call，并取消它们
            activeCalls.forEach { it.cancel() }
            // 清空活动请求集合
            activeCalls.clear()
        }

        /**
         * With no network the call is never started or tracked, and a FAILED result with a message
         * but no data comes back.
         */
        suspend fun <T> requestData(call: Call<BaseEntity<T>>): UiModel<T> {

            //检查设备网络状态
            if (!ToastUtils.isNetworkAvailable()) {
                return UiModel(UiStatus.FAILED, "貌似网络不太稳定，请稍后重试")
            }

            // 将请求添加到活动请求集合中
            activeCalls.add(call)

            // The outer finally removes the call from activeCalls on every exit, including the
            // retry and the catch branch.
            try {
                try {
                    // 执行网络请求
                    val entity: BaseEntity<T> = call.await()
                    // 如果响应中更新了 token，则保存新的 token
                    if (entity.d().isNotEmpty()) {
                        // The token is stored whenever d() is non-empty, before the code is
                        // checked, so failed and retried responses update it too.
                        KeyValueStore.saveUserValue("sp_key_token", entity.d())
                    }

                    // Code "9001" triggers a retry; "0000" maps to SUCCESS and any other code to
                    // FAILED, with the code kept so dispatchUiModel can test it.
                    if (entity.a() == "9001") {
                        // A Retrofit Call can run only once, so the retry uses a clone; the
                        // original leaves activeCalls only after the retry returns.
                        return requestData(call.clone()) // 响应码为 9001 时，克隆请求后重试
                    }
                    // 根据响应中的状态码返回适当的 UiModel
                    return UiModel(
                        status = if (entity.a() == "0000") UiStatus.SUCCESS else UiStatus.FAILED,
                        message = entity.c(),
                        data = entity.b(),
                        code = entity.a()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is HttpException) {
                        // readErrorBody suspends here, so the failure result is built only after
                        // the body read finishes.
                        readErrorBody(call, e) // 读取请求体
                    }
                    // 确保异常是不是取消操作的异常，或包含特定的 "Canceled" 字符串
                    return if (e is CancellationException || e.message.orEmpty()
                            .contains("Canceled", ignoreCase = true)
                    ) {
                        // Cancellation, whether of the coroutine or of the call (a message
                        // containing "Canceled" in any case), yields a null message, so no error
                        // text reaches handleUiModel.
                        UiModel(UiStatus.FAILED, null)
                    } else {
                        UiModel(UiStatus.FAILED, e.message)
                    }
                }
            } finally {
                // 从活动请求集合中移除请求
                activeCalls.remove(call)
            }
        }


        // 在后台线程中把请求的请求体写入缓冲区并按其字符集读取
        suspend fun readErrorBody(call: Call<*>, e: HttpException) {
            withContext(Dispatchers.Default) {
                val request = call.request()
                try {
                    request.body?.let {
                        val buffer = Buffer()
                        it.writeTo(buffer)
                        // UTF-8 is used when there is no content type or it names no charset.
                        var charset: Charset = StandardCharsets.UTF_8
                        val contentType = it.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(StandardCharsets.UTF_8)!!
                        }
                        buffer.readString(charset)
                    }
                } catch (ex: Exception) {
                    // Errors while reading are printed and dropped, so they cannot replace the
                    // failure result.
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * A success is returned without touching the loading dialog, so the caller must hide it. On
     * failure the dialog is hidden, and showLoadingDialog only decides whether handleUiModel gets
     * the result.
     */
    suspend fun <T> fetchData(
        call: Call<BaseEntity<T>>,
        showLoadingDialog: Boolean = true
    ): UiModel<T> {
        val response = requestData(call)
        if (!response.isSuccess()) {
            withContext(Dispatchers.Main) {
                hideLoadingDialog()
                if (showLoadingDialog) {
                    handleUiModel(response)
                }
            }
        }
        return response
    }

    /**
     * A SUCCESS result shows the success page whatever its code. A failure with code "1008" shows
     * the no-permission page, so UiModel(FAILED, code = "1008") gives NO_PERMISSION.
     */
    fun dispatchUiModel(response: UiModel<*>) {
        if (response.isSuccess()) {
            showSuccessPage()
        } else {
            if (response.code == "1008") {
                showNoPermissionPage()
            } else {
                showFailedPage()
            }
        }
    }

    fun showLoadingDialog(loadingString: String = "加载中") {
        // The message is set before visibility is posted, so an observer reacting to true reads
        // the new text.
        loadingMessage = loadingString
        _loadingVisible.postValue(true)
    }

    /** [showLoadingDialog] with its default message. */
    fun showLoading() {
        showLoadingDialog()
    }

    fun hideLoadingDialog() {
        _loadingVisible.postValue(false)
    }

    @MainThread
    abstract fun handleUiModel(uiModel: UiModel<*>)

    /**
     * 在协程作用域内启动协程，并提供自定义上下文和启动模式。
     *
     * @param context 协程上下文，用于指定协程执行的线程和其他上下文信息，默认为 EmptyCoroutineContext。
     * @param start 协程启动模式，控制协程启动的方式，默认为 DEFAULT。
     * @param block 协程执行的代码块，定义协程的具体任务。
     * @return 返回一个 Job 实例，表示协程的任务句柄，可用于取消协程。
     */
    fun launchInScope(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
        return viewModelScope.launch(context, start, block)
    }

    open fun onInitialize() {

    }

    fun showFailedPage() {
        _pageStatus.postValue(PageStatus.FAILED)
    }

    fun showLoadingPage() {
        _pageStatus.postValue(PageStatus.LOADING)
    }

    fun showNoPermissionPage() {
        _pageStatus.postValue(PageStatus.NO_PERMISSION)
    }

    fun showSuccessPage() {
        _pageStatus.postValue(PageStatus.SUCCESS)
    }

    /** Runs the call as [fetchData] does (a failure is shown), for callers that write call.fetchResult(). */
    suspend fun <T> Call<BaseEntity<T>>.fetchResult(): UiModel<T> = fetchData(this)
}
