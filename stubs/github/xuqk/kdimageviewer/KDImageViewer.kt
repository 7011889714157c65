package github.xuqk.kdimageviewer

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Stand-in for XuQK's KDImageViewer (github.xuqk.kdimageviewer, JitPack only, not served), with the
 * members the goods editor calls: a full-screen pager of image URLs that [show] lays over a
 * container, with a page indicator; the images are drawn by the loader the caller sets. A tap on an
 * image or [handleBackPressed] closes it.
 */
class KDImageViewer {

    /** The page indicator, made at the first [show]. */
    class Indicator(val view: View)

    var indicator: Indicator? = null
        private set

    private var onPageChange: ((KDImageViewer, Int) -> Unit)? = null
    private var imageLoader: ((ImageView, String, Int) -> Unit)? = null
    private var overlay: View? = null

    /** Called with this viewer and the index of the page shown. */
    fun setOnPageChangeListener(listener: (KDImageViewer, Int) -> Unit) {
        onPageChange = listener
    }

    /** Draws a page: the image view, the URL and the page index. */
    fun setImageLoader(loader: (ImageView, String, Int) -> Unit) {
        imageLoader = loader
    }

    /** Lays the viewer over [container], showing [urls] from page [index]. */
    fun show(container: ViewGroup, urls: List<String>, index: Int) {
        dismiss()
        val context = container.context
        val indicatorView = (indicator?.view as? TextView) ?: TextView(context).apply {
            setTextColor(Color.WHITE)
        }
        indicator = Indicator(indicatorView)
        (indicatorView.parent as? ViewGroup)?.removeView(indicatorView)
        val pager = ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = urls.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                        setOnClickListener { dismiss() }
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    imageLoader?.invoke(holder.itemView as ImageView, urls[position], position)
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onPageChange?.invoke(this@KDImageViewer, position)
                }
            })
        }
        val frame = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            isClickable = true
            addView(pager, FrameLayout.LayoutParams(-1, -1))
            addView(indicatorView, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        container.addView(frame, ViewGroup.LayoutParams(-1, -1))
        pager.setCurrentItem(index.coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false)
        overlay = frame
    }

    /** Closes the viewer if it is shown; true when it was. */
    fun handleBackPressed(): Boolean {
        if (overlay == null) return false
        dismiss()
        return true
    }

    private fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
