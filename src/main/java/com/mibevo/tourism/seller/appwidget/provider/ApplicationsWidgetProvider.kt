/*
 * Drives the home-screen widget that lists application modules. Each update draws either a
 * logged-in list layout or the shared logged-out layout from WidgetHelper. The list rows come from
 * ApplicationsRemoteViewsService, and a tap on a row comes back to this provider as a broadcast
 * carrying an item position, which onReceive maps to a saved module. refresh lets other code
 * redraw every placed instance and, when logged in, sync shortcuts before telling the list to
 * reload. Removing the last instance clears the widget data stored in AppPrefs.
 */
package com.mibevo.tourism.seller.appwidget.provider

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.appwidget.service.ApplicationsRemoteViewsService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.widget.WidgetHelper

class ApplicationsWidgetProvider : AppWidgetProvider() {

    /**
     * Every id gets the same views, since buildRemoteViews takes no widget id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        appWidgetIds.forEach { appWidgetId ->
            // Tell the AppWidgetManager to perform an update on the current widget
            appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context))
        }
    }

    /**
     * Calls refresh, so the first instance gets the shortcut sync and list reload as well as a
     * redraw.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        refresh(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // onDisabled runs after the last instance is removed, and the cached list data is reset to
        // an empty string.
        AppPrefs.widgetApplicationsData = ""
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_ITEM") {
            // A tap without the position extra falls back to -1 and opens the edit screen with
            // argument 3. A position past the end of loadSavedModules() gives null from getOrNull,
            // so nothing opens.
            val position = intent.getIntExtra("widget_extra_key_item_position", -1)
            if (position < 0) {
                WidgetHelper().launchEditWidget(context, 3)
            } else {
                WidgetHelper().loadSavedModules().getOrNull(position)?.let { WidgetHelper().launchModule(context, it) }
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun buildRemoteViews(context: Context): RemoteViews {
        return if (UserSession.isLoggedIn()) {
            // 创建小部件视图
            RemoteViews(context.packageName, R.layout.widget_applications).apply {
                /**
                 * 点击【编辑按钮】后的逻辑
                 */
                setOnClickPendingIntent(
                    R.id.ll_widget_edit_container,
                    WidgetHelper().createEditPendingIntent(context, 3)
                )

                /**
                 * 初始化【服务数据集合】
                 */
                setRemoteAdapter(
                    R.id.lv_widget_applications_list,
                    /**
                     *  Intent 对象指定了哪个服务将处理集合中数据项的创建；
                     *  这是必要的，因为系统没有 *外部* 应用程序服务的直接引用。
                     */
                    Intent(context, ApplicationsRemoteViewsService::class.java)
                )

                /**
                 * PendingIntent 模板：集合中数据项被点击时向本 Provider 发送广播，
                 * 点击位置由 setOnClickFillInIntent() 填入。
                 */
                val pendingIntentTemplate = Intent(context, ApplicationsWidgetProvider::class.java).apply { action = "com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_ITEM" }
                // From Android 12 (S) the template must be mutable so each row's fill-in intent
                // can add its position. FLAG_UPDATE_CURRENT keeps one PendingIntent for request
                // code 0 and this action, and replaces its extras on each rebuild.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }.run {
                    // Inside run, this is the flag value, so both hook calls get exactly the
                    // arguments passed to getBroadcast.
                    PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, pendingIntentTemplate, this)
                    PendingIntent.getBroadcast(context, 0, pendingIntentTemplate, this).also {
                        PushAutoTrackHelper.hookPendingIntentGetBroadcast(it, context, 0, pendingIntentTemplate, this)
                    }
                }

                /**
                 * 将 PendingIntent 模板设置到集合中。
                 */
                setPendingIntentTemplate(R.id.lv_widget_applications_list, pendingIntent)
            }
        } else {
            // When logged out, no adapter or click template is set, and the shared WidgetHelper
            // layout is shown instead.
            WidgetHelper().createWidgetViews(context)
        }
    }

    /**
     * refresh can be called outside the widget lifecycle. It returns early when no instance is
     * placed, so no views are built and no sync starts.
     */
    fun refresh(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, ApplicationsWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        if (appWidgetIds.isEmpty()) return
        /**
         *  更新小部件视图；已登录时在同步后通知集合视图数据已改变，
         *  由 RemoteViewsFactory 的 onDataSetChanged() 重新加载数据。
         */
        appWidgetManager.updateAppWidget(componentName, buildRemoteViews(context))
        if (UserSession.isLoggedIn()) {
            // The reload is sent from the sync callback, so the factory reads its data after the
            // sync. The ids are fetched again at that point rather than reusing the earlier array.
            WidgetHelper.WidgetTaskRunner.syncShortcuts {
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.lv_widget_applications_list)
            }
        }
    }

}
