/*
 * Builds the navigation directions for adding a second-level goods group under a parent, plus an
 * argument-free action toward the group sort screen. AddLevel2Action carries the parent's id and
 * name and an optional GoodsGroupEntity. Its arguments getter packs these into a fresh Bundle on
 * each read, and checks the entity's class at run time to store it as Parcelable or Serializable.
 * The companion functions create both actions and return them as plain NavDirections.
 */
package com.mibevo.tourism.seller.ui.goods.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import java.io.Serializable

class GoodsGroupLevel2Actions {

    class AddLevel2Action(
        val parentId: String,
        val parentName: String,
        val level2Entity: GoodsGroupEntity?
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_AddGoodsGroupLevel2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("parentId", parentId)
                result.putString("parentName", parentName)
                // The check is on the class, not the value, so a null level2Entity still takes
                // this branch and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(GoodsGroupEntity::class.java)) {
                    result.putParcelable("level2Entity", level2Entity as Parcelable?)
                } else {
                    // If the class implements neither interface, the exception is thrown only when
                    // arguments is read, not when the action is constructed.
                    if (!Serializable::class.java.isAssignableFrom(GoodsGroupEntity::class.java)) {
                        throw UnsupportedOperationException(GoodsGroupEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("level2Entity", level2Entity as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddLevel2Action) return false
            if (parentId != other.parentId) return false
            if (parentName != other.parentName) return false
            // The entity is compared with its own equals, so whether two actions are equal depends
            // on how GoodsGroupEntity defines equality.
            if (level2Entity != other.level2Entity) return false

            return true
        }

        /**
         * With hashes a, b and c this gives 31 * (31 * a + b) + c; a null entity contributes 0
         * through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int =
            31 * (31 * parentId.hashCode() + parentName.hashCode()) + level2Entity.hashCode()

        override fun toString(): String {
            return "ActionToAddGoodsGroupLevel2Fragment(parentId=$parentId," +
                    " parentName=$parentName, level2Entity=$level2Entity)"
        }
    }

    companion object {

        fun addLevel2Action(
            parentId: String,
            parentName: String,
            level2Entity: GoodsGroupEntity?
        ): NavDirections =
            AddLevel2Action(parentId, parentName, level2Entity)

        /**
         * Uses ActionOnlyNavDirections, so the sort destination receives an empty arguments
         * Bundle.
         */
        fun returnToGoodsGroups(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_GoodsGroupSortFragment)
    }
}
