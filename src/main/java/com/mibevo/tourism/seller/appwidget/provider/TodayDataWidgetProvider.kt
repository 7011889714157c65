/*
 * Keeps the today-data widget filled by scheduling TodayDataWorker through WorkManager instead of
 * drawing views here. Each system update and each enqueueDataWorker call queues one run. While any
 * instance exists, a unique periodic job also repeats that run. Removing the last instance cancels
 * the job and clears the stored id list.
 */
package com.mibevo.tourism.seller.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.mibevo.tourism.seller.appwidget.worker.TodayDataWorker
import app.prefs.AppPrefs
import java.util.concurrent.TimeUnit

/**
 * 应用小部件（今日数据）
 */
class TodayDataWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(TodayDataWorker::class.java))
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // 900000 ms is 15 minutes, which is WorkManager's minimum periodic interval. Runs happen
        // only while the device is charging.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            TodayDataWorker::class.java,
            900000L,
            TimeUnit.MILLISECONDS
        ).setConstraints(
            Constraints.Builder()
                .setRequiresCharging(true)
                .build()
        ).build()
        // KEEP leaves an already scheduled job named "AppWidgetWorker" untouched, so enabling
        // again does not restart its timer.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "AppWidgetWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppPrefs.widgetTodayDataIdList = ""
        WorkManager.getInstance(context).cancelUniqueWork("AppWidgetWorker")
    }

    /**
     * Skips queueing work when no instance of this widget is placed.
     */
    fun enqueueDataWorker(context: Context) {
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TodayDataWidgetProvider::class.java)).isEmpty()) return
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(TodayDataWorker::class.java))
    }

}
