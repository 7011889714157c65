/*
 * Picks the shown page by its distance from the scroll offset, as the session variant does. The
 * page's poster block is captured and sent to the timeline share. No check stops the capture if
 * the page is missing or has no poster block.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

/**
 * Same capture as saveCurrentPosterJob, but shares to the timeline. The cast throws if the pager
 * shows no page.
 */
suspend fun shareCurrentPosterJob(
    mViewPagerCarousel: ViewPager, activity: AppCompatActivity
) {
    val currentItem = mViewPagerCarousel.currentItem
    val view = currentPageChild(mViewPagerCarousel) as ViewGroup
    val contentView = view.findViewById<View>(R.id.block_poster)

    val file = ImageCompressor.captureViewToFile(contentView)
    ShareUtils.shareImageToWechatTimeline(activity, file)
}

private fun currentPageChild(pager: ViewPager): View? {
    // Scroll offset plus left padding is where the shown page's left edge sits.
    val target = pager.scrollX + pager.paddingLeft
    var best: View? = null
    for (i in 0 until pager.childCount) {
        val child = pager.getChildAt(i)
        // This is a hard cast, so a child carrying other layout params throws here instead of
        // being skipped.
        if ((child.layoutParams as ViewPager.LayoutParams).isDecor) continue
        // The distance must be strictly smaller, so a tie keeps the earlier child. A pager with no
        // pages returns null.
        if (best == null || Math.abs(child.left - target) < Math.abs(best.left - target)) best = child
    }
    return best
}
