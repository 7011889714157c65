package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterSixth(viewPager: ViewPager, activity: AppCompatActivity) {
    // The page child that covers the centre of the visible area is taken as the shown page, and its
    // block_poster is rendered and sent to the timeline.
    val center = viewPager.scrollX + (viewPager.paddingLeft + viewPager.width - viewPager.paddingRight) / 2
    val container = (0 until viewPager.childCount).map { viewPager.getChildAt(it) }.first {
        !(it.layoutParams as ViewPager.LayoutParams).isDecor && center >= it.left && center < it.right
    } as ViewGroup
    val cardView = container.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.viewToFile(cardView)
    ShareUtils.shareImageToWechatTimeline(activity, file)
}
