package com.mibevo.tourism.seller.ui.promotion.gift

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** The route to the gift editor (its graph) for the gift [id]; a null id adds a gift. */
object GiftRoutes {
    fun route(id: String?): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_GraphEditPromotionGift
        override val arguments = bundleOf("id" to id)
    }
}
