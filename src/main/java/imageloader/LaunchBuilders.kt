package imageloader

import android.content.res.Configuration

/**
 * Helpers of the image requests.
 */
object LaunchBuilders {
    /**
     * The part of a resource configuration that changes what an android.resource URI decodes to:
     * its night mode (e.g. [Configuration.UI_MODE_NIGHT_YES]).
     */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
