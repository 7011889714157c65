package github.xuqk.kdtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

/**
 * Stand-in for KDTabLayout (com.github.XuQK:KDTabLayout:1.1.9, served by no registry here): a row
 * of tabs made by a {@link KDTabAdapter}, which are its children, with an indicator drawn over them.
 * It selects a tab from code or follows a {@link ViewPager}; clicks on a tab are the adapter's.
 * Tab modes: 0 scrollable (tabs as wide as their content, the row dragged sideways when too wide),
 * 1 pack (content widths, centred together), 2 spread (content widths, the free space shared
 * around them), 3 flexible (the width shared equally, or scrollable when the tabs do not fit).
 */
public class KDTabLayout extends ViewGroup {
    private int tabMode;
    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private int currentItem;
    /** The selected tab with the page scroll as fraction, for the indicator. */
    private float indicatorPosition;
    private ViewPager viewPager;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KDTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
        requestLayout();
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    /** Replaces the tabs with the adapter's and selects the current item among them. */
    public void setContentAdapter(KDTabAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
        removeAllViews();
        indicator = contentAdapter == null ? null : contentAdapter.createIndicator();
        int count = contentAdapter == null ? 0 : contentAdapter.getTabCount();
        for (int i = 0; i < count; i++) {
            addView(contentAdapter.createTab(i), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(Math.max(0, Math.min(currentItem, count - 1)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** With a view pager the pager moves and the tabs follow it, else the tab is selected here. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        } else {
            select(position);
        }
    }

    /** Follows the pager's page and scroll from now on. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset == 0f || position + 1 >= getChildCount()) return;
                ((KDTab) getChildAt(position)).onScrolling(1f - positionOffset, false);
                ((KDTab) getChildAt(position + 1)).onScrolling(positionOffset, true);
                indicatorPosition = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        if (position < 0 || position >= getChildCount()) return;
        currentItem = position;
        indicatorPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            KDTab tab = (KDTab) getChildAt(i);
            if (i == position) tab.selectTab(); else tab.reset();
        }
        scrollToTab(position);
        invalidate();
    }

    /** Brings the tab to the middle of the row, as far as the row can scroll. */
    private void scrollToTab(int position) {
        View tab = getChildAt(position);
        if (tab.getWidth() == 0) return;
        scrollTo(clampScroll(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2), 0);
    }

    private int clampScroll(int x) {
        int contentRight = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        return Math.max(0, Math.min(x, contentRight - getWidth()));
    }

    private int tabsWidth() {
        int sum = 0;
        for (int i = 0; i < getChildCount(); i++) sum += getChildAt(i).getMeasuredWidth();
        return sum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        if (tabMode == 3 && getChildCount() > 0 && tabsWidth() <= available) {
            int tabWidth = available / getChildCount();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(tabWidth, MeasureSpec.EXACTLY), childHeightSpec);
            }
        }
        setMeasuredDimension(resolveSize(tabsWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int free = Math.max(0, available - tabsWidth());
        int count = getChildCount();
        int left = getPaddingLeft();
        int gap = 0;
        if (tabMode == 1) {
            left += free / 2;
        } else if (tabMode == 2 && count > 0) {
            gap = free / count;
            left += gap / 2;
        }
        for (int i = 0; i < count; i++) {
            KDTab tab = (KDTab) getChildAt(i);
            tab.layout(left, getPaddingTop(), left + tab.getMeasuredWidth(), getPaddingTop() + tab.getMeasuredHeight());
            tab.computeContentBounds();
            left += tab.getMeasuredWidth() + gap;
        }
        if (currentItem < count) scrollToTab(currentItem);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator != null && getChildCount() > 0) indicator.draw(canvas, indicatorPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(clampScroll(getScrollX() + (int) (lastX - event.getX())), 0);
            lastX = event.getX();
        }
        return true;
    }
}
