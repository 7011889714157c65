/*
 * Plays, in a full-frame player, the video whose URL arrives in the navigation arguments. The
 * controller is created lazily, attached to the layout's frame in initView and started in
 * loadData. It is detached before the view is torn down but released only when the fragment is
 * destroyed. Callers open the screen through the companion helpers, which do nothing when the
 * NavController is null.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.widget.player.VideoController
import app.databinding.SimpleFrameBinding
import app.goods.upload.VideoPreviewFragmentArgs
import util.navigateSafely

class VideoPreviewFragment : BaseBindingFragment<SimpleFrameBinding, PageViewModel>() {
    override val layoutId: Int = R.layout.simple_frame
    override val viewModel by viewModels<PageViewModel>()
    val navArgs: VideoPreviewFragmentArgs by navArgs()
    /**
     * Lazy, so requireContext runs only once the fragment is attached.
     */
    val videoController by lazy { VideoController(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        setupPlayer()
    }

    fun setupPlayer() {
        // Both sizes are -1, which is MATCH_PARENT, so the player fills the frame.
        videoController.attachTo(binding.frame, ViewGroup.LayoutParams(-1, -1))
    }

    override fun loadData() {
        videoController.play(navArgs.videoUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoController.release()
    }

    override fun onDestroyView() {
        // Runs before the base teardown, while the view still exists. The controller itself is
        // kept until onDestroy releases it.
        videoController.detach()
        super.onDestroyView()
    }

    companion object {
        fun navigateToPreview(
            controller: NavController?,
            videoUrl: String,
        ) {
            // A null controller skips navigation without error.
            controller?.navigateSafely(
                VideoPreviewDirections.actionToVideoPreview(videoUrl)
            )
        }

        /** [navigateToPreview] under the name the distribution goods editor uses. */
        fun start(controller: NavController?, videoUrl: String) = navigateToPreview(controller, videoUrl)
    }
}
