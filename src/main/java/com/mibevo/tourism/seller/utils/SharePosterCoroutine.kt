package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import app.navigation.ImageCompressor

class SharePosterCoroutine(
    private val pager_share: ViewPager,
    private val activity: AppCompatActivity
) {
    suspend fun share() {
        // Uses the page shown at the pager's scroll offset; nothing happens when it shows none.
        val cardView = (findShownPage(pager_share) ?: return).findViewById<View>(R.id.block_poster)
        val imageFile = ImageCompressor.saveViewToFile(cardView)
        ShareUtils.shareImageToWechatTimeline(activity, imageFile )
    }
}
