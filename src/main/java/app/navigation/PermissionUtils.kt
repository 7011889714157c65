/*
 * Requests runtime permissions through PermissionX for a Fragment or a FragmentActivity and
 * reports one Boolean, true only when every requested permission was granted. requestPermission
 * adds two dialogs: one explains the reason when permissions are denied but can be asked again,
 * and the other sends the user to system settings when they can no longer be asked. The
 * NotReminderAgain variants register neither dialog and report a denial straight away. A
 * fragment's result is forced to false once it has no context. The media helpers choose the read
 * permission that matches the device's API level.
 */
package app.navigation

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * The array is spread into a list for PermissionX; each dialog callback receives the permissions
 * still denied, and the result passes on only whether all were granted.
 */
fun requestPermission(fragment: Fragment, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    PermissionX.init(fragment)
        .permissions(listOf(*permissions))
        .onExplainRequestReason { scope, deniedList ->
            showFragmentRationaleDialog(scope, deniedList)
        }
        .onForwardToSettings { scope, deniedList ->
            showFragmentSettingsDialog(scope, deniedList)
        }
        .request { allGranted, grantedList, deniedList ->
            onFragmentPermissionResult(fragment, onResult, allGranted, grantedList, deniedList)
        }
}


/**
 * Same flow for an activity host; its result is passed through without the context check that
 * fragments get.
 */
fun requestPermission(fragmentActivity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    PermissionX.init(fragmentActivity)
        .permissions(listOf(*permissions))
        .onExplainRequestReason { scope,deniedList ->
            showActivityRationaleDialog(scope,deniedList)
        }
        .onForwardToSettings { scope,deniedList ->
            showActivitySettingsDialog(scope,deniedList)
        }
        .request { allGrant, grantedList, deniedList ->
            onActivityPermissionResult(onResult, allGrant, grantedList, deniedList)
        }
}


// Fragment 已脱离宿主时按未授权处理
private fun onFragmentPermissionResult(fragment: Fragment, onResult: (Boolean) -> Unit, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    // Only the all-granted flag counts: asking for camera and microphone and getting only the
    // camera reports false.
    if (fragment.context == null) {
        onResult(false)
    } else {
        onResult(allGranted)
    }
}


/**
 * With no explain or forward callback registered, PermissionX shows neither dialog, so a refused
 * permission goes straight to onResult(false).
 */
fun requestPermissionNotReminderAgain(fragment: Fragment, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    PermissionX.init(fragment)
        .permissions(listOf(*permissions))
        .request { allGranted, grantedList, deniedList ->
            onFragmentPermissionNotReminderResult(fragment, onResult, allGranted, grantedList, deniedList)
        }
}


/**
 * Activity form of the request without dialogs; its result has no context check.
 */
fun requestPermissionNotReminderAgain(fragmentActivity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    PermissionX.init(fragmentActivity)
        .permissions(listOf(*permissions))
        .request { allGranted, grantedList, deniedList ->
            onActivityPermissionNotReminderResult(onResult, allGranted, grantedList, deniedList)
        }
}

private fun onFragmentPermissionNotReminderResult(fragment: Fragment, onResult: (Boolean) -> Unit, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    // A detached fragment reports false whatever was granted.
    if (fragment.context == null) {
        onResult(false)
    } else {
        onResult(allGranted)
    }
}


/**
 * From API 33, reading images needs READ_MEDIA_IMAGES; earlier versions use the single
 * READ_EXTERNAL_STORAGE permission.
 */
fun getImagePermission(): String {
    return if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}


/**
 * The video counterpart; below API 33 it returns the same permission as getImagePermission.
 */
fun getVideoPermission(): String {
    return if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_VIDEO
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}

/**
 * Shows PermissionX's reason dialog for the denied permissions with the message and the confirm
 * and cancel labels given here; confirming asks again.
 */
private fun showActivityRationaleDialog(scope: ExplainScope, deniedList: MutableList<String>) {
    scope.showRequestReasonDialog(deniedList,"示例APP需要您同意以下权限才能正常使用","同意","拒绝")
}

/**
 * The confirm button of this dialog opens the app's system settings page, where the user can grant
 * the listed permissions by hand.
 */
private fun showActivitySettingsDialog(scope: ForwardScope, deniedList: MutableList<String>) {
    scope.showForwardToSettingsDialog(deniedList,"您需要去设置中手动开启以下权限","去设置","取消")
}

/**
 * The granted and denied lists go unused; the caller learns only the all-granted flag.
 */
private fun onActivityPermissionResult(onResult: (Boolean) -> Unit, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    onResult(allGranted)
}


/**
 * Same text as the activity version, so the two dialogs look alike.
 */
private fun showFragmentRationaleDialog(scope: ExplainScope, deniedList: MutableList<String>) {
    scope.showRequestReasonDialog(deniedList,"示例APP需要您同意以下权限才能正常使用","同意","拒绝")
}

private fun showFragmentSettingsDialog(scope: ForwardScope, deniedList: MutableList<String>) {
    scope.showForwardToSettingsDialog(deniedList,"您需要去设置中手动开启以下权限","去设置","取消")
}

private fun onActivityPermissionNotReminderResult(onResult: (Boolean) -> Unit, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    onResult(allGranted)
}

/**
 * The requests as one object for callers.
 */
object PermissionUtils {
    /**
     * These member names differ from the top-level requestPermission, so no qualifier is needed,
     * but the NotReminderAgain members share their top-level names and must qualify the call to
     * avoid calling themselves.
     */
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, onResult: (Boolean) -> Unit) =
        requestPermission(fragment, permissions, onResult)

    fun requestPermissions(fragmentActivity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) =
        requestPermission(fragmentActivity, permissions, onResult)

    fun requestPermissionNotReminderAgain(fragment: Fragment, permissions: Array<String>, onResult: (Boolean) -> Unit) =
        app.navigation.requestPermissionNotReminderAgain(fragment, permissions, onResult)

    fun requestPermissionNotReminderAgain(fragmentActivity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) =
        app.navigation.requestPermissionNotReminderAgain(fragmentActivity, permissions, onResult)
}
