package tab

import android.view.View
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab

/**
 * The tabs of a [KDTabLayout]: one text tab per title, drawn at [textSize], without an indicator.
 * A tap on a tab calls [onTabClick] with the tab and its position.
 */
class TabContentAdapter(
    private val tabLayout: KDTabLayout,
    private val titles: List<String>,
    private val textSize: Float,
    private val onTabClick: (View, Int) -> Unit
) : KDTabAdapter() {

    override fun createTab(position: Int): KDTab =
        KDSizeMorphingTextTab(tabLayout.context, titles[position]).apply {
            normalTextSize = textSize
            selectedTextSize = textSize
            setOnClickListener { onTabClick(it, position) }
        }

    override fun createIndicator(): KDTabIndicator? = null

    override fun getTabCount(): Int = titles.size
}
