package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterFirst(viewPager: ViewPager, activity: AppCompatActivity) {
    // The non-decor child laid out at the current scroll offset is taken as the shown page, and its
    // block_poster is rendered and sent to a chat.
    val container = (0 until viewPager.childCount)
        .map { viewPager.getChildAt(it) }
        .filter { !(it.layoutParams as ViewPager.LayoutParams).isDecor }
        .minByOrNull { abs(it.left - viewPager.paddingLeft - viewPager.scrollX) } as ViewGroup
    val cardView = container.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.viewToFile(cardView)
    ShareUtils.shareImageToWechatSession(activity, file)
}
