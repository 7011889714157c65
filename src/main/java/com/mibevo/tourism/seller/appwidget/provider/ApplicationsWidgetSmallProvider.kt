/*
 * Drives the smaller variant of the applications widget. It is built like the larger one but has
 * its own layout, list service, click action and stored data field. When logged in, an empty-state
 * container replaces the list whenever the adapter has no rows, and tapping it opens the edit
 * screen. A tap on a row comes back to onReceive as a broadcast whose position indexes
 * loadCachedModules(); unlike the larger widget, a missing position never opens the edit screen.
 * refresh redraws all instances and asks the list to reload at once, with no shortcut sync first.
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
import com.mibevo.tourism.seller.appwidget.service.ApplicationsSmallRemoteViewsService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.widget.WidgetHelper

class ApplicationsWidgetSmallProvider : AppWidgetProvider() {

    /**
     * Each id gets identically built views, because buildRemoteViews takes no widget id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        appWidgetIds.forEach { appWidgetId ->
            // Tell the AppWidgetManager to perform an update on the current widget
            appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context))
        }
    }

    /**
     * Delegates to refresh, so adding the first instance also triggers a list reload when logged
     * in.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        refresh(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // This runs after the last small instance is removed. Only this widget's stored field is
        // reset, and the larger widget's data is left as it is.
        AppPrefs.widgetApplicationsSmallData = ""
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_SMALL_ITEM") {
            // The position comes from the clicked item's fill-in intent and indexes
            // loadCachedModules(); a stale position opens nothing.
            val position = intent.getIntExtra("widget_extra_key_item_position", -1)
            // A missing extra gives -1, for which getOrNull returns null, so nothing is launched
            // and no edit screen opens either.
            WidgetHelper().loadCachedModules().getOrNull(position)?.let { WidgetHelper().launchModule(context, it) }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun buildRemoteViews(context: Context): RemoteViews {
        return if (UserSession.isLoggedIn()) {
            // 创建小部件视图
            RemoteViews(context.packageName, R.layout.widget_applications_small).apply {
                /**
                 * 点击【编辑按钮】后的逻辑
                 */
                setOnClickPendingIntent(
                    R.id.ll_widget_edit_container,
                    WidgetHelper().createEditPendingIntent(context, 4)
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
                    Intent(context, ApplicationsSmallRemoteViewsService::class.java)
                )

                /**
                 * 设置编辑视图
                 *
                 * 空视图（即需要初始化模块）
                 */
                setEmptyView(R.id.lv_widget_applications_list, R.id.ll_widget_applications_small_empty_container)
                // The empty container gets the same edit intent, with argument 4, as the edit
                // button. With no rows, the whole placeholder opens the edit screen.
                setOnClickPendingIntent(
                    R.id.ll_widget_applications_small_empty_container,
                    WidgetHelper().createEditPendingIntent(context, 4)
                )

                /**
                 * PendingIntent 模板：集合中数据项被点击时向本 Provider 发送广播，
                 * 点击位置由 setOnClickFillInIntent() 填入。
                 */
                val pendingIntentTemplate = Intent(context, ApplicationsWidgetSmallProvider::class.java).apply { action = "com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_SMALL_ITEM" }
                // From Android 12 (S) the mutability flag must be explicit, and the template has
                // to be mutable so each row's fill-in intent can merge its position in.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that
                // matches request code 0 and this action.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }.run {
                    // Within run, this is the flag value chosen above, so both hooks receive the
                    // same four arguments as getBroadcast.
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
            // When logged out, the shared WidgetHelper layout replaces the list, so no adapter,
            // empty view or template is attached.
            WidgetHelper().createWidgetViews(context)
        }
    }

    /**
     * Returns before building any views when no instance of this provider is placed.
     */
    fun refresh(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, ApplicationsWidgetSmallProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        if (appWidgetIds.isEmpty()) return
        /**
         *  更新小部件视图；已登录时通知集合视图数据已改变，
         *  由 RemoteViewsFactory 的 onDataSetChanged() 重新加载数据。
         */
        appWidgetManager.updateAppWidget(componentName, buildRemoteViews(context))
        if (UserSession.isLoggedIn()) {
            // The reload is sent straight after the redraw, so onDataSetChanged() reloads without
            // a sync first, unlike the larger widget.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetManager.getAppWidgetIds(componentName),
                R.id.lv_widget_applications_list
            )
        }
    }

}
