/*
 * Builds one linear 300 ms fade that animates a view's alpha from a chosen start value up to fully
 * opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimatorFactory @JvmOverloads constructor(private val from: Float = 0f) :
    AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // With the default from of 0 the view starts invisible, and any other value starts the
        // fade part-way.
        val res = ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        res.duration = 300L
        res.interpolator = LinearInterpolator()
        return arrayOf(res)
    }

    companion object
}
