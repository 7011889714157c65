package app.navigation

import java.io.File
import java.security.MessageDigest

/**
 * File helpers: the MD5 of a file's content.
 */
object FileUtils {
    /** The MD5 of [file] as 32 lower-case hex digits, or null when it cannot be read. */
    fun getFileMd5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
