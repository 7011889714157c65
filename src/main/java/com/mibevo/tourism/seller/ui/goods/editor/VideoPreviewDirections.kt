/*
 * Builds navigation actions for the goods editor graph: two actions without arguments to the
 * detail and spec editing destinations, and one that carries a video URL to the preview
 * destination. The private constructor leaves the companion factories as the only way in.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class VideoPreviewDirections private constructor() {
    data class ActionToVideoPreviewFragment(
        val videoUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_VideoPreviewFragment
        /**
         * A new Bundle is built on every read, with the URL stored under the key "videoUrl".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("videoUrl", this@ActionToVideoPreviewFragment.videoUrl)
            }
    }

    companion object {
        /**
         * Targets the detail-editing action, not the video preview.
         */
        fun actionWithoutArgs(): NavDirections = ActionOnlyNavDirections(R.id.action_to_EditGoodsDetailFragment)

        fun actionAltWithoutArgs(): NavDirections = ActionOnlyNavDirections(R.id.action_to_EditGoodsSpecFragment)

        fun actionToVideoPreview(
            videoUrl: String
        ): NavDirections = ActionToVideoPreviewFragment(videoUrl)
    }
}
