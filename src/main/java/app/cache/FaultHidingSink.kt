package app.cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Sink that reports I/O errors to [onException] instead of throwing them.
 * After the first failed write, further writes are skipped.
 */
internal class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    private var hasErrored: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrored) {
            // After a failure the bytes are still removed from source, so callers see each write
            // as complete and keep going.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // The flag is set before the callback, so later writes are skipped even if onException
            // throws.
            hasErrored = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrored = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrored = true
            onException(e)
        }
    }
}
