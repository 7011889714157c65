package com.mibevo.tourism.seller.ui.promotion.coupon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** The action to the coupon editor graph (AddCouponFragment, argument "id": empty to add). */
class CouponNavDirections private constructor() {
  companion object {
    fun nav2addOrEditCoupon(id: String): NavDirections = Nav2addOrEditCoupon(id)
  }

  data class Nav2addOrEditCoupon(val id: String) : NavDirections {
    override val actionId: Int = R.id.action_to_GraphAddCoupon

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }
}
