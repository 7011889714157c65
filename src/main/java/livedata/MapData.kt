package livedata

import app.livedata.UiModel
import app.livedata.withData

/** The same result with other data: status, message and code are copied from this model. */
fun <R> UiModel<*>.mapData(data: R?): UiModel<R> = withData(data)
