package image

import android.widget.ImageView
import app.image.loadRoundedFile
import java.io.File

/** Shows [file] with all corners rounded by [radius] px (the default corner type). */
fun ImageView.loadRoundedFileDefault(file: File?, radius: Int) = loadRoundedFile(file, radius)

/** [loadRoundedFileDefault], under the name the group-buy poster uses. */
fun ImageView.loadRoundedFileDefaults(file: File?, radius: Int) = loadRoundedFile(file, radius)
