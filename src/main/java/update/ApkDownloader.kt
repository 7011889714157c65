/*
 * Downloads an APK through the system DownloadManager and checks it every two seconds on a Timer
 * thread. On success it compares the file's MD5 before starting the package installer.
 * downloadState starts at pending and only the polling task moves it to failed or successful,
 * which is what AppUpdateChecker reads before retrying.
 */
package update

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import app.navigation.FileUtils
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.App
import java.io.File
import java.net.URI
import java.util.Timer
import java.util.TimerTask

class ApkDownloader {
    /**
     * It is written only from the Timer thread inside the polling task.
     */
    var downloadState = DownloadManager.STATUS_PENDING
        private set

    fun download(
        filePath: String, url: String, fileMd5: String, title: String, desc: String
    ) = App.run {
        val downloadManager: DownloadManager =
            instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var downloadId = 0L
        val timer = Timer()
        // Polls the download status until it finishes or fails
        val task = object : TimerTask() {
            override fun run() {
                val cursor: Cursor? =
                    downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor != null && cursor.moveToFirst()) {
                    val totalSize: Long =
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val localUrl = cursor.getString(
                        cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    )
                    val status: Int =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val soFarSize: Long =
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    // Pending, running and paused statuses match no branch, so polling continues;
                    // only the two terminal statuses stop both the task and the timer.
                    when (status) {
                        DownloadManager.STATUS_FAILED -> {
                            downloadState = status
                            cancel()
                            timer.cancel()
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloadState = status
                            cancel()
                            timer.cancel()
                            // localUrl is the COLUMN_LOCAL_URI file URI, which installApk turns
                            // back into a File.
                            installApk(fileMd5, localUrl)
                        }
                    }
                }
                cursor?.close()
            }
        }
        // Deletes a file left by an earlier attempt at the same destination before the new request
        // targets that path.
        File(instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filePath).delete()
        val request: DownloadManager.Request =
            DownloadManager.Request(Uri.parse(url)).apply {
                setDestinationInExternalFilesDir(instance, Environment.DIRECTORY_DOWNLOADS, filePath)
                setTitle(title)
                setDescription(desc)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            }
        downloadId = downloadManager.enqueue(request)
        try {
            // The first poll runs immediately (delay 0) and then every 2000 ms; if scheduling
            // throws, both task and timer are cancelled so no timer thread is left running.
            timer.schedule(task, 0L, 2000L)
        } catch (e: Exception) {
            task.cancel()
            timer.cancel()
            e.printStackTrace()
        }
    }

    // Installs the downloaded package only when its MD5 matches the expected one
    fun installApk(fileMd5: String?, localUrl: String): Boolean {
        // A malformed URI, an unreadable file or a failed activity start is caught and reported
        // like an MD5 mismatch, returning false.
        try {
            val downloadFile = File(URI(localUrl))
            val fileMd5Local = FileUtils.getFileMd5(downloadFile)
            // The comparison ignores case, so a digest in upper-case hex from the server still
            // matches a lower-case local one.
            if (fileMd5Local.equals(fileMd5, ignoreCase = true)) {
                App.run {
                    val context = instance
                    val intent = Intent("android.intent.action.INSTALL_PACKAGE")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                            instance, "com.mibevo.tourism.seller.provider", downloadFile
                        ) else Uri.fromFile(downloadFile)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    context.startActivity(intent)
                }
                // The toast is posted to the main looper because this method is reached from the
                // Timer thread.
                return true
            } else Handler(Looper.getMainLooper()).post { ToastUtils.showToast("安装包下载失败，请重试") }
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post { ToastUtils.showToast("安装包下载失败，请重试") }
        }
        return false
    }
}
