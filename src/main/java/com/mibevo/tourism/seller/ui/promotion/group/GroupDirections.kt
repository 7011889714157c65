package com.mibevo.tourism.seller.ui.promotion.group

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/**
 * The actions of the group buy screens: the editor of one activity (its graph, with the activity
 * id; "" adds one) and the group price setting of the chosen goods' specs.
 */
class GroupDirections private constructor() {

  private data class Action(override val actionId: Int, val args: Bundle) : NavDirections {
    override val arguments: Bundle
      get() = Bundle(args)
  }

  companion object {
    fun actionToAddGroup(activityId: String): NavDirections =
        Action(R.id.action_to_GraphEditPromotionGroup, Bundle().apply { putString("activityId", activityId) })

    fun actionToGroupPrice(): NavDirections = Action(R.id.action_to_GroupPriceFragment, Bundle())
  }
}
