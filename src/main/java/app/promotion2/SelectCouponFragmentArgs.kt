/*
 * Reads the required selectedCouponList argument from a navigation Bundle as a parcelable array
 * and copies it into a typed coupon array. A missing key or a null array throws
 * IllegalArgumentException, so the result is never null, though it may be empty.
 */
package app.promotion2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.CouponListEntity

data class SelectCouponFragmentArgs(
    val selectedCouponList: Array<CouponListEntity>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCouponFragmentArgs {
            bundle.classLoader = SelectCouponFragmentArgs::class.java.classLoader
            val __selectedCouponList : Array<CouponListEntity>?
            if (bundle.containsKey("selectedCouponList")) {
                val __array = bundle.getParcelableArray("selectedCouponList")
                __selectedCouponList = if (__array != null) {
                    // Each element is cast individually, so an element of another type throws
                    // ClassCastException here.
                    Array<CouponListEntity>(__array.size) { __array[it] as CouponListEntity }
                } else {
                    null
                }
                // Covers the case where the key is present but holds null.
                if (__selectedCouponList == null) {
                    throw IllegalArgumentException("Argument \"selectedCouponList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCouponList\" is missing and does not have an android:defaultValue")
            }
            return SelectCouponFragmentArgs(__selectedCouponList)
        }
    }
}
