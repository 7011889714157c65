package com.mibevo.tourism.seller.ui.promotion.reduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R
import app.promotion2.AddReductionFragmentArgs
import promotion.ReductionDataFragmentArgs

/** Directions to the screens of a full reduction. */
object ReductionDirections {

    /** To the data of the full reduction [activityId] (ReductionDataFragment). */
    fun actionToReductionDetail(activityId: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_ReductionDataFragment
        override val arguments: Bundle = ReductionDataFragmentArgs(activityId).toBundle()
    }

    /** To the editor of the full reduction [id] ("" for a new one) of [fullReductionActivityType]. */
    fun actionToAddReduction(id: String, fullReductionActivityType: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_GraphEditPromotionReduction
        override val arguments: Bundle = Bundle().apply {
            putString("id", id)
            putString("fullReductionActivityType", fullReductionActivityType)
        }
    }
}
