/*
 * Builds the navigation step to a goods group's related-goods list as a NavDirections value that
 * carries the group's id and name; relatedGoodsList creates it, and when navigated, actionId picks
 * the destination while arguments supplies the two strings.
 */
package com.mibevo.tourism.seller.ui.goods.group

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class GoodsGroupActions {

    class RelatedGoodsListAction(
            val groupId: String,
            val groupName: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_GoodsGroupRelatedGoodsListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("groupId", groupId)
                putString("groupName", groupName)
            }

        /**
         * Two actions are equal only when both groupId and groupName match by string equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RelatedGoodsListAction) return false
            if (groupId != other.groupId) return false
            return groupName == other.groupName
        }

        override fun hashCode(): Int {
            // Combines as 31 * hash(groupId) + hash(groupName), consistent with equals so equal
            // actions share a hash.
            var result = groupId.hashCode()
            result = 31 * result + groupName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToGoodsGroupRelatedGoodsListFragment(groupId=$groupId," +
                    " groupName=$groupName)"
        }
    }

    companion object {

        /**
         * Returns the action typed as NavDirections.
         */
        fun relatedGoodsList(groupId: String, groupName: String): NavDirections =
                RelatedGoodsListAction(groupId, groupName)
    }
}
