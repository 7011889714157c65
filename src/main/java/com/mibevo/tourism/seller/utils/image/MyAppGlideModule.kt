/*
 * Registers the app's Glide module, which at configuration time limits Glide's logging to
 * error-level messages.
 */
package com.mibevo.tourism.seller.utils.image

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 日志级别设为ERROR
        builder.setLogLevel(Log.ERROR)
    }
}
