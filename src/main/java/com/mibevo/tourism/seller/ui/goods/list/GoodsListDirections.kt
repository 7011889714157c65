/*
 * Builds navigation actions from the goods list to three screens: batch management, price change
 * and stock count change. Each private class pairs a fixed action id with one string argument. It
 * packs that string into a fresh Bundle under its own key and bases equality, hash and text on
 * that string alone. Callers get these only through the companion factories, which return the
 * NavDirections interface.
 */
package com.mibevo.tourism.seller.ui.goods.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class GoodsListDirections {
    private class BatchManageDirections(
        private val labelType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_GoodsBatchManageFragment

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * navigations with the same object.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("labelType", this@BatchManageDirections.labelType)
        }

        override fun toString(): String =
            "ActionToGoodsBatchManageFragment(labelType=$labelType)"

        /**
         * Hash and equality use only labelType, because actionId is fixed for the class;
         * actionToBatchManage("a") therefore equals another actionToBatchManage("a").
         */
        override fun hashCode(): Int = labelType.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BatchManageDirections) return false
            if (labelType != other.labelType) return false
            return true
        }
    }

    private class ModifyPriceDirections(
        private val vendorSpuId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_GoodsModifyPriceFragment

        override val arguments: Bundle get() = Bundle().apply {
            // The key here is vendorSpuId, while the stock count action uses spuId, so the two
            // target screens read different argument names.
            putString("vendorSpuId", this@ModifyPriceDirections.vendorSpuId)
        }

        override fun toString(): String =
            "ActionToGoodsModifyPriceFragment(vendorSpuId=$vendorSpuId)"

        override fun hashCode(): Int = vendorSpuId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifyPriceDirections) return false
            if (vendorSpuId != other.vendorSpuId) return false
            return true
        }
    }

    private class ModifyStoreCountDirections(
        private val spuId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_GoodsModifyStoreCountFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("spuId", this@ModifyStoreCountDirections.spuId)
        }

        override fun toString(): String =
            "ActionToGoodsModifyStoreCountFragment(spuId=$spuId)"

        override fun hashCode(): Int = spuId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifyStoreCountDirections) return false
            if (spuId != other.spuId) return false
            return true
        }
    }

    companion object {
        /**
         * The factories keep the concrete classes private and pass any string through unchanged,
         * an empty one included.
         */
        fun actionToBatchManage(labelType: String): NavDirections =
            BatchManageDirections(labelType)

        fun actionToModifyPrice(vendorSpuId: String): NavDirections =
            ModifyPriceDirections(vendorSpuId)

        fun actionToModifyStoreCount(spuId: String): NavDirections =
            ModifyStoreCountDirections(spuId)
    }
}
