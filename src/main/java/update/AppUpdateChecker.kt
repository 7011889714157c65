/*
 * Shows the update dialog for an AppUpdateEntity, and when the update tap does not open an app
 * market, downloads the APK in-app, passing apkCode as the expected MD5. A forced update hides the
 * close button, blocks outside dismissal and keeps the dialog open, so the stored downloader's
 * state decides whether a repeat tap downloads again.
 */
package update

import android.app.DownloadManager
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import core.AppContextHolder
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.repository.entity.AppUpdateEntity
import com.mibevo.tourism.seller.utils.openAppMarket
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.mibevo.tourism.seller.R

class AppUpdateChecker(private val activity: AppCompatActivity) {
    /**
     * Null until the first in-app download; each startDownload call replaces it with a fresh
     * instance.
     */
    private var downloader: ApkDownloader? = null

    private fun startDownload(entity: AppUpdateEntity) {
        downloader = ApkDownloader()
        // An empty apkUrl still stores a downloader, so a forced-update retry finds it non-null
        // and stuck at pending and starts nothing.
        if (entity.apkUrl.isNotEmpty()) downloader!!.download(
            "/apk/${entity.versionName}.apk",
            entity.apkUrl, entity.apkCode, App.instance.getString(R.string.app_name), "正在下载最新版"
        )
    }

    fun showUpdateDialog(e: AppUpdateEntity) {
        // Converts 20 dp to pixels for the dialog padding, e.g. 60 px at density 3.0.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, AppContextHolder.getContext().resources.displayMetrics
        ).toInt()
        val listener = object : CustomDialogConfig() {
            override fun bindView(dialogView: View, dialog: DialogFragment) {
                val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
                if (e.needForceUpdate) ivClose.visibility = View.INVISIBLE
                else ivClose.setOnClickListener { view ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                dialogView.findViewById<TextView>(R.id.tv_update_button)
                    .setOnClickListener { view ->
                        if ((downloader == null || !e.needForceUpdate) && !openAppMarket(activity, activity.packageName))
                            startDownload(e)
                        if (!e.needForceUpdate) dialog.dismiss()
                        else downloader?.let {
                            // Download again once the previous download has ended (failed, or
                            // finished but not installed)
                            if (it.downloadState != DownloadManager.STATUS_PENDING)
                                // A download still in progress stays at pending, so repeated taps
                                // during it start nothing.
                                if (!openAppMarket(activity, activity.packageName))
                                    startDownload(e)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                dialogView.findViewById<TextView>(R.id.tv_info).text = e.instruction
                dialogView.findViewById<TextView>(R.id.tv_version_name).text = e.versionName
            }
        }
        ConfirmDialog(
            R.layout.dialog_app_update_content,
            listener,
            padding = margin, dimAmount = 0.5f, cancelOutside = !e.needForceUpdate
        ).show(activity.supportFragmentManager)
    }
}
