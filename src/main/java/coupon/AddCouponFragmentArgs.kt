package coupon

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the coupon editor (AddCouponFragment): the coupon's id, empty for a new coupon
 * (also when the key is absent).
 */
data class AddCouponFragmentArgs(
    val id: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCouponFragmentArgs {
            bundle.classLoader = AddCouponFragmentArgs::class.java.classLoader
            return AddCouponFragmentArgs(bundle.getString("id") ?: "")
        }
    }
}
