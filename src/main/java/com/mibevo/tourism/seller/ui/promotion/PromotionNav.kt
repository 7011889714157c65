package com.mibevo.tourism.seller.ui.promotion

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.NavigationUtils

/**
 * Navigates by the action [actionId] with [args] as its arguments, the way NavigationUtils does:
 * an action the current destination does not know (a screen not in the graph) is not taken.
 */
internal fun NavController?.navigateAction(actionId: Int, vararg args: Pair<String, Any?>) {
    NavigationUtils.navigate(this, object : NavDirections {
        override val actionId: Int = actionId
        override val arguments: Bundle = bundleOf(*args)
    })
}
