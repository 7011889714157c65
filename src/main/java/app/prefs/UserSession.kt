package app.prefs

import androidx.annotation.MainThread
import push.PushRegistrar
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.repository.entity.UserEntity
import com.mibevo.tourism.seller.repository.entity.VendorInfoEntity
import com.mibevo.tourism.seller.utils.NotificationHelper
import com.mibevo.tourism.seller.utils.SentryHelper
import track.TrackUtils
import message.MessageRepository
import app.article2.AliasBuilder
import core.AppContextHolder
import app.livedata.BaseViewModel
import app.navigation.KeyValueStore

/**
 * User session management for login/token/user info
 *
 * All data is stored in KeyValueStore's userStore and is scoped to the current user
 * logout() clears that store
 */
object UserSession {

    /**
     * Authentication token
     */
    val token: String
        get() = KeyValueStore.getUserValue("sp_key_token", "")

    /**
     * User ID
     */
    var userId: String
        get() = KeyValueStore.getUserValue("SP_KEY_USER_ID", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_USER_ID", value)

    /**
     * IM user ID
     */
    var imUserId: String
        @JvmName("imUserId") get() = KeyValueStore.getUserValue("SP_KEY_IM_USER_ID", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_IM_USER_ID", value)

    /**
     * All user values read as "" or their given default when missing, including after logout
     * clears the store.
     */
    var userName: String
        get() = KeyValueStore.getUserValue("SP_KEY_USER_NAME", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_USER_NAME", value)

    var nickName: String
        get() = KeyValueStore.getUserValue("SP_KEY_USER_NICK_NAME", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_USER_NICK_NAME", value)

    var avatar: String
        get() = KeyValueStore.getUserValue("SP_KEY_USER_AVATAR", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_USER_AVATAR", value)


    var vendorName: String
        get() = KeyValueStore.getUserValue("SP_KEY_VENDOR_NAME", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_VENDOR_NAME", value)


    var vendorId: String
        get() = KeyValueStore.getUserValue("SP_KEY_VENDOR_ID", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_VENDOR_ID", value)

    var account: String
        get() = KeyValueStore.getUserValue("SP_KEY_ACCOUNT", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_ACCOUNT", value)

    /**
     * Vendor type
     */
    var vendorType: Int
        get() = KeyValueStore.getUserValue("SP_KEY_VENDOR_TYPE", 0)
        set(value) = KeyValueStore.saveUserValue("SP_KEY_VENDOR_TYPE", value)

    var vendorLogo: String
        get() = KeyValueStore.getUserValue("SP_KEY_VENDOR_LOGO", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_VENDOR_LOGO", value)

    var role: String
        get() = KeyValueStore.getUserValue("SP_KEY_USER_ROLE", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_USER_ROLE", value)


    /**
     * Distribution flag
     */
    var isDistributionFlag: Boolean
        get() = KeyValueStore.getUserValue("SP_KEY_DISTRIBUTION_FLAG", false)
        set(value) = KeyValueStore.saveUserValue("SP_KEY_DISTRIBUTION_FLAG", value)

    /**
     * Default goods label
     */
    var defaultGoodsLabel: String
        get() = KeyValueStore.getUserValue("SP_KEY_DEFAULT_GOODS_LABEL", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_DEFAULT_GOODS_LABEL", value)

    /**
     * User permission codes, stored comma-separated
     */
    var permissionCodes: List<String>
        get() {
            // An empty stored string splits into a list with one empty string, not an empty list.
            // "a,b" reads as ["a", "b"].
            val str = KeyValueStore.getUserValue("SP_KEY_PERMISSION_CODES", "")
            // A code that contains a comma comes back as two codes.
            return str.split(",")
        }
        set(value) = KeyValueStore.saveUserValue("SP_KEY_PERMISSION_CODES", value.joinToString(","))

    /**
     * Email address
     */
    var email: String
        get() = KeyValueStore.getUserValue("SP_KEY_EMAIL", "")
        set(value) = KeyValueStore.saveUserValue("SP_KEY_EMAIL", value)

    /**
     * Check if user is logged in (token and user ID are not empty)
     */
    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = token.isNotEmpty() && userId.isNotEmpty()

    /** The function form of [isLoggedIn]. */
    fun isLoggedIn(): Boolean = isLoggedIn

    /**
     * Clear all user session data
     *
     * Resets helpers tied to the current user and clears the user-specific KeyValueStore.
     * The common store (app preferences) is not cleared.
     */
    @MainThread
    fun logout() {
        // The user store is cleared last, after the helpers below have run.
        SentryHelper.clearUserInfo()
        initDone = false
        BaseViewModel.cancelAll()
        TrackUtils.reset()
        MessageRepository.logout()
        PushRegistrar.unregister(App.context)
        NotificationHelper.clearAllNotifications()
        NotificationHelper.cancelMessageNotifications()
        KeyValueStore.userStore.clearAll()
    }

    /**
     * Save complete user info at once
     */
    fun saveUser(user: UserEntity) {
        // Each assignment is a separate write to the user store.
        userId = user.id
        userName = user.username
        nickName = user.nickName
        avatar = user.avatar
        this.email = user.email
        vendorId = user.vendorId
        vendorName = user.vendorName
        account = user.account
        role = user.roleName
        imUserId = user.imId
        // The push alias is built from this user's id and vendorId. isProduction is true only when
        // the base URL exactly matches the production string, including case and any trailing
        // slash.
        PushRegistrar.register(
            context = App.context,
            alias = AliasBuilder.buildAlias(userId = user.id, vendorId = user.vendorId),
            isProduction = AppContextHolder.baseUrl().contentEquals("https://seller.example")
        )
        // initDone lives only in memory and logout resets it, so setUserInfo runs at most
        // once per login.
        if (!initDone) {
            SentryHelper.setUserInfo()
            initDone = true
        }
    }

    /**
     * vendorId and vendorName are also written by saveUser; whichever runs last wins. Push
     * registration is not redone here.
     */
    fun saveVendor(vendorInfo: VendorInfoEntity) {
        vendorLogo = vendorInfo.logo
        vendorId = vendorInfo.id
        vendorName = vendorInfo.name
        vendorType = vendorInfo.showType
        isDistributionFlag = vendorInfo.distributionFlag
    }

    /** Whether the user info has already been passed to SentryHelper. */
    var initDone = false

    /** The function form of [imUserId]. */
    fun getImUserId(): String = imUserId
}
