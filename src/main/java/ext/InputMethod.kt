package ext

import android.view.View
import util.hideKeyboard
import util.showKeyboard

/** Hides the soft keyboard this view has. */
fun View.hideInputMethod() = hideKeyboard()

/** Shows the soft keyboard for this view. */
fun View.showInputMethod() = showKeyboard()
