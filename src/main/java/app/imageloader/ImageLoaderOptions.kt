/*
 * Immutable bundle of image loader settings, all defaulted, so callers name only the ones they
 * change.
 */
package app.imageloader

import coil.decode.ExifOrientationPolicy

class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,

    val networkObserverEnabled: Boolean = true,

    val respectCacheHeaders: Boolean = true,

    val bitmapFactoryMaxParallelism: Int = 4,

    val bitmapFactoryExifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE
)
