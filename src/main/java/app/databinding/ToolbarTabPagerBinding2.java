/*
 * Holds a toolbar, a KDTabLayout and a ViewPager for a concrete binding to set up, with no
 * bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ToolbarTabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final KDTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The vp argument is stored in viewPager. The parent constructor runs before any view is kept.
     */
    public ToolbarTabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar
            , KDTabLayout tabLayout
            , ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = vp;

    }
}
