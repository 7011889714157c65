/*
 * Finds the page the pager is showing from its scroll offset rather than from its item index. It
 * captures that page's poster block into a file and sends the file to the WeChat session share.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

/**
 * Captures block_poster from the pager child currently shown and shares it to a WeChat
 * session.
 */
suspend fun saveCurrentPosterJob(
    mViewPagerCarousel: ViewPager, activity: AppCompatActivity
) {
    val currentItem = mViewPagerCarousel.currentItem
    // Stops without capturing anything when no page is found or the page is not a ViewGroup.
    val view = findShownPage(mViewPagerCarousel) ?: return
    val contentView = view.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.captureViewToFile(contentView)
    ShareUtils.shareImageToWechatSession(activity, file)
}

internal fun findShownPage(pager: ViewPager): ViewGroup? {
    // The shown page's left edge lines up with scrollX plus the left padding. With scrollX 1080,
    // padding 0 and children at left 0, 1080 and 2160, the distances are 1080, 0 and 1080, so the
    // child at 1080 wins.
    val target = pager.scrollX + pager.paddingLeft
    var best: View? = null
    for (i in 0 until pager.childCount) {
        val child = pager.getChildAt(i)
        // A child without ViewPager layout params counts as a page, not as decor.
        if ((child.layoutParams as? ViewPager.LayoutParams)?.isDecor == true) continue
        // The comparison is strict, so on a tie the earlier child is kept.
        if (best == null || Math.abs(child.left - target) < Math.abs(best.left - target)) best = child
    }
    return best as? ViewGroup
}
