package adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] of pages of one type [T] that remembers the page fragment it has made
 * or restored at each position, so that its holder can reach the page shown ([fragments] or
 * [getFragments], indexed by position; null where no page was made yet). [behavior] is
 * [FragmentPagerAdapter]'s (1: only the current page is resumed).
 */
abstract class BaseFragmentPagerAdapter<T : Fragment>(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    private val pages = ArrayList<T?>()

    abstract override fun getItem(position: Int): T

    val fragments: List<T?>
        @JvmName("fragmentList") get() = pages

    fun getFragments(): List<T?> = pages

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        while (pages.size <= position) pages.add(null)
        pages[position] = page as T
        return page
    }
}
