/*
 * Lazily builds one Coil disk cache in an image_cache subfolder and returns it afterwards;
 * @Synchronized keeps concurrent first calls from building two.
 */
package app.imageloader

import android.content.Context
import coil.disk.DiskCache

object DiskCacheProvider {
    private var diskCache: DiskCache? = null

    @Synchronized
    fun getDiskCache(context: Context): DiskCache {
        return diskCache ?: DiskCache.Builder()
            .directory(cacheDirectory(context).resolve("image_cache"))
            .build()
            .also { diskCache = it }
    }
}
