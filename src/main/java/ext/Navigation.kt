package ext

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.NavigationUtils

/** Navigates unless the directions do not start from the current destination (see NavigationUtils.navigate). */
fun NavController.navigateProtected(directions: NavDirections) = NavigationUtils.navigate(this, directions)
