package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterThird(viewPager: ViewPager, activity: AppCompatActivity) {
    // The page child laid out at the current scroll offset is taken as the shown page, and its
    // block_poster is rendered and sent to a chat.
    val container = (0 until viewPager.childCount)
        .map { viewPager.getChildAt(it) }
        .filter { (it.layoutParams as? ViewPager.LayoutParams)?.isDecor != true }
        .minByOrNull { Math.abs(it.left - viewPager.paddingLeft - viewPager.scrollX) } as? ViewGroup
        ?: return
    val cardView = container.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.viewToFile(cardView)
    ShareUtils.shareImageToWechatSession(activity, file)
}
