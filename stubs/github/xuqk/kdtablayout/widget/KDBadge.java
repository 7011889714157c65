package github.xuqk.kdtablayout.widget;

import android.graphics.Canvas;

/**
 * Stand-in for KDTabLayout's KDBadge (com.github.XuQK:KDTabLayout:1.1.9, served by no registry
 * here): a mark drawn over a {@link KDTab} (set as its badge), such as an unread count.
 */
public abstract class KDBadge {
    private final KDTab tab;
    protected boolean enabled = true;

    public KDBadge(KDTab tab) {
        this.tab = tab;
    }

    public KDTab getTab() {
        return tab;
    }

    /** Whether the badge is drawn at all. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Draws the badge on the tab's canvas, after the tab's own content. */
    public abstract void draw(Canvas canvas);
}
