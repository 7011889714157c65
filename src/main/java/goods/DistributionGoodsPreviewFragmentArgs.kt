/*
 * Carries the preview screen's two arguments out of a navigation Bundle: fromBundle reads them
 * once, and the fragment reads them back through spuId() and source().
 */
package goods

import android.os.Bundle
import androidx.navigation.NavArgs

/** The distribution goods preview's arguments: the goods, and where the preview was opened from. */
class DistributionGoodsPreviewFragmentArgs(private val spuId: String, private val source: String?) : NavArgs {

    fun spuId(): String = spuId

    fun source(): String? = source

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistributionGoodsPreviewFragmentArgs {
            bundle.classLoader = DistributionGoodsPreviewFragmentArgs::class.java.classLoader
            // A Bundle without "spuId" stops here with IllegalArgumentException; "source" may be
            // absent and then comes back as null.
            val spuId = bundle.getString("spuId")
                ?: throw IllegalArgumentException("Required argument \"spuId\" is missing and does not have an android:defaultValue")
            return DistributionGoodsPreviewFragmentArgs(spuId, bundle.getString("source"))
        }
    }
}
