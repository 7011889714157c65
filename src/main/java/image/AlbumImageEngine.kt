package image

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The picture engine handed to the EasyPhotos album. The stand-in album draws no thumbnails, so it
 * asks nothing of it.
 */
object AlbumImageEngine : ImageEngine
