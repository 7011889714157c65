/*
 * Builds the navigation arguments for the video preview screen from a Bundle. It requires a
 * non-null videoUrl string and rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package app.goods.upload

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class VideoPreviewFragmentArgs(
  val videoUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPreviewFragmentArgs {
      bundle.classLoader = VideoPreviewFragmentArgs::class.java.classLoader
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        // A key that is present but holds null still fails, with its own message separate from the
        // missing-key case.
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return VideoPreviewFragmentArgs(__videoUrl)
    }
  }
}
