package livedata

import app.livedata.UiModel
import app.livedata.withData

/** The same result (status, message, code) carrying [data] instead. */
fun <R> UiModel<*>.mapData(data: R?): UiModel<R> = withData(data)
