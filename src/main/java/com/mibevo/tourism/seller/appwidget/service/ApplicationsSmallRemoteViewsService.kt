/*
 * Supplies the rows of a second collection widget from WidgetHelper's cached modules, reloaded on
 * creation and on each data-set change. Unlike the larger widget, it appends no custom entry, so
 * the row count always equals the cached count. Every row puts its position in a fill-in intent
 * attached to the icon view. Icons load through a blocking Glide call, with the default picture
 * shown on error or when no icon is set.
 */
package com.mibevo.tourism.seller.appwidget.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import app.widget.WidgetHelper

/**
 * 常用应用小部件Service
 *
 */
class ApplicationsSmallRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ApplicationsSmallRemoteViewsFactory(this)
    }

    class ApplicationsSmallRemoteViewsFactory(private val context: Context) :
        RemoteViewsFactory {

        private var modules: MutableList<ModuleEntity> = ArrayList()


        override fun onCreate() {
            loadModules()
        }

        fun loadModules() {
            // An empty cache gives a widget with zero rows.
            modules = WidgetHelper().loadCachedModules().toMutableList()
        }

        override fun onDataSetChanged() {
            loadModules()
        }

        override fun onDestroy() {
            modules.clear()
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewAt(position: Int): RemoteViews {
            // position - [0, getCount())
            val rv = RemoteViews(context.packageName, R.layout.item_app_widget_item)
            rv.setTextViewText(R.id.tv_name, modules[position].name)
            val fillIntent = Intent()
            // A row loads its icon synchronously (the load blocks until Glide returns); a row
            // without one shows the default picture.
            if (modules[position].icon.isNotEmpty()) {
                try {
                    rv.setImageViewBitmap(
                        R.id.iv_app,
                        Glide.with(context).asBitmap()
                            .load(modules[position].icon)
                            .apply(RequestOptions().error(R.drawable.pic_app_default))
                            .submit().get()
                    )
                } catch (e: Exception) {
                    // Any exception from the blocking get(), including a failed load, is caught
                    // here, so one bad icon costs only its picture and not the row.
                    rv.setImageViewResource(R.id.iv_app, R.drawable.pic_app_default)
                }
            } else rv.setImageViewResource(R.id.iv_app, R.drawable.pic_app_default)
            val extras = Bundle()
            // 点击position通过key携带给RemoteView
            extras.putInt("widget_extra_key_item_position", position)
            fillIntent.putExtras(extras)
            // Only the icon view receives the fill-in intent, whereas the larger widget attaches
            // it to item_root.
            rv.setOnClickFillInIntent(R.id.iv_app, fillIntent)

            return rv
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getCount(): Int {
            return modules.size
        }

        /**
         * 获取id
         */
        override fun getItemId(position: Int): Long {
            // Position doubles as the id, as in the larger widget, so ids follow slots rather than
            // modules.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
