/*
 * Captures the poster block inside the given view into a file and passes the file to the WeChat
 * session share.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterJob(
    posterView: View,
    activity: AppCompatActivity
) {
    // The id is looked up inside posterView, so the poster block must be a descendant of it.
    val contentView = posterView.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.captureViewToFile(contentView)
    ShareUtils.shareImageToWechatSession(activity, file)
}
