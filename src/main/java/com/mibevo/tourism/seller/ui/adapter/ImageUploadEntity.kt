package com.mibevo.tourism.seller.ui.adapter

import android.net.Uri
import java.io.File

/**
 * An image or video of the goods editor: the local file to upload ([imageUri], [videoUri]) and,
 * once uploaded or loaded from the server, its URLs. The add button at the end of an image list is
 * an entity with [isAddButton] set.
 */
class ImageUploadEntity(
    var imageUrl: String = "",
    var videoUrl: String = "",
    val isVideo: Boolean = false,
    val isAddButton: Boolean = false,
    val imageUri: Uri? = null,
    val videoUri: Uri? = null,
    val originalImageUri: Uri? = null,
    val keepOriginal: Boolean = false,
    val name: String? = null,
    val localPath: String? = null
) {
    /** A picked image: its uri and file name, and the local file when there is one. */
    constructor(uri: Uri?, name: String?, localFile: File? = null) :
        this(imageUri = uri, name = name, localPath = localFile?.absolutePath)

    /** A compressed image to upload, keeping the uri of the picked original. */
    constructor(
        compressedImagePath: String?,
        compressedImageUri: Uri?,
        originalImageUri: Uri? = null,
        keepOriginal: Boolean = false,
        displayName: String?
    ) : this(
        imageUri = compressedImageUri,
        originalImageUri = originalImageUri,
        keepOriginal = keepOriginal,
        name = displayName,
        localPath = compressedImagePath
    )

    /** An uploaded image together with the local file it came from. */
    constructor(url: String, localPath: String?) : this(imageUrl = url, localPath = localPath)

    /** Where to show the image from: the uploaded URL, else the local file or uri. */
    val url: String
        get() = imageUrl.ifEmpty { localPath ?: imageUri?.toString().orEmpty() }

    /** The file name's extension, e.g. "jpg"; "" when the name has none. */
    val extension: String
        get() = name?.substringAfterLast('.', "").orEmpty()
}
