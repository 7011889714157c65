package com.mibevo.tourism.seller

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPrefs
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.splash.PermissionNotifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (jobs A1, A2): privacy consent on the first launch, the permission page, then login. */
/** The start (job A2): the permission page after consent clears the first-open flag and leads to login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun permissionPageConfirmLeadsToLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val permission = Robolectric.buildActivity(PermissionNotifyActivity::class.java).setup().get()
        permission.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPrefs.isFirstOpen)
        assertEquals(LoginContainerActivity::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)
    }
}
