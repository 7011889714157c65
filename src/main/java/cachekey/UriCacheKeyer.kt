package cachekey

import android.content.ContentResolver
import android.net.Uri
import imageloader.LaunchBuilders
import coil.key.Keyer
import coil.request.Options

/**
 * Uses [Uri.toString] as the key. For android.resource URIs a value derived from the
 * current resource configuration is appended.
 */
internal class UriCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return when (data.scheme) {
            // Appending a configuration-derived key keeps cache entries for the same resource URI
            // apart across configuration changes.
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val configuration = options.context.resources.configuration
                return "$data-${LaunchBuilders.configurationKey(configuration)}"
            }
            else -> data.toString()
        }
    }
}
