/*
 * Carries the group ids already selected when opening the group-selection screen and rebuilds them
 * from a navigation Bundle, throwing IllegalArgumentException when the string array is missing or
 * null.
 */
package app.goodsgroup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 选择商品分组页面参数
 * */
class GoodsGroupSelectFragmentArgs(
    val selectedIdList: Array<out String>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsGroupSelectFragmentArgs) return false
        // contentEquals compares elements, so two distinct arrays both holding ["1","2"] are
        // equal; plain array equality would compare identity.
        if (!selectedIdList.contentEquals(other.selectedIdList)) return false
        return true
    }

    override fun hashCode(): Int {
        // Content-based to stay consistent with equals, which is order-sensitive.
        return selectedIdList.contentHashCode()
    }

    override fun toString(): String {
        return "GoodsGroupSelectFragmentArgs(selectedIdList=${selectedIdList.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsGroupSelectFragmentArgs {
            bundle.classLoader = GoodsGroupSelectFragmentArgs::class.java.classLoader
            val __selectedIdList : Array<out String>
            if (bundle.containsKey("selectedIdList")) {
                // A present key whose value is null or not a string array yields null here and is
                // rejected below.
                val selectedIdListArray = bundle.getStringArray("selectedIdList")
                if (selectedIdListArray != null) {
                    __selectedIdList = selectedIdListArray
                } else {
                    throw IllegalArgumentException("Argument \"selectedIdList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedIdList\" is missing and does not have an android:defaultValue")
            }
            return GoodsGroupSelectFragmentArgs(__selectedIdList)
        }
    }
}
