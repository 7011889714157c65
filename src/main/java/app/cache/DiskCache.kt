/*
 * Stores entries in a DiskLruCache, each made of a metadata file at index 0 and a data file at
 * index 1. Keys are turned into MD5 hex names before reaching the underlying cache. edit yields an
 * Editor whose commit returns a Snapshot, and a Snapshot can reopen an Editor. A null from the
 * underlying cache passes through as null.
 */
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Disk cache backed by [DiskLruCache].
 */
class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : Cache {
    /**
     * valueCount must stay in step with METADATA_INDEX and DATA_INDEX, which index into each
     * entry's files.
     */
    private val cache = DiskLruCache(
        maxSize = maxSize,
        directory = directory,
        fileSystem = fileSystem,
        appVersion = 1,
        valueCount = 2, // it has two files (metadata + data) for each entry
        cleanupDispatcher = cleanupDispatcher,
    )


    override fun edit(key: String): Cache.Editor? {
        // Hashing gives every key a 32-character hex name, whatever its length or characters.
        val editor = cache.edit(key.hashKey) ?: return null
        return Editor(editor)
    }

    override fun get(key: String): Cache.Snapshot? {
        val snapshot = cache.get(key.hashKey) ?: return null
        return Snapshot(snapshot)
    }

    /** MD5 hex digest of the key, used as the entry name. */
    val String.hashKey: String
        get() = encodeUtf8().md5().hex()

    class Editor(
        private val editor: DiskLruCache.Editor,
    ) : Cache.Editor {
        override val metadata: Path
            get() = editor.newFile(METADATA_INDEX)

        override val data: Path
            get() = editor.newFile(DATA_INDEX)

        // Committing wraps the new snapshot so callers can read the written files at once.
        override fun commit() = editor.commit()?.let(::Snapshot)

        override fun abort() = editor.abort()
    }

    class Snapshot(
        private val snapshot: DiskLruCache.Snapshot,
    ) : Cache.Snapshot {
        override val metadata: Path
            get() = snapshot.getFile(METADATA_INDEX)
        override val data: Path
            get() = snapshot.getFile(DATA_INDEX)

        /**
         * Reopens the same entry for writing; a null from the underlying snapshot gives null.
         */
        override fun openEditor() = snapshot.edit()?.let(::Editor)
        override fun close() = snapshot.close()
    }

    companion object {
        private const val METADATA_INDEX = 0
        private const val DATA_INDEX = 1
    }
}
