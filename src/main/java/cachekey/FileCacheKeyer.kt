package cachekey

import java.io.File
import coil.key.Keyer
import coil.request.Options

/**
 * If [addLastModifiedToFileCacheKey] is true, the file's lastModified value is appended to the key.
 */
internal class FileCacheKeyer(
    private val addLastModifiedToFileCacheKey: Boolean
) : Keyer<File> {
    /**
     * Example: path /a/b.png with lastModified 1000 gives "/a/b.png:1000"; otherwise the key is
     * just the path.
     */
    override fun key(data: File, options: Options) =
        if (addLastModifiedToFileCacheKey) "${data.path}:${data.lastModified()}" else data.path
}
