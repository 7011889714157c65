/*
 * Holds the two string arguments of the related-goods list screen and rebuilds them from a
 * navigation Bundle. fromBundle requires both keys to be present with non-null values and throws
 * IllegalArgumentException otherwise; equality and hashing use both fields, so two instances with
 * the same id and name are interchangeable.
 */
package app.goodsgroup

import android.os.Bundle
import androidx.navigation.NavArgs

class GoodsGroupRelatedGoodsListFragmentArgs(
    val groupId: String,
    val groupName: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsGroupRelatedGoodsListFragmentArgs) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        // Standard 31-multiplier combination: groupId "a" (hash 97) and groupName "b" (hash 98)
        // give 31*97+98 = 3105.
        result = 31 * result + groupName.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoodsGroupRelatedGoodsListFragmentArgs(groupId=$groupId, groupName=$groupName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsGroupRelatedGoodsListFragmentArgs {
            // The class loader is set to this class's loader before any value is read from the
            // bundle.
            bundle.classLoader = GoodsGroupRelatedGoodsListFragmentArgs::class.java.classLoader
            val __groupId: String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                // getString can return null even when the key exists, so presence and non-null are
                // checked separately.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __groupName: String?
            if (bundle.containsKey("groupName")) {
                __groupName = bundle.getString("groupName")
                if (__groupName == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
            }
            return GoodsGroupRelatedGoodsListFragmentArgs(__groupId, __groupName)
        }
    }
}
