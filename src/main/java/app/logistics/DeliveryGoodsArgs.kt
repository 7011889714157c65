/*
 * Rebuilds the goods page's navigation arguments from a Bundle and throws IllegalArgumentException
 * when orderSn or refundFlag is absent or orderSn is null.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 发货商品页面参数
 */
data class DeliveryGoodsArgs(val orderSn: String, val refundFlag: Boolean) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryGoodsArgs {
            // The class loader is set before reading so that the bundle's values unparcel with
            // this app's classes.
            bundle.classLoader = DeliveryGoodsArgs::class.java.classLoader
            if (!bundle.containsKey("orderSn")) {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            val orderSn = bundle.getString("orderSn")
                ?: throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
            // The key check is needed because getBoolean returns false for a missing key, and that
            // can't be told apart from a real false.
            if (!bundle.containsKey("refundFlag")) {
                throw IllegalArgumentException("Required argument \"refundFlag\" is missing and does not have an android:defaultValue")
            }
            val refundFlag = bundle.getBoolean("refundFlag")
            return DeliveryGoodsArgs(orderSn, refundFlag)
        }
    }

    override fun toString(): String {
        return "DeliveryGoodsFragmentArgs(orderSn=$orderSn, refundFlag=$refundFlag)"
    }
}
