/*
 * Parses and holds the required, non-null buyerId navigation argument. Two instances are equal
 * when their buyerId values match.
 */
package app.goods.select

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * GoodsSelectFragmentArgs
 *
 * Designed for: GoodsSelectForConversationFragment路由Args解析类，用于统一管理导航传参
 */
class GoodsSelectFragmentArgs(val buyerId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsSelectFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = GoodsSelectFragmentArgs::class.java.classLoader
            // A missing key and a null value each throw IllegalArgumentException, so the returned
            // args always hold a non-null buyerId.
            if (!bundle.containsKey("buyerId")) {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing"
                        + " and does not have an android:defaultValue")
            }
            val buyerId: String = bundle.getString("buyerId")
                ?: throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
            return GoodsSelectFragmentArgs(buyerId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsSelectFragmentArgs) return false
        return buyerId == other.buyerId
    }

    /**
     * The hash comes from buyerId alone, which matches equals.
     */
    override fun hashCode(): Int {
        var result = buyerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoodsSelectForConversationFragmentArgs(buyerId=$buyerId)"
    }

}
