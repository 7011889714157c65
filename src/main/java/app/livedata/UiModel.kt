package app.livedata

import com.solbebex.baselib.ui.PageStatus as UiStatus

//这个类的目的是为了表示操作结果的状态，并提供有关结果的数据和消息。具体来说：
//status：表示操作的状态，为 SUCCESS 时 isSuccess() 返回 true。
//data：操作返回的数据，类型为 T，是一个泛型参数，可以是任何类型，可能为 null。
//message：结果附带的提示信息，可能为 null。
//code：服务端返回的状态码。
class UiModel<T>(
    val status: UiStatus = UiStatus.FAILED,
    val message: String? = null,
    val data: T? = null,
    val code: String? = "",
) {

    fun isSuccess() = status == UiStatus.SUCCESS

    /** The property form of [isSuccess()][isSuccess], for callers that read it without parentheses. */
    @get:JvmName("getSuccess")
    val isSuccess: Boolean
        get() = isSuccess()

    /** Whether the result carries data (as a property too). */
    fun hasData() = data != null

    val hasData: Boolean
        get() = data != null

    /** [data] read as the type the caller names, for callers that write `data<X>()`. */
    @Suppress("UNCHECKED_CAST")
    fun <R> data(): R? = data as R?

    private var consumed = false


    /**
     * This returns true only on the first call, so an event is handled once even if it is
     * delivered again.
     */
    fun consume(): Boolean {
        return if (consumed) {
            false
        } else {
            consumed = true
            true
        }
    }

    /**
     * consumed is left out of equals and hashCode, so a consumed model still equals a fresh one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiModel<*>) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (data != other.data) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        // code may be null, and Kotlin's nullable hashCode gives 0 for it.
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiModel(status=$status, message=$message, data=$data, code=$code)"
    }


}
