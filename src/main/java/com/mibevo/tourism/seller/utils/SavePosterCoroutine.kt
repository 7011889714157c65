package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

class SavePosterCoroutine(
    private val pager_share: ViewPager,
    private val activity: AppCompatActivity
) {
    suspend fun save() {
        // Uses the child at index currentItem, so the pager's children must be in page order. A
        // child that isn't a ViewGroup throws on the cast.
        val view = pager_share.getChildAt(pager_share.currentItem)
        val cardView = (view as ViewGroup).findViewById<View>(R.id.block_poster)
        val imageFile = ImageCompressor.saveViewToFile(cardView)
        ShareUtils.shareImageToWechatSession(activity, imageFile )
    }
}
