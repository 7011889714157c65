package util

import android.view.View
import app.navigation.ToastUtils

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = ToastUtils.hideSoftInput(this)

/** Focuses this view and shows the soft keyboard for it. */
fun View.showKeyboard() = ToastUtils.showSoftInput(this)

/** Puts the cursor after the last character of this field. */
fun android.widget.EditText.moveCursorToEnd() = ToastUtils.moveCursorToEnd(this)
