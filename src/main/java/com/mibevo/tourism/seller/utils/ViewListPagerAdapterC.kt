/*
 * Pages a fixed list of prebuilt views, keyed by the view objects themselves.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapterC(private val views: List<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * A position at or past views.size throws, so the count and list must agree.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]

        // 这一步不能漏掉
        container.addView(view)

        return view
    }

    /**
     * The view stays in the list after removal and is added back the next time its position is
     * instantiated.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
