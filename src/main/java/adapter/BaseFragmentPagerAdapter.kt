package adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] whose pages are all of type [T]. [fragments] holds the pages made so far
 * by position (null until the first one), so a holder can reach the page on screen, e.g. to refresh
 * it; a page restored by the fragment manager is kept there too.
 */
abstract class BaseFragmentPagerAdapter<T : Fragment>(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    var fragments: MutableList<T?>? = null
        private set

    abstract override fun getItem(position: Int): T

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as T
        val list = fragments ?: MutableList<T?>(count) { null }.also { fragments = it }
        while (list.size <= position) list.add(null)
        list[position] = page
        return page
    }
}
