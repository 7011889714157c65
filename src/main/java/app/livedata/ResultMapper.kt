package app.livedata

/**
 * The same result with other data: status, message and code are copied from this model.
 */
fun <R> UiModel<*>.withData(data: R?): UiModel<R> = UiModel(status, message, data, code)

/** The same result with other data, as [withData]. */
fun <R> UiModel<*>.toUiModel(data: R?): UiModel<R> = withData(data)

/** The same result with other data, as [withData]. */
fun <R> UiModel<*>.mapResult(data: R?): UiModel<R> = withData(data)

/** The same result with other data, as [withData]. */
fun <R> UiModel<*>.mapTo(data: R?): UiModel<R> = withData(data)

/**
 * Copies a [UiModel]'s status, message and code onto new data.
 */
object ResultMapper {
    fun <R> map(model: UiModel<*>, data: R?): UiModel<R> = model.withData(data)

    fun <R> mapData(model: UiModel<*>, data: R?): UiModel<R> = model.withData(data)

    fun <R> withData(model: UiModel<*>, data: R?): UiModel<R> = model.withData(data)
}
