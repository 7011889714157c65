/*
 * Builds the navigation actions that carry a customer id into four customer screens. Each nested
 * data class pairs a fixed action id from R with an arguments getter that puts the id into a
 * Bundle. The companion functions are the entry points callers use, and they return only the
 * NavDirections interface. Because these are data classes, two actions with the same buyerId
 * compare equal.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/**
 * Every action stores its id under the key "buyerId", which must match the argument name the
 * destination reads, as UsableZenvaRiaFragmentArgs does.
 */
class CustomerInfoDirections {
    data class ActionToUsableCouponFragment(
        /**
         * 客户id
         */
        val buyerId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_UsableCouponFragment
        /**
         * This is a getter, not a stored value, so each read builds a new Bundle; changing one
         * returned Bundle has no effect on the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }
    }

    data class ActionToUsableIntegralFragment(
        /**
         * 客户id
         */
        val buyerId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_UsableIntegralFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }
    }

    data class ActionToUsableZenvaRiaFragment(
        /**
         * 客户id
         */
        val buyerId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_UsableZenvaRiaFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }
    }

    data class ActionToCustomerInfoFragment(
        /**
         * 客户id
         */
        val buyerId: String
    ) : NavDirections {
        /**
         * This action uses the same key as the others, so the same id can be passed back into the
         * customer info screen from any of the screens above.
         */
        override val actionId: Int = R.id.action_to_CustomerInfoFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }
    }

    /**
     * Each factory only wraps its buyerId in the matching action; the id is not checked, so an
     * empty string is passed through unchanged.
     */
    companion object {
        fun toUsableCoupon(buyerId: String): NavDirections = ActionToUsableCouponFragment(buyerId)

        fun toUsableIntegral(buyerId: String): NavDirections =
            ActionToUsableIntegralFragment(buyerId)

        fun toUsableZenvaRia(buyerId: String): NavDirections =
            ActionToUsableZenvaRiaFragment(buyerId)

        fun toCustomerInfo(buyerId: String): NavDirections = ActionToCustomerInfoFragment(buyerId)
    }
}
