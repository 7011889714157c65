/*
 * Serves a fixed list of prebuilt views as pager pages. Each page's view is also its key, so the
 * pager adds, matches and removes pages by that view.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PosterPagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Reuses the same view instance every time a position is created; no new view is inflated.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view the adapter returned as the key, not the view at the given position.
        container.removeView(`object` as View)
    }
}
