/*
 * Wraps a source so that exactly limit bytes come through, counting them in bytesRead across
 * calls. With truncate, each read is capped and the stream ends at the limit. Otherwise,
 * overshooting the limit or ending early throws IOException.
 */
package sizelimit

import java.io.IOException
import okio.Buffer as c_2
import okio.Source as h0_2
import okio.ForwardingSource as l_2

internal class FixedLengthSource(
    delegate: h0_2,
    private val limit: Long,
    private val truncate: Boolean,
) : l_2(delegate) {

    private var bytesRead = 0L

    override fun read(sink: c_2, byteCount: Long): Long {
        var count = byteCount
        // Once past the limit, each later call requests zero bytes and throws again.
        if (bytesRead > limit) {
            count = 0
        } else if (truncate) {
            val bytesRemaining = limit - bytesRead
            if (bytesRemaining == 0L) return -1
            count = minOf(count, bytesRemaining)
        }

        val read = super.read(sink, count)
        if (read != -1L) bytesRead += read

        if ((bytesRead < limit && read == -1L) || bytesRead > limit) {
            if (read > 0 && bytesRead > limit) {
                // Drops the overshoot from sink. With limit 10 and 8 bytes already read, a read of
                // 5 more gives 13, so the last 3 bytes are removed.
                discardExcess(sink, sink.size - (bytesRead - limit))
            }
            throw IOException("expected $limit bytes but got $bytesRead")
        }
        return read
    }

    // Keeps only the first newSize bytes of sink.
    fun discardExcess(sink: c_2, newSize: Long) {
        val tmp = c_2()
        tmp.writeAll(sink)
        sink.write(tmp, newSize)
        tmp.clear()
    }
}
