package util

import app.navigation.ToastUtils

/** Puts text on the clipboard under label (see ToastUtils.copyToClipboard); nothing is toasted. */
fun copyToClipboard(text: CharSequence?, label: CharSequence? = text) = ToastUtils.copyToClipboard(text, label)
