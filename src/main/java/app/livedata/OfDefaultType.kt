package app.livedata

/** The same result with [data] of the type the caller keeps: status, message and code are copied. */
fun <R> UiModel<*>.ofDefaultType(data: R?): UiModel<R> = withData(data)
