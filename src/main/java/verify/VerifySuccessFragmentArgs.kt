/*
 * Rebuilds the success screen's arguments from a Bundle: one parcelable array of tickets and one
 * of rights. Both keys must be present, or IllegalArgumentException is thrown. Either key may
 * still map to null, and that null is kept as the property value. A non-null array is copied
 * element by element into a typed array, keeping its order and length.
 */
package verify

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.TicketListEntity
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity
import kotlin.jvm.JvmStatic

/**
 * Safe args global arguments to the fragment.
 */
data class VerifySuccessFragmentArgs(
        val codeList: Array<TicketListEntity>?,
        val rightsList: Array<VerifyRightsListEntity>?
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): VerifySuccessFragmentArgs {
                        bundle.setClassLoader(VerifySuccessFragmentArgs::class.java.classLoader)
                        val __codeList : Array<TicketListEntity>?
                        if (bundle.containsKey("codeList")) {
                                // getParcelableArray gives an array of Parcelable, so each element
                                // is cast and copied, and an element of any other type throws
                                // ClassCastException. For example, a stored array of 3 tickets
                                // becomes a 3-element Array<TicketListEntity> in the same order.
                                val __array = bundle.getParcelableArray("codeList")
                                if (__array != null) {
                                        val codeItems = ArrayList<TicketListEntity>(__array.size)
                                        for (value in __array) {
                                                codeItems.add(value as TicketListEntity)
                                        }
                                        __codeList = codeItems.toTypedArray()
                                } else {
                                        __codeList = null
                                }
                        } else {
                                // A missing key is an error, but a key whose value is null is
                                // accepted.
                                throw IllegalArgumentException("Required argument \"codeList\" is missing and does not have an android:defaultValue")
                        }
                        val __rightsList : Array<VerifyRightsListEntity>?
                        if (bundle.containsKey("rightsList")) {
                                val __array = bundle.getParcelableArray("rightsList")
                                // An empty stored array yields an empty typed array, not null.
                                if (__array != null) {
                                        val rightItems = ArrayList<VerifyRightsListEntity>(__array.size)
                                        for (value in __array) {
                                                rightItems.add(value as VerifyRightsListEntity)
                                        }
                                        __rightsList = rightItems.toTypedArray()
                                } else {
                                        __rightsList = null
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"rightsList\" is missing and does not have an android:defaultValue")
                        }
                return VerifySuccessFragmentArgs(__codeList, __rightsList)
                }
        }
}
