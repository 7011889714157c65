package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

/**
 * Captures block_poster from the pager child at index currentItem and shares it to a WeChat
 * session.
 */
suspend fun saveCurrentPosterJob(
    mViewPagerCarousel: ViewPager, activity: AppCompatActivity
) {
    val currentItem = mViewPagerCarousel.currentItem
    val view = mViewPagerCarousel.getChildAt(currentItem) as ViewGroup
    val contentView = view.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.captureViewToFile(contentView)
    ShareUtils.shareImageToWechatSession(activity, file)
}
