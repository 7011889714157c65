package com.mibevo.tourism.seller.ui.message

import android.app.Instrumentation
import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

// 模拟按下删除键
val DeleteKeyLambda: suspend CoroutineScope.() -> Unit = {
    val ins = Instrumentation()
    ins.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL)
}
