/*
 * Supplies the platform path separator and a timestamp-plus-random-suffix name for new files.
 */
package com.mibevo.tourism.seller.utils

import java.io.File
import java.util.UUID

val FILE_SEPARATOR: String = File.separator

/**
 * 生成一个唯一的文件名
 * @return 唯一的文件名
 */
fun createUniqueName() = System.currentTimeMillis().toString() + "-" + UUID.randomUUID().toString().takeLast(4)
