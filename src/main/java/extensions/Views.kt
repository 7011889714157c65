package extensions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import navigation.unbindLayout
import utils.ScreenUtils

/** Removes the state layer (error, empty) shown over this view, so the view itself shows again. */
fun View.clearState() = unbindLayout(this)

/** The screen width in pixels. */
fun Fragment.getScreenWidth(): Int = ScreenUtils.getScreenWidth()

/** A short toast of [text], when the fragment is attached. */
fun Fragment.showShortToast(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}
