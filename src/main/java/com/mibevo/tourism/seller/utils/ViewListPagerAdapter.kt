/*
 * Pager adapter over a fixed list of prebuilt views. Each view serves as its own page key: it is
 * added to the container when instantiated and removed when destroyed.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapter(private val views: List<View>): PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
