/*
 * Drives the app's launch flow under Robolectric. SplashActivity shows the privacy dialog while
 * AppPrefs.isFirstOpen is true: agreeing starts PermissionNotifyActivity, and exiting finishes the
 * splash and starts nothing. Confirming on the permission page clears the flag and starts
 * LoginContainerActivity. Each test builds its activity with setup(), then idles the main looper
 * or waits with settle for the dialog, and reads the next started activity from the activity's
 * shadow.
 */
package com.mibevo.tourism.seller

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPrefs
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.splash.PermissionNotifyActivity
import com.mibevo.tourism.seller.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: privacy consent on the first launch, the permission page, then login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A new install: the app's store, which outlives one test here, starts at the first open. */
    @Before
    fun newInstall() {
        AppPrefs.isFirstOpen = true
    }

    @Test
    fun permissionPageConfirmLeadsToLogin() {
        // Granted before the page is built, so the confirm path runs with the notification
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val permission = Robolectric.buildActivity(PermissionNotifyActivity::class.java).setup().get()
        permission.findViewById<View>(R.id.tv_confirm).performClick()
        // Idling runs the work that the click posted to the main looper before the flag and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPrefs.isFirstOpen)
        assertEquals(LoginContainerActivity::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLaunchShowsThePrivacyDialogAndExitFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { find("个人信息保护指引") != null }
        tap("退出")
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Exiting leaves the flag set, so the dialog shows again on the next launch.
        assertTrue(AppPrefs.isFirstOpen)
    }

    @Test
    fun agreeingLeadsToThePermissionPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { find("个人信息保护指引") != null }
        tap("同意")
        assertEquals(PermissionNotifyActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aLaterLaunchSkipsTheDialog() {
        // Set before the splash is built, so this launch counts as a later one and the dialog is
        // skipped.
        AppPrefs.isFirstOpen = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(find("个人信息保护指引"))
        assertEquals(LoginContainerActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
