package app.imageloader

import android.content.Context
import java.io.File

/**
 * The application's cache directory, made if it is missing.
 */
fun cacheDirectory(context: Context): File = context.cacheDir.apply { mkdirs() }
