package app.cache

import java.io.Closeable
import okio.FileSystem
import okio.Path

/**
 * A cache of entries on disk, each a metadata file and a data file, found by key.
 */
interface Cache {
    val fileSystem: FileSystem

    /** Opens an editor of the entry of [key]; null while another editor or a reader holds it. */
    fun edit(key: String): Editor?

    /** The entry of [key] to read; null when there is none. */
    fun get(key: String): Snapshot?

    /** Files to write an entry into; nothing is visible to readers before [commit]. */
    interface Editor {
        val metadata: Path
        val data: Path

        /** Publishes the files written and gives the entry to read, or null if that fails. */
        fun commit(): Snapshot?

        fun abort()
    }

    /** The files of a committed entry; they stay in place until it is closed. */
    interface Snapshot : Closeable {
        val metadata: Path
        val data: Path

        /** Closes this snapshot and opens an editor of the same entry. */
        fun openEditor(): Editor?

        override fun close()
    }
}
