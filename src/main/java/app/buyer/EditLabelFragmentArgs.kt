/*
 * Carries the navigation arguments of a label-editing screen and rebuilds them from a Bundle. Both
 * keys must be present or fromBundle throws IllegalArgumentException. The label array must also be
 * non-null, while buyerId may be null.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.LabelEntity

data class EditLabelFragmentArgs(
    val selectedLabelList: Array<LabelEntity>,
    val buyerId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLabelFragmentArgs{
            // The class loader is set so that LabelEntity parcelables stored in the bundle can be
            // unparceled.
            bundle.classLoader = EditLabelFragmentArgs::class.java.classLoader
            val __selectedLabelList : Array<LabelEntity>?
            if (bundle.containsKey("selectedLabelList")) {
                val selectedLabelListParcelable =
                    bundle.getParcelableArray("selectedLabelList")
                __selectedLabelList = if (selectedLabelListParcelable != null) {
                    // getParcelableArray returns an array of Parcelable, so the elements are
                    // copied one by one and cast. An element that is not a LabelEntity throws
                    // ClassCastException.
                    Array(selectedLabelListParcelable.size) { index ->
                        selectedLabelListParcelable[index] as LabelEntity }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedLabelList\" is missing and does not have an android:defaultValue")
            }
            if (__selectedLabelList == null) {
                throw IllegalArgumentException("Argument \"selectedLabelList\" is marked as non-null but was passed a null value.")
            }
            val __buyerId : String?
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId")
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return EditLabelFragmentArgs(__selectedLabelList, __buyerId)
        }
    }
}
