package app.prefs

import android.util.TypedValue
import core.AppContextHolder
import app.navigation.KeyValueStore

/**
 * App-level preferences stored in KeyValueStore common store
 *
 * These are device-specific settings that persist across user sessions
 */
object AppPrefs {

    /**
     * First open flag - indicates if this is the first app launch
     */
    var isFirstOpen: Boolean
        get() = KeyValueStore.getCommonValue("sp_key_first_open", true)
        set(value) = KeyValueStore.saveCommonValue("sp_key_first_open", value)

    /**
     * Cached keyboard height
     */
    var keyboardHeight: Int
        get() {
            // The default is 350dp in pixels for the current display, for example 1050 px at
            // density 3.0. It is computed on every read and never stored.
            val defaultHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                350f,
                AppContextHolder.context().resources.displayMetrics,
            ).toInt()
            // Key strings mix lower and upper case; renaming any key here loses the value already
            // stored under it.
            return KeyValueStore.getCommonValue("sp_key_cache_keyboard_height", defaultHeight)
        }
        set(value) {
            // Zero or negative heights are dropped, leaving the last stored height.
            if (value > 0) {
                KeyValueStore.saveCommonValue("sp_key_cache_keyboard_height", value)
            }
        }

    /**
     * Device ID
     */
    var deviceId: String
        get() = KeyValueStore.getCommonValue("sp_key_device_id", "")
        set(value) = KeyValueStore.saveCommonValue("sp_key_device_id", value)

    /**
     * Current push registration ID
     */
    var currentPushRegId: String
        get() = KeyValueStore.getCommonValue("sp_key_current_push_reg_id", "")
        set(value) = KeyValueStore.saveCommonValue("sp_key_current_push_reg_id", value)

    /**
     * Current push manufacturer
     */
    var currentPushManufacturer: Int
        get() = KeyValueStore.getCommonValue("sp_key_current_push_manufacturer", 0)
        set(value) = KeyValueStore.saveCommonValue("sp_key_current_push_manufacturer", value)


    /**
     * Login type, defaults to 1
     */
    var loginType: Int
        get() = KeyValueStore.getCommonValue("SP_KEY_LOGIN_TYPE", 1)
        set(value) = KeyValueStore.saveCommonValue("SP_KEY_LOGIN_TYPE", value)

    /**
     * Saved login account
     */
    var loginAccount: String
        get() = KeyValueStore.getCommonValue("SP_KEY_LOGIN_ACCOUNT", "")
        set(value) = KeyValueStore.saveCommonValue("SP_KEY_LOGIN_ACCOUNT", value)

    /**
     * Small widget applications data
     */
    var widgetApplicationsSmallData: String
        get() = KeyValueStore.getCommonValue("SP_KEY_WIDGET_APPLICATIONS_SMALL_DATA", "")
        set(value) = KeyValueStore.saveCommonValue("SP_KEY_WIDGET_APPLICATIONS_SMALL_DATA", value)

    /**
     * Widget applications data
     */
    var widgetApplicationsData: String
        get() = KeyValueStore.getCommonValue("SP_KEY_WIDGET_APPLICATIONS_DATA", "")
        set(value) = KeyValueStore.saveCommonValue("SP_KEY_WIDGET_APPLICATIONS_DATA", value)

    /**
     * Widget today data ID list
     */
    var widgetTodayDataIdList: String
        get() = KeyValueStore.getCommonValue("SP_KEY_WIDGET_TODAY_DATA_ID_LIST", "")
        set(value) = KeyValueStore.saveCommonValue("SP_KEY_WIDGET_TODAY_DATA_ID_LIST", value)

    /**
     * Check if should notify about update, with 24-hour cooldown
     */
    fun shouldNotifyUpdate(): Boolean {
        // With the default 0L, the first call on a device always returns true.
        val lastNotifyTime = KeyValueStore.getCommonValue("SP_KEY_PREV_UPDATE_NOTIFY_TIME", 0L)
        val current = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 = 86,400,000 ms and the check is strictly greater. If the clock is
        // set back, the difference is negative and this returns false.
        if (current - lastNotifyTime > 24 * 60 * 60 * 1000L) {
            // Only the time of a returned true is stored, so calls that return false do not push
            // the next allowed time back.
            KeyValueStore.saveCommonValue("SP_KEY_PREV_UPDATE_NOTIFY_TIME", current)
            return true
        }
        return false
    }
}
