/*
 * Adapts a no-argument function into an Animator listener that runs it when an animation ends and
 * ignores every other animation event.
 */
package com.mibevo.tourism.seller.ui.message

import android.animation.Animator

/**
 * 动画执行完成的回调监听器封装类。
 *
 * @property onEnd [Animator.AnimatorListener.onAnimationEnd]回调中的处理函数，即动画执行完成的回调函数
 */
class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
