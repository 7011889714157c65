/*
 * Holds a toolbar, a KDTabLayout and a StaticViewPager for a concrete binding, with no bindable
 * variable and no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.vp.StaticViewPager;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ToolbarTabStaticPagerBinding extends ViewDataBinding {
    @NonNull
    public final KDTabLayout tabLayout;
    @NonNull
    public final StaticViewPager pager;
    @NonNull
    public final NToolbar toolbar;

    /**
     * The toolbar comes first among the arguments although it is the last field declared. Each
     * view is stored unchanged.
     */
    public ToolbarTabStaticPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, KDTabLayout tabLayout, StaticViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
