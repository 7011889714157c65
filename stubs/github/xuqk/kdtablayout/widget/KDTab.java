package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/**
 * Stand-in for KDTabLayout's KDTab (com.github.XuQK:KDTabLayout:1.1.9, served by no registry
 * here): one tab of a {@link github.xuqk.kdtablayout.KDTabLayout}, told by the layout how selected
 * it is.
 */
public abstract class KDTab extends FrameLayout {
    private KDBadge badge;

    public KDTab(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Sets the badge drawn over this tab (null for none). */
    public void setBadge(KDBadge badge) {
        this.badge = badge;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (badge != null) {
            badge.draw(canvas);
        }
    }

    /**
     * Called while the pages scroll: {@code fraction} is how selected the tab is (0 to 1),
     * {@code selecting} tells whether it is becoming the selected tab or leaving it.
     */
    public abstract void onScrolling(float fraction, boolean selecting);

    /** Shows the tab as not selected. */
    public abstract void reset();

    /** Shows the tab as selected. */
    public abstract void selectTab();

    /** Called after each layout of the tab, to work out where its content is drawn. */
    public abstract void computeContentBounds();
}
