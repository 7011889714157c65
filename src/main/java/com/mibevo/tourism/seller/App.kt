package com.mibevo.tourism.seller

import com.mibevo.tourism.seller.utils.NotificationHelper
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import app.prefs.AppPrefs
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.tencent.mmkv.MMKV
import push.PushRegistrar

/**
 * The application: opens the key-value stores before any screen reads its preferences, keeps the
 * live activities in start order, and starts the services that wait for the user's consent to the
 * privacy policy (at once on a launch after consent, else from the permission page).
 */
class App : Application() {
    companion object {
        @get:JvmName("appInstance")
        lateinit var instance: App
            private set

        private val activities = mutableListOf<Activity>()

        @JvmStatic
        fun getInstance(): App = instance

        val context: Context
            get() = instance

        fun context(): Context = instance

        val appContext: Context
            get() = instance

        val application: Application
            get() = instance

        /** The live activities, oldest first. */
        fun activities(): List<Activity> = activities.toList()

        fun activityList(): List<Activity> = activities()

        /** Finishes every live activity. */
        fun clearActivities() {
            activities().forEach { it.finish() }
        }

        /** Leaves the app: every activity finishes. */
        fun exit() = clearActivities()

        /** Login was just started: the pages under it finish, so back leaves the app from login. */
        fun onLoginLaunched() = clearActivities()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        NotificationHelper.createNotificationChannels()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        if (!AppPrefs.isFirstOpen) {
            initBase()
            initModules()
            initLibraries()
        }
    }

    /** Background work (the widgets' data refresh). */
    fun initBase() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
    }

    /** Binds the push channel to this device's user, from the first page after consent. */
    fun initWithActivity(activity: Activity) {
        PushRegistrar.register(activity)
    }

    /** Push: the JPush channel. */
    fun initModules() {
        JPushInterface.init(this)
    }

    /** The map and location SDK, which asks that the privacy policy was shown and agreed to. */
    fun initLibraries() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
    }
}
