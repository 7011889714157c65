package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path

/**
 * Entries of [valueCount] files each under [directory], keyed by a file-name-safe key. The clean
 * files of an entry are `key.0`, `key.1` ...; an editor writes `key.N.tmp` files that commit moves
 * over them. When the files pass [maxSize] bytes, the least recently used entries are deleted on
 * [cleanupDispatcher]. The entries found on disk are taken up on first use, oldest first; a
 * `cache.version` file holding another [appVersion] or [valueCount] empties the directory.
 */
class DiskLruCache(
    private val maxSize: Long,
    private val directory: Path,
    private val fileSystem: FileSystem,
    private val appVersion: Int,
    private val valueCount: Int,
    cleanupDispatcher: CoroutineDispatcher,
) {
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)
    private var size = 0L
    private var initialized = false

    @Synchronized
    fun get(key: String): Snapshot? {
        initialize()
        val entry = entries[key] ?: return null
        if (!entry.readable || entry.editor != null) return null
        // A clean file deleted from outside ends the entry (once no one writes it).
        if ((0 until valueCount).any { !fileSystem.exists(entry.cleanFile(it)) }) {
            if (entry.editor == null) removeEntry(entry)
            return null
        }
        entry.readers++
        return Snapshot(entry)
    }

    @Synchronized
    fun edit(key: String): Editor? {
        initialize()
        val entry = entries.getOrPut(key) { Entry(key) }
        // One writer at a time, and none while the files are being read.
        if (entry.editor != null || entry.readers > 0) return null
        return Editor(entry).also { entry.editor = it }
    }

    private fun initialize() {
        if (initialized) return
        initialized = true
        fileSystem.createDirectories(directory)
        val versionFile = directory / VERSION_FILE
        val version = "$appVersion $valueCount"
        val found = if (fileSystem.exists(versionFile)) fileSystem.read(versionFile) { readUtf8() } else null
        if (found != version) {
            fileSystem.list(directory).forEach { fileSystem.deleteRecursively(it) }
            fileSystem.write(versionFile) { writeUtf8(version) }
            return
        }
        val files = fileSystem.list(directory).filter { it.name != VERSION_FILE }
        files.filter { it.name.endsWith(".tmp") }.forEach { fileSystem.delete(it) }
        files.filter { !it.name.endsWith(".tmp") }
            .groupBy { it.name.substringBeforeLast('.') }
            .map { (key, paths) -> Entry(key) to paths }
            .sortedBy { (_, paths) -> paths.maxOf { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L } }
            .forEach { (entry, paths) ->
                if (paths.size == valueCount && (0 until valueCount).all { fileSystem.exists(entry.cleanFile(it)) }) {
                    entry.readable = true
                    size += entry.length()
                    entries[entry.key] = entry
                } else {
                    paths.forEach { fileSystem.delete(it) }
                }
            }
        if (size > maxSize) launchCleanup()
    }

    private fun complete(editor: Editor, success: Boolean) {
        val entry = editor.entry
        check(entry.editor == editor)
        if (success) {
            size -= entry.length()
            for (i in 0 until valueCount) {
                val dirty = entry.dirtyFile(i)
                val clean = entry.cleanFile(i)
                if (fileSystem.exists(dirty)) {
                    fileSystem.atomicMove(dirty, clean)
                } else if (!fileSystem.exists(clean)) {
                    // A file not written in a new entry is published empty.
                    fileSystem.write(clean) {}
                }
            }
            entry.readable = true
            size += entry.length()
        } else {
            for (i in 0 until valueCount) fileSystem.delete(entry.dirtyFile(i))
        }
        entry.editor = null
        if (!entry.readable) entries.remove(entry.key)
        if (size > maxSize) launchCleanup()
    }

    private fun launchCleanup() {
        cleanupScope.launch {
            synchronized(this@DiskLruCache) { trimToSize() }
        }
    }

    /** Deletes the least recently used entries that no one writes or reads until the files fit. */
    private fun trimToSize() {
        while (size > maxSize) {
            val eldest = entries.values.firstOrNull { it.readable && it.editor == null && it.readers == 0 } ?: return
            removeEntry(eldest)
        }
    }

    private fun removeEntry(entry: Entry) {
        size -= entry.length()
        for (i in 0 until valueCount) fileSystem.delete(entry.cleanFile(i))
        entry.readable = false
        entries.remove(entry.key)
    }

    internal inner class Entry(val key: String) {
        var readable = false
        var editor: Editor? = null
        var readers = 0

        fun cleanFile(index: Int): Path = directory / "$key.$index"

        fun dirtyFile(index: Int): Path = directory / "$key.$index.tmp"

        /** The bytes of the clean files; 0 for those not there. */
        fun length(): Long = (0 until valueCount).sumOf { fileSystem.metadataOrNull(cleanFile(it))?.size ?: 0L }
    }

    /** Writes the files of one entry. */
    inner class Editor internal constructor(internal val entry: Entry) {
        private var done = false

        /** The file to write value [index] into; made empty if it is not there yet. */
        fun newFile(index: Int): Path = synchronized(this@DiskLruCache) {
            check(!done)
            entry.dirtyFile(index).also { if (!fileSystem.exists(it)) fileSystem.write(it) {} }
        }

        /** Publishes the files written and opens the entry to read. */
        fun commit(): Snapshot? = synchronized(this@DiskLruCache) {
            check(!done)
            done = true
            complete(this, true)
            get(entry.key)
        }

        fun abort() = synchronized(this@DiskLruCache) {
            check(!done)
            done = true
            complete(this, false)
        }
    }

    /** Reads the files of one entry; they are kept until it is closed. */
    inner class Snapshot internal constructor(private val entry: Entry) {
        private var closed = false

        fun getFile(index: Int): Path = entry.cleanFile(index)

        /** Closes this snapshot and opens an editor of its entry. */
        fun edit(): Editor? = synchronized(this@DiskLruCache) {
            close()
            edit(entry.key)
        }

        fun close() = synchronized(this@DiskLruCache) {
            if (closed) return@synchronized
            closed = true
            entry.readers--
            if (size > maxSize) launchCleanup()
        }
    }

    private companion object {
        const val VERSION_FILE = "cache.version"
    }
}
