package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Moving between screens and telling other screens what changed: safe navigation, bus events,
 * phone calls and intent extras.
 */
object NavigationUtils {
    /**
     * Navigates unless the directions do not start from the current destination (a second tap
     * while the first navigation runs, for one); a null controller does nothing.
     */
    fun navigate(controller: NavController?, navDirections: NavDirections) {
        try {
            controller?.navigate(navDirections)
        } catch (e: IllegalArgumentException) {
            Log.w("NavigationUtils", "not navigated: ${e.message}")
        }
    }

    fun navigateSafely(controller: NavController?, navDirections: NavDirections) = navigate(controller, navDirections)

    fun safeNavigate(controller: NavController?, navDirections: NavDirections) = navigate(controller, navDirections)

    fun navigateSafe(controller: NavController?, navDirections: NavDirections) = navigate(controller, navDirections)

    /** Posts value on the LiveEventBus channel key. */
    fun post(key: String, value: Any?) {
        LiveEventBus.get<Any?>(key).post(value)
    }

    fun postEvent(key: String, value: Any?) = post(key, value)

    fun postBusEvent(key: String, value: Any?) = post(key, value)

    /** Hands a result to the screen below, which listens on the bus channel key. */
    fun setResult(key: String, value: Boolean) = post(key, value)

    /** Opens the dialer with the number filled in; the user places the call. */
    fun dial(context: Context, phone: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun dialPhone(context: Context, phone: String?) = dial(context, phone)

    fun callPhone(context: Context, phone: String?) = dial(context, phone)

    fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = intent.putExtras(bundleOf(*pairs))

    fun withExtras(intent: Intent): Intent = putExtras(intent)

    fun withArgs(intent: Intent): Intent = putExtras(intent)

    /** True once the dialog has been added, so a second show of the same instance can be skipped. */
    fun isDialogShowing(dialog: DialogFragment): Boolean = dialog.isAdded

    fun showSoftKeyboard(editText: EditText) = ToastUtils.showSoftInput(editText)
}
