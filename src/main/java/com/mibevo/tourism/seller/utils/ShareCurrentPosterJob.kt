package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

/**
 * Same capture as saveCurrentPosterJob, but shares to the timeline. The cast throws if no child is
 * at that index.
 */
suspend fun shareCurrentPosterJob(
    mViewPagerCarousel: ViewPager, activity: AppCompatActivity
) {
    val currentItem = mViewPagerCarousel.currentItem
    val view = mViewPagerCarousel.getChildAt(currentItem) as ViewGroup
    val contentView = view.findViewById<View>(R.id.block_poster)

    val file = ImageCompressor.captureViewToFile(contentView)
    ShareUtils.shareImageToWechatTimeline(activity, file)
}
