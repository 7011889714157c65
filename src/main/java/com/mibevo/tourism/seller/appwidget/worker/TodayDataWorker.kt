/*
 * A WorkManager worker that refreshes the today-data home screen widget. doWork first checks the
 * login state and the permission code; if either check fails it pushes the views from
 * WidgetHelper.createWidgetViews. Otherwise it asks WidgetHelper.WidgetTaskRunner.loadTodayData
 * for a TodayDataEntity and passes it to buildWidget. buildWidget fills a RemoteViews from at most
 * the first two items and pushes it to every instance of TodayDataWidgetProvider.
 */
package com.mibevo.tourism.seller.appwidget.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.appwidget.provider.TodayDataWidgetProvider
import com.mibevo.tourism.seller.repository.entity.TodayDataEntity
import com.mibevo.tourism.seller.utils.hasPermission
import app.prefs.UserSession
import app.widget.WidgetHelper

class TodayDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Builds a fresh RemoteViews on each call, so any view not set here keeps the layout's own
     * values. Only items[0] and items[1] are read; any further items are ignored.
     */
    fun buildWidget(context: Context, entity: TodayDataEntity) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_today_data)

        // Tapping the container fires the edit intent created with argument 2.
        views.setOnClickPendingIntent(R.id.ll_container, WidgetHelper().createEditPendingIntent(context,2))

        //更新时间
        views.setTextViewText(R.id.tv_today_date, entity.currentTime)

        // Two or more items fill both rows and exactly one item hides the second row. An empty
        // list matches neither branch, so the rows keep the layout defaults and get no click
        // intents.
        if (entity.items.size >= 2) {
            //1+1
            views.setTextViewText(R.id.tv_subject1, entity.items[0].title + entity.items[0].unit)
            // The label set above is title followed directly by unit with no separator, e.g.
            // "Sales" + "(yuan)" gives "Sales(yuan)"; value goes to the number view as is.
            views.setTextViewText(R.id.tv_subject1_number, entity.items[0].value)
            views.setTextViewText(R.id.tv_subject2, entity.items[1].title + entity.items[1].unit)
            views.setTextViewText(R.id.tv_subject2_number, entity.items[1].value)

            //显示第二行数据
            views.setViewVisibility(R.id.ll_subject2, View.VISIBLE)

            // Each row's click intent carries its own item's type and tabSort.
            views.setOnClickPendingIntent(
                R.id.ll_subject1,
                WidgetHelper().createMainPendingIntent(
                    context,
                    entity.items[0].type,
                    entity.items[0].tabSort
                )
            )
            views.setOnClickPendingIntent(
                R.id.ll_subject2,
                WidgetHelper().createMainPendingIntent(
                    context,
                    entity.items[1].type,
                    entity.items[1].tabSort
                )
            )
        }else if(entity.items.size ==1 ) {
            //1+0
            views.setTextViewText(R.id.tv_subject1, entity.items[0].title + entity.items[0].unit)
            views.setTextViewText(R.id.tv_subject1_number, entity.items[0].value)

            //隐藏第二行数据
            views.setViewVisibility(R.id.ll_subject2, View.INVISIBLE)

            // Only the first row gets a click intent here. The second row still takes up its
            // space, because INVISIBLE, unlike GONE, keeps the view in the layout.
            views.setOnClickPendingIntent(
                R.id.ll_subject1,
                WidgetHelper().createMainPendingIntent(
                    context,
                    entity.items[0].type,
                    entity.items[0].tabSort
                )
            )
        }

        // Passing a ComponentName replaces the views of every placed instance of this provider at
        // once, so all copies show the same data.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(
                ComponentName(context, TodayDataWidgetProvider::class.java),
                views
            )
    }

    /**
     * Both branches end in Result.success, so this worker never reports failure or asks for a
     * retry.
     */
    override fun doWork(): Result {
        //若未登录、无权限
        if (!UserSession.isLoggedIn() || !hasPermission("0310")) {
            // Logged out or lacking the permission: the views from createWidgetViews are pushed to
            // all instances, the same way buildWidget does.
            val widgetHelper = WidgetHelper()
            val views = widgetHelper.createWidgetViews(applicationContext)
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(
                    ComponentName(applicationContext, TodayDataWidgetProvider::class.java),
                    views
                )
        } else {
            //已登录、有权限
            WidgetHelper.WidgetTaskRunner.loadTodayData{
                // The callback receives the loaded entity; applicationContext is used because a
                // worker has no UI context.
                buildWidget(applicationContext, it)
            }
        }
        return Result.success()
    }
}
