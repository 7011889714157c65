/*
 * Holds the navigation arguments for the order manager screen: two indexes read from a Bundle,
 * each falling back to 0 when its key is absent.
 */
package app.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderManagerFragmentArgs(val index: Int = 0, val orderTabIndex: Int = 0) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderManagerFragmentArgs {
            bundle.classLoader = OrderManagerFragmentArgs::class.java.classLoader
            val __index: Int
            // A missing key gives 0, the same value as the constructor default, so a Bundle
            // without arguments yields the default arguments.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                __index = 0
            }
            val __orderTabIndex: Int
            if (bundle.containsKey("orderTabIndex")) {
                __orderTabIndex = bundle.getInt("orderTabIndex")
            } else {
                __orderTabIndex = 0
            }
            return OrderManagerFragmentArgs(
                __index, __orderTabIndex
            )
        }
    }
}
