package github.xuqk.kdtablayout.widget;

import android.graphics.Canvas;

import github.xuqk.kdtablayout.KDTabLayout;

/**
 * Stand-in for KDTabLayout's KDTabIndicator (com.github.XuQK:KDTabLayout:1.1.9, served by no
 * registry here): what the tab layout draws over its tabs to mark the selected one.
 */
public abstract class KDTabIndicator {
    protected final KDTabLayout tabLayout;

    public KDTabIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * Draws the indicator at {@code position}, a tab index with the page scroll as its fraction
     * (1.25 is a quarter of the way from tab 1 to tab 2).
     */
    public abstract void draw(Canvas canvas, float position);
}
