package adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] of pages of one fragment type ([getItem] and [getCount] come from the
 * subclass) that keeps the pages it has instantiated, so the holder screen can reach the page at a
 * position through [fragments] (also `getFragments()`), e.g. to refresh it when it is selected.
 * [behavior] is FragmentPagerAdapter's (1: only the current page is resumed).
 */
abstract class BaseFragmentPagerAdapter<T : Fragment>(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    private val pages = mutableMapOf<Int, T>()

    /**
     * The instantiated pages in position order, up to the first position not instantiated yet, so
     * an index is a position; null before any page exists.
     */
    val fragments: List<T>?
        @JvmName("fragmentList")
        get() {
            if (pages.isEmpty()) return null
            val list = mutableListOf<T>()
            var position = 0
            while (true) {
                list.add(pages[position] ?: break)
                position++
            }
            return list
        }

    fun getFragments(): List<T>? = fragments

    abstract override fun getItem(position: Int): T

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The fragment manager may hand back a page restored from saved state instead of calling
        // getItem, so the page is taken from here.
        val page = super.instantiateItem(container, position)
        pages[position] = page as T
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        pages.remove(position)
    }
}
