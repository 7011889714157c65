/*
 * Rebuilds the three navigation arguments of the goods-selection fragment from a Bundle.
 * fromBundle reads the keys in order and throws IllegalArgumentException at the first one that is
 * absent. It also throws when promotionType is present but null, so a partly filled bundle never
 * yields an instance.
 */
package app.promotion3

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectGoodsForPromotionFragmentArgs(
        val promotionType: String,
        val singleSpu: Boolean,
        val singleSku: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectGoodsForPromotionFragmentArgs {
            // Sets the class loader the bundle uses to unparcel its values before any value is
            // read.
            bundle.classLoader = SelectGoodsForPromotionFragmentArgs::class.java.classLoader
            val __promotionType: String?
            if (bundle.containsKey("promotionType")) {
                __promotionType = bundle.getString("promotionType")
                if (__promotionType == null) {
                    throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
            }

            val __singleSpu: Boolean
            if (bundle.containsKey("singleSpu")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would hide an absent argument.
                __singleSpu = bundle.getBoolean("singleSpu")
            } else {
                throw IllegalArgumentException("Required argument \"singleSpu\" is missing and does not have an android:defaultValue")
            }

            val __singleSku: Boolean
            if (bundle.containsKey("singleSku")) {
                __singleSku = bundle.getBoolean("singleSku")
            } else {
                throw IllegalArgumentException("Required argument \"singleSku\" is missing and does not have an android:defaultValue")
            }

            return SelectGoodsForPromotionFragmentArgs(__promotionType, __singleSpu, __singleSku)

        }
    }

}
