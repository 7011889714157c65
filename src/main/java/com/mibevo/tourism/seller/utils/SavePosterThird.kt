package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

suspend fun savePosterThird(viewPager: ViewPager, activity: AppCompatActivity) {
    // The child at index currentItem is taken as the shown page, and its block_poster is rendered
    // and sent to a chat.
    val container = viewPager.getChildAt(viewPager.currentItem) as ViewGroup
    val cardView = container.findViewById<View>(R.id.block_poster)
    val file = ImageCompressor.viewToFile(cardView)
    ShareUtils.shareImageToWechatSession(activity, file)
}
