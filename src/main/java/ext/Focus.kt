package ext

import android.widget.EditText
import app.navigation.ToastUtils

/** Focuses the field with the cursor after its text and shows the soft keyboard for it. */
fun EditText.focus() {
    requestFocus()
    ToastUtils.moveCursorToEnd(this)
    ToastUtils.showSoftInput(this)
}
