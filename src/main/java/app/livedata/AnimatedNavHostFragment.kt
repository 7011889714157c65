package app.livedata

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav host of the main screen: its fragment destinations are shown by
 * [AnimatedFragmentNavigator].
 */
class AnimatedNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        navHostController.navigatorProvider.addNavigator(AnimatedFragmentNavigator(requireContext(), childFragmentManager, id))
    }
}
