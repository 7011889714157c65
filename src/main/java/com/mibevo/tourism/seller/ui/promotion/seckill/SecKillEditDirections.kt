package com.mibevo.tourism.seller.ui.promotion.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.SecKillEntity

/*
 * The other actions of the seckill screens, called as SecKillNavDirections.xxx: the editor of one
 * activity (its graph, with the activity id; "" adds one) and the price and stock setting of its
 * specs.
 */

private data class SecKillAction(override val actionId: Int, val args: Bundle) : NavDirections {
  override val arguments: Bundle
    get() = Bundle(args)
}

fun SecKillNavDirections.Companion.actionToSecKillDetail(activityId: String): NavDirections =
    SecKillAction(R.id.action_to_GraphEditPromotionSecKill, Bundle().apply { putString("activityId", activityId) })

fun SecKillNavDirections.Companion.actionToSecKillSetting(secKill: SecKillEntity?): NavDirections =
    SecKillAction(R.id.action_to_SecKillSettingFragment, Bundle().apply { putParcelable("e", secKill) })
