package util

import androidx.annotation.StringRes
import app.navigation.ToastUtils

/** Shows text as a short toast; empty text shows nothing. */
fun toast(text: CharSequence?) = ToastUtils.show(text)

fun showToast(text: CharSequence?) = ToastUtils.show(text)

fun showToast(@StringRes id: Int) = ToastUtils.show(id)

/** Shows text as a short toast. */
fun showShort(text: CharSequence?) = ToastUtils.show(text)
