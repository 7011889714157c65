package im

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The clock of the chat screens: while resumed (a conversation or the conversation list is shown)
 * [now] is the current time, renewed once a minute so relative message times stay right; paused it
 * stops.
 */
object TimeHelper {
    private const val INTERVAL = 60_000L

    private val handler = Handler(Looper.getMainLooper())

    private val _now = MutableLiveData(System.currentTimeMillis())

    /** The time of the last tick (epoch milliseconds). */
    val now: LiveData<Long>
        get() = _now

    private val tick = object : Runnable {
        override fun run() {
            _now.value = System.currentTimeMillis()
            handler.postDelayed(this, INTERVAL)
        }
    }

    fun resume() {
        handler.removeCallbacks(tick)
        tick.run()
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }
}
