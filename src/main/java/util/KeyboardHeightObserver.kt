package util

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells the height (px) of the soft keyboard over a view's window each time it changes, 0 when the
 * keyboard is hidden.
 */
class KeyboardHeightObserver {
    private var height = 0

    fun observe(view: View, onChange: (Int) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val keyboard = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            if (keyboard != height) {
                height = keyboard
                onChange(keyboard)
            }
        })
    }
}
