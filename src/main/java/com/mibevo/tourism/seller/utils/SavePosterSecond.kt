package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterSecond(viewPager: ViewPager, activity: AppCompatActivity) {
    // The child covering the centre of the pager's viewport is taken as the shown page, and its
    // block_poster is rendered and sent to the timeline.
    val container = shownPage(viewPager) ?: return
    val cardView = container.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.viewToFile(cardView)
    ShareUtils.shareImageToWechatTimeline(activity, file)
}

private fun shownPage(viewPager: ViewPager): ViewGroup? {
    val center = viewPager.scrollX + viewPager.paddingLeft +
        (viewPager.width - viewPager.paddingLeft - viewPager.paddingRight) / 2
    for (i in 0 until viewPager.childCount) {
        val child = viewPager.getChildAt(i)
        if ((child.layoutParams as? ViewPager.LayoutParams)?.isDecor == true) continue
        if (center >= child.left && center < child.right) return child as? ViewGroup
    }
    return null
}
