package com.mibevo.tourism.seller.widget.player

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView

/**
 * Plays one video in a [VideoView] that outlives the page's views: [attachTo] puts the player into
 * a container, [detach] takes it out again, [play] starts a URL and [release] stops playback.
 */
class VideoController(context: Context) {

    private val videoView = VideoView(context)

    /** Puts the player into [container] with [params], taking it out of any earlier container. */
    fun attachTo(container: ViewGroup, params: ViewGroup.LayoutParams) {
        detach()
        container.addView(videoView, params)
    }

    /** Takes the player out of its container; playback state is kept. */
    fun detach() {
        (videoView.parent as? ViewGroup)?.removeView(videoView)
    }

    /** Starts playing [url]. */
    fun play(url: String) {
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }

    /** Stops playback and frees the player. */
    fun release() {
        videoView.stopPlayback()
    }
}
