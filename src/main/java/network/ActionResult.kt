package network

import app.livedata.UiModel

/** The result of a request as the distribution pages name it: the app's [UiModel]. */
typealias ActionResult<T> = UiModel<T>
