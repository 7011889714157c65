package com.mibevo.tourism.seller

import app.prefs.AppPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (job A1) rests on the first-open flag: set on a new install, kept once consent clears it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstOpenFlagIsSetOnNewInstallAndStaysClearedAfterConsent() {
        assertTrue(AppPrefs.isFirstOpen)
        AppPrefs.isFirstOpen = false
        assertFalse(AppPrefs.isFirstOpen)
        assertFalse(App.instance.getSharedPreferences("mmkv_app_common", 0).getBoolean("sp_key_first_open", true))
    }
}
