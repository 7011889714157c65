/*
 * Reads the required spuId argument of the distribution goods editor from a navigation Bundle.
 */
package com.mibevo.tourism.seller.ui.goods.distribution

import android.os.Bundle
import androidx.navigation.NavArgs

/** The distribution goods editor's argument: the goods taken into the shop. */
data class EditDistributionGoodsFragmentArgs(val spuId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDistributionGoodsFragmentArgs {
            bundle.classLoader = EditDistributionGoodsFragmentArgs::class.java.classLoader
            // A missing or null spuId throws IllegalArgumentException instead of yielding an empty
            // id.
            val spuId = bundle.getString("spuId")
                ?: throw IllegalArgumentException("Required argument \"spuId\" is missing and does not have an android:defaultValue")
            return EditDistributionGoodsFragmentArgs(spuId)
        }
    }
}
