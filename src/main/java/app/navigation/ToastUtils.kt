/*
 * Wraps system services reached through the app-wide context from AppContextHolder, so callers
 * need no Context of their own. Many members are only other names for show or copyText, so a
 * change to those two reaches every alias. Nothing here holds state between calls.
 */
package app.navigation

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import core.AppContextHolder
import utils.ScreenUtils

/**
 * Toasts and device checks for code that has no view at hand: toasts, screen size, clipboard and
 * soft keyboard.
 */
object ToastUtils {
    /**
     * Null or empty text shows no toast, so a message that may be missing can be passed in as it
     * is.
     */
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * getText keeps any styling in the resource string; an unknown id throws
     * Resources.NotFoundException.
     */
    fun show(@StringRes id: Int) = show(AppContextHolder.getContext().getText(id))

    fun showToast(text: CharSequence?) = show(text)

    fun showToast(@StringRes id: Int) = show(id)

    fun showRes(@StringRes id: Int) = show(id)

    fun showToastRes(@StringRes id: Int) = show(id)

    fun showMessageRes(@StringRes id: Int) = show(id)

    fun showMessage(text: CharSequence?) = show(text)

    fun toast(text: CharSequence?) = show(text)

    fun success(text: CharSequence?) = show(text)

    fun showSuccess(text: CharSequence?) = show(text)

    fun isNetworkAvailable(): Boolean {
        val manager = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    fun screenWidth(): Int = ScreenUtils.getScreenWidth()

    val screenWidth: Int
        /**
         * The JVM name keeps this getter from clashing with the function getScreenWidth(), which
         * has the same JVM signature.
         */
        @JvmName("screenWidthValue") get() = ScreenUtils.getScreenWidth()

    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    fun screenHeight(): Int = ScreenUtils.getScreenHeight()

    /** The system status bar's height in pixels, 0 where the system does not give one. */
    fun getStatusBarHeight(): Int {
        val resources = AppContextHolder.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when no such resource exists, which is why only a positive id is
        // read.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Puts text on the clipboard under label; nothing is toasted. */
    fun copyText(text: CharSequence?, label: CharSequence?) {
        val manager = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null text is stored as an empty clip rather than skipped.
        manager.setPrimaryClip(ClipData.newPlainText(label, text ?: ""))
    }

    /**
     * When no label is given, the text itself is the label.
     */
    fun copy(text: CharSequence?, label: CharSequence? = text) = copyText(text, label)

    fun copyToClipboard(text: CharSequence?, label: CharSequence? = text) = copyText(text, label)

    fun copyWithLabel(text: CharSequence?, label: CharSequence?) = copyText(text, label)

    fun hideSoftInput(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the window the view is shown in.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(view: View) = hideSoftInput(view)

    fun showSoftInput(view: View) {
        // Focus is requested first because the input method serves the view that has focus.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun moveCursorToEnd(editText: EditText) {
        // Null text gives 0, which puts the cursor at the start.
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Shakes the view sideways for half a second. */
    fun shake(view: View) {
        // Offsets are in pixels and shrink from 12 to 8 to 4 before ending at 0, so the view
        // settles where it began.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 12f, -12f, 8f, -8f, 4f, -4f, 0f)
            .setDuration(500)
            .start()
    }

    /** Opens the app's page of the system settings, where its notifications are switched on. */
    fun openNotificationSettings(activity: Activity) {
        // No new-task flag is needed because the start comes from an Activity.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
