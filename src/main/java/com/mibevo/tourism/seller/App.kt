package com.mibevo.tourism.seller

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * The application: opens the key-value stores before any screen reads its preferences.
 */
class App : Application() {
    companion object {
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }
}
