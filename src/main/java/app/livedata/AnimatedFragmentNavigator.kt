/*
 * Swaps in default transition animators for fragment navigation. When the passed options leave all
 * four animations unset, they are rebuilt with the library's animators. With no options at all,
 * defaults apply only once the back stack holds an entry. Any other options reach the base
 * navigator as passed.
 */
package app.livedata

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.solbebex.baselib.R

/**
 * Sharing the name "fragment" with FragmentNavigator lets this class take its place for fragment
 * destinations when it is added to a navigator provider.
 */
@Navigator.Name("fragment")
class AnimatedFragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val options = navOptions?.let {
            // -1 means unset in NavOptions, so setting even one animation keeps the caller's
            // options exactly as they are.
            if (it.enterAnim == -1 &&
                it.exitAnim == -1 &&
                it.popEnterAnim == -1 &&
                it.popExitAnim == -1
            ) {
                // Only single-top, and pop-up-to with its inclusive flag, are copied into the
                // rebuilt options.
                NavOptions.Builder()
                    .setLaunchSingleTop(it.shouldLaunchSingleTop())
                    .setPopUpTo(it.popUpToId, it.isPopUpToInclusive())
                    .setEnterAnim(R.animator.baselib_nav_enter_anim)
                    .setExitAnim(R.animator.baselib_nav_exit_anim)
                    .setPopEnterAnim(R.animator.baselib_nav_pop_enter_anim)
                    .setPopExitAnim(R.animator.baselib_nav_pop_exit_anim)
                    .build()
            } else {
                it
            }
        } ?: if (state.backStack.value.isNotEmpty()) {
            NavOptions.Builder()
                .setEnterAnim(R.animator.baselib_nav_enter_anim)
                .setExitAnim(R.animator.baselib_nav_exit_anim)
                .setPopEnterAnim(R.animator.baselib_nav_pop_enter_anim)
                .setPopExitAnim(R.animator.baselib_nav_pop_exit_anim)
                .build()
        } else {
            // An empty back stack means the start destination, which is shown without animation.
            null
        }
        return super.navigate(destination, args, options, navigatorExtras)
    }
}
