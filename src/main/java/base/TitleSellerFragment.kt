package base

import androidx.lifecycle.ViewModel
import app.ui.base.BaseVmFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Base of the Compose pages that hand a result back to the page below them: [setNavigationResult]
 * sends it, [observeNavigationResult] receives what a page opened from here sent (on the event bus,
 * as BaseBindingFragment's sendResult / observeResult do).
 */
abstract class TitleSellerFragment<VM : ViewModel> : BaseVmFragment<VM>() {

    /** The latest callback of each result key observed with [observeNavigationResult]. */
    private val resultCallbacks = mutableMapOf<String, (Any?) -> Unit>()

    /** Sends [value] under [key] to the page that observes it. */
    fun setNavigationResult(key: String, value: Any?) = sendResult(key, value)

    /**
     * Observes the results sent under [key] while this page is started, so a result sent by a page
     * opened from here arrives when this page is shown again. Each key is observed once per
     * fragment; a later call (a recreated view) replaces the callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeNavigationResult(key: String, onResult: (T) -> Unit) {
        val observed = key in resultCallbacks
        resultCallbacks[key] = { onResult(it as T) }
        if (!observed) {
            LiveEventBus.config(key).lifecycleObserverAlwaysActive(false)
            LiveEventBus.get<Any?>(key).observe(this) { value -> resultCallbacks[key]?.invoke(value) }
        }
    }
}
