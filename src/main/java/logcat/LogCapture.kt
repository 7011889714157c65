package logcat

import com.mibevo.tourism.seller.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.DateFormatter
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream

object LogCapture {
    private val LOGCAT_COMMAND = arrayOf("logcat", "*:V")

    /**
     * The logcat process starts once, when LogCapture is first used; every retry reads from this
     * same process.
     */
    private val process = Runtime.getRuntime().exec(LOGCAT_COMMAND)

    /**
     * The file name carries the start time and process id, so separate app runs write to separate
     * files.
     */
    private val logFile = File(
        App.instance.externalCacheDir,
        "log/log_${DateFormatter.format(System.currentTimeMillis())}-${android.os.Process.myPid()}.log"
    )

    private var retryCount = 0

    fun startLogging() {
        GlobalScope.launch(context = Dispatchers.IO) {
            try {
                logFile.apply {
                    if (!exists()) {
                        if (!(parentFile?.exists() == true)) {
                            parentFile?.mkdirs()
                        }
                        createNewFile()
                    }
                }

                val outputWriter = process.inputStream.bufferedReader()
                val bufferedReader = BufferedReader(outputWriter, 1024)
                // The file is opened for append, so a restart after an exception keeps what earlier
                // attempts wrote. Each line is flushed, so what is read reaches the file even if
                // the app is killed.
                val write: BufferedWriter = FileOutputStream(logFile, true).writer().buffered()
                var line = bufferedReader.readLine()
                // Never ends on its own; null lines are skipped and reading goes on
                while (true) {
                    if (line != null) {
                        write.append(line)
                        write.newLine()
                        write.flush()
                    }
                    line = bufferedReader.readLine()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // retryCount is never reset, so there are at most 11 attempts over the object's
                // lifetime.
                if (retryCount < 10) {
                    retryCount++
                    startLogging()
                }
            }
        }
    }
}
