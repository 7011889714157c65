/*
 * Builds the RemoteViews and PendingIntents that app widgets use to open the main, login or
 * widget-settings screens, and also starts those screens directly. Widget content is kept in
 * AppPrefs as strings: JSON lists of ModuleEntity for the two applications widgets and a
 * comma-separated id list for the today-data widget. WidgetTaskRunner fills these from the server
 * on first use and returns results through callbacks, and the load methods read the stored JSON
 * back. refreshAllWidgets asks each widget provider to redraw or reload.
 */
package app.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.livedata.BaseViewModel
import util.formatTime
import app.navigation.stringCode
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.seller.api.ApiClient
import com.google.gson.Gson
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.appwidget.provider.ApplicationsWidgetProvider
import com.mibevo.tourism.seller.appwidget.provider.ApplicationsWidgetSmallProvider
import com.mibevo.tourism.seller.appwidget.provider.TodayDataWidgetProvider
import com.mibevo.tourism.seller.appwidget.provider.VerifyWidgetProvider
import com.mibevo.tourism.seller.appwidget.setting.EditWidgetActivity
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import com.mibevo.tourism.seller.repository.entity.TodayDataEntity
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import kotlinx.coroutines.MainScope as b
import kotlinx.coroutines.launch as d
import kotlinx.coroutines.CoroutineScope as n0_2
import com.google.gson.reflect.TypeToken as a_2

/**
 * Holds no state of its own; every method works only from its arguments, AppPrefs and UserSession.
 */
class WidgetHelper {

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createEditPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        // The widget id goes in as an extra so the settings screen knows which widget to edit.
        val intent = Intent(context, EditWidgetActivity::class.java).apply {
            putExtra("widget_extra_key", appWidgetId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there;
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // PendingIntent matching ignores extras, so the widget id is also the request code; each
        // widget then keeps its own PendingIntent instead of overwriting another widget's id
        // extra.
        return PendingIntent.getActivity(context, appWidgetId, intent, pendingFlags)
    }
    /**
     * 构建未登录或登录权限信息界面
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun createWidgetViews(context: Context): RemoteViews {
        val views = RemoteViews(
            context.packageName, R.layout.appwidget_unauthorized
        )
        // The target and the text are chosen when the views are built, so they only change after
        // login state changes if the views are built again.
        val intent =
            if (UserSession.isLoggedIn) Intent(context, MainActivity::class.java) else Intent(
                context, LoginContainerActivity::class.java
            )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 is shared by every call, which is harmless here because the intent
        // carries no extras.
        val pendingActivityIntent = PendingIntent.getActivity(context, 0, intent, pendingFlags)
        views.setOnClickPendingIntent(R.id.login_container, pendingActivityIntent)
        views.setTextViewText(
            R.id.tv_widget_content,
            if (UserSession.isLoggedIn) "没有权限" else "登录以查看更多"
        )
        return views
    }

    /**
     * 构造主页显示点击事件
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun createMainPendingIntent(
        context: Context, type: String, position: Int? = null
    ): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("widget_extra_key_type", type)
        // position may be null, in which case only the type identifies what was tapped.
        intent.putExtra("widget_extra_key_position", position)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // Request codes keep one tap target's extras from replacing another's: position 2 gives
        // code 2, and a null position falls back to stringCode(type).
        val requestCode = position ?: stringCode(type)
        return PendingIntent.getActivity(context, requestCode, intent, pendingFlags)
    }

    /**
     * Starts MainActivity at once with the module's type, name and link; FLAG_ACTIVITY_NEW_TASK is
     * needed because the context may not be an Activity.
     */
    fun launchModule(context: Context, e: ModuleEntity) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("widget_extra_key_type", e.type)
        intent.putExtra("widget_extra_key_name", e.name)
        intent.putExtra("widget_extra_key_link", e.link)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun launchEditWidget(context: Context, appWidgetId: Int) {
        val activityIntent = Intent(context, EditWidgetActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("widget_extra_key", appWidgetId)
        }
        context.startActivity(activityIntent)
    }

    /**
     * 加载保存的模块，如果没有则返回空集合
     */
    fun loadSavedModules(): List<ModuleEntity> {
        // Gson failures are printed and swallowed, so a blank or malformed preference both yield
        // an empty list.
        val result = mutableListOf<ModuleEntity>()
        if (AppPrefs.widgetApplicationsData.isNotEmpty()) {
            try {
                result.addAll(
                    Gson().fromJson(
                        AppPrefs.widgetApplicationsData,
                        object : a_2<MutableList<ModuleEntity>?>() {}.type,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Same parsing as loadSavedModules but over the separate small-widget preference.
     */
    fun loadCachedModules(): List<ModuleEntity> {
        val result = mutableListOf<ModuleEntity>()
        if (AppPrefs.widgetApplicationsSmallData.isNotEmpty()) {
            try {
                result.addAll(
                    Gson().fromJson(
                        AppPrefs.widgetApplicationsSmallData,
                        object : a_2<MutableList<ModuleEntity>?>() {}.type,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 刷新所有小部件数据变化
     */
    fun refreshAllWidgets() {
        // 首次打开 不刷新组件数据
        if (AppPrefs.isFirstOpen) return
        //验证小组件
        VerifyWidgetProvider().refresh(App.context)
        //今日数据小组件
        TodayDataWidgetProvider().enqueueDataWorker(App.context)
        // The two applications widgets redraw directly from stored data, while today data is only
        // queued as background work.
        ApplicationsWidgetProvider().refresh(App.context)
        ApplicationsWidgetSmallProvider().refresh(App.context)
    }


    /**
     * Delegates CoroutineScope to MainScope, so the launched blocks and the onSuccess callbacks
     * run on the main dispatcher.
     */
    object WidgetTaskRunner : n0_2 by b() {
        fun syncShortcuts(onSuccess: () -> Unit) {
            d {
                //拉取快捷模块菜单
                if (AppPrefs.widgetApplicationsData.isEmpty()) {
                    // The tool list is requested only while nothing is stored; after one
                    // successful save this method stops calling the server.
                    val response =
                        BaseViewModel.requestData(
                            ApiClient.service(false).getTools()
                        )
                    if (response.isSuccess) {
                        val moduleEntityList =
                            response.data as? MutableList<ShortcutEntity> ?: mutableListOf()
                        // Only the first group counts, and only if it has at least three tools:
                        // five tools store tools 0 to 2 as JSON, while two tools store nothing and
                        // leave the next call to try again.
                        if (moduleEntityList.isNotEmpty() && moduleEntityList[0].toolList.size >= 3) {
                            AppPrefs.widgetApplicationsData =
                                Gson().toJson(moduleEntityList[0].toolList.subList(0, 3))
                        }
                    }
                }
                // Runs after failed or skipped requests as well, so callers cannot tell from it
                // whether data was saved.
                onSuccess()
            }
        }

        fun loadTodayData(onSuccess: (todayDataEntity: TodayDataEntity) -> Unit) {
            d {
                val todayData = TodayDataEntity()
                // An empty id list means no widget choice yet, so a preview is built from the
                // widget catalogue; otherwise only values for the saved ids are requested.
                if (AppPrefs.widgetTodayDataIdList.isEmpty()) {
                    val response = BaseViewModel.requestData(
                        ApiClient.service(false)
                            .getDataWidgets()
                    )
                    if (response.isSuccess) {
                        val moduleEntityList =
                            response.data as? MutableList<ShortcutEntity> ?: mutableListOf()
                        if (moduleEntityList.isNotEmpty()) {
                            // 转换成预览数据
                            todayData.run {
                                currentTime = formatTime(System.currentTimeMillis())
                                val moduleList = mutableListOf<ModuleEntity>()
                                moduleEntityList.forEachIndexed { _, shortcut ->
                                    shortcut.toolList.forEach {
                                        // Gathers tools flagged selected across every group, not
                                        // just the first.
                                        if (it.selected) moduleList.add(it)
                                    }
                                }
                                if (moduleList.size > 1) {
                                    // Orders the selected tools by their sort field.
                                    moduleList.sortBy { it.sort }
                                }
                                if (moduleList.isNotEmpty()) {
                                    moduleList.forEach {
                                        // Copies only id, title, name, type, value, unit and
                                        // tabSort into new entities.
                                        items.add(
                                            ModuleEntity(
                                                id = it.id,
                                                title = it.title,
                                                name = it.name,
                                                type = it.type,
                                                value = it.value,
                                                unit = it.unit,
                                                tabSort = it.tabSort
                                            )
                                        )
                                    }
                                } else {
                                    // With nothing selected, the preview falls back to every tool
                                    // of the first group.
                                    moduleEntityList[0].toolList.forEach {
                                        items.add(
                                            ModuleEntity(
                                                id = it.id,
                                                title = it.title,
                                                name = it.name,
                                                type = it.type,
                                                value = it.value,
                                                unit = it.unit,
                                                tabSort = it.tabSort
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Only the first two items are remembered: ids 7, 3 and 9 save "7,3".
                        val ids = if (todayData.items.size > 2) {
                            todayData.items.subList(0, 2).joinToString(separator = ",") {
                                it.id
                            }
                        } else {
                            todayData.items.joinToString(separator = ",") { it.id }
                        }
                        // An empty preview saves an empty string, so the next call takes the
                        // catalogue path again.
                        AppPrefs.widgetTodayDataIdList = ids
                    }
                } else {
                    // "7,3" splits into ["7", "3"], which is sent as the ids parameter.
                    val ids = AppPrefs.widgetTodayDataIdList.split(",")
                    val response = BaseViewModel.requestData(
                        ApiClient.service(false).getDataWidgetValue(
                            mapOf("ids" to ids)
                        )
                    )
                    if (response.isSuccess) {
                        (response.data as TodayDataEntity?)?.run {
                            todayData.currentTime = currentTime
                            // Items follow the stored id order, not the server's order, and ids
                            // missing from the response are skipped.
                            ids.forEach m@{ id ->
                                val module = items.find { it.id == id }
                                todayData.items.add(module ?: return@m)
                            }
                        }
                    }
                }
                // Always called, with an empty entity when a request fails.
                onSuccess(todayData)
            }
        }
    }

    companion object
}
