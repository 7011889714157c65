package logistics

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of LogisticsCompanyListFragment: id, the logistics company chosen so far ("" for none),
 * under "id".
 */
data class LogisticsCompanyListFragmentArgs(val id: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LogisticsCompanyListFragmentArgs {
            bundle.classLoader = LogisticsCompanyListFragmentArgs::class.java.classLoader
            return LogisticsCompanyListFragmentArgs(bundle.getString("id") ?: "")
        }
    }
}
