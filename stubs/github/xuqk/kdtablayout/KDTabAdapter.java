package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

/**
 * Stand-in for KDTabLayout's KDTabAdapter (com.github.XuQK:KDTabLayout:1.1.9, served by no registry
 * here): gives a {@link KDTabLayout} its tabs and its indicator.
 */
public abstract class KDTabAdapter {
    public abstract KDTab createTab(int position);

    /** May return null for a layout without indicator. */
    public abstract KDTabIndicator createIndicator();

    public abstract int getTabCount();
}
