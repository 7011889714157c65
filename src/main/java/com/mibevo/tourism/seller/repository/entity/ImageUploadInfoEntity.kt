/*
 * Holds the bucket, domain and object name for an image upload.
 */
package com.mibevo.tourism.seller.repository.entity

data class ImageUploadInfoEntity(
    val bucketName: String = "",
    val domain: String = "",
    val objectName: String = "",
    val watermarkExt: String = ""
)
