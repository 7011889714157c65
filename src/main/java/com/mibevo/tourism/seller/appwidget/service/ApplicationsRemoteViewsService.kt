/*
 * Supplies the rows of a collection app widget. The factory reads saved modules from WidgetHelper
 * when it is created and on every data-set change, and the host then asks for the count and for
 * one RemoteViews per position. Each row shows a name and an icon fetched synchronously through
 * Glide. A row gets a fill-in intent carrying its position only when its module has an id. When
 * the saved list holds one to three modules, an extra custom entry is appended as the last row.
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
class ApplicationsRemoteViewsService : RemoteViewsService() {

    /**
     * A new factory is built for each request, and the intent is never read, so every widget bound
     * to this service gets the same list.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ApplicationsRemoteViewsFactory(this)
    }

    class ApplicationsRemoteViewsFactory(private val context: Context) :
        RemoteViewsFactory {

        /**
         * Replaced rather than mutated on each reload; getCount and getViewAt both index into it,
         * so positions always refer to the latest load.
         */
        private var modules: MutableList<ModuleEntity> = ArrayList()


        override fun onCreate() {
            loadModules()
        }

        fun loadModules() {
            modules = WidgetHelper().loadSavedModules().toMutableList()
            // 不足4个时追加自定义入口
            if (modules.isNotEmpty() && modules.size < 4) {
                // Example: 3 saved modules give 4 rows, with the custom entry at position 3; 0
                // saved modules give 0 rows, and 4 or more get no extra row.
                modules.add(ModuleEntity(name = context.getString(R.string.widget_custom)))
            }
        }

        override fun onDataSetChanged() {
            loadModules()
        }

        override fun onDestroy() {
            modules.clear()
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewAt(position: Int): RemoteViews {
            // position - [0, getCount())
            val rv = RemoteViews(context.packageName, R.layout.item_app_widget_item)
            rv.setTextViewText(R.id.tv_name, modules[position].name)
            val fillIntent = Intent()
            // A row with an empty icon shows the settings drawable. Every module row carries its
            // position; the custom entry (no id) carries none and opens the editor.
            if (modules[position].icon.isNotEmpty()) {
                try {
                    // submit().get() blocks until Glide finishes; a failed load or an interruption
                    // thrown from get() falls to the catch, which shows the default picture.
                    rv.setImageViewBitmap(
                        R.id.iv_app,
                        Glide.with(context).asBitmap()
                            .load(modules[position].icon)
                            .apply(RequestOptions().error(R.drawable.pic_app_default))
                            .submit().get()
                    )
                } catch (e: Exception) {
                    rv.setImageViewResource(R.id.iv_app, R.drawable.pic_app_default)
                }
            } else {
                rv.setImageViewResource(R.id.iv_app, R.drawable.ic_app_widget_settings)
            }
            if (modules[position].id.isNotEmpty()) {
                val extras = Bundle()
                // 点击position通过key携带给RemoteView
                extras.putInt("widget_extra_key_item_position", position)
                fillIntent.putExtras(extras)
            }
            // The fill-in intent is merged into the collection's click template, so a row without
            // an id still responds to taps but sends no position extra.
            rv.setOnClickFillInIntent(R.id.item_root, fillIntent)

            return rv
        }

        /**
         * All rows inflate item_app_widget_item, so one view type is enough.
         */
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
            // Ids equal positions, so the stable ids describe slots, not modules; after a reload
            // the same id may name a different module.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
