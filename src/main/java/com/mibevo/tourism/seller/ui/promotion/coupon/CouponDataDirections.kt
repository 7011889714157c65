/*
 * Builds the navigation action to a coupon's data page, carrying the coupon as the Parcelable
 * argument "e".
 */
package com.mibevo.tourism.seller.ui.promotion.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponListEntity

/** The action to a coupon's data (CouponDataFragment, argument "e": the coupon). */
class CouponDataDirections private constructor() {
  companion object {
    fun actionToCouponData(e: CouponListEntity?): NavDirections = ActionToCouponData(e)
  }

  data class ActionToCouponData(val e: CouponListEntity?) : NavDirections {
    override val actionId: Int = R.id.action_to_CouponDataFragment

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast requires the CouponListEntity at run time to be Parcelable; a null coupon is
        // stored as null.
        result.putParcelable("e", this.e as Parcelable?)
        return result
      }
  }
}
