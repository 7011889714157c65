/*
 * Holds a toolbar, a KDTabLayout and a StaticViewPager with no bindable variables. Nothing here
 * links the tabs to the pager, so that setup is left to the code using the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.vp.StaticViewPager;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ToolbarTabPagerBinding extends ViewDataBinding {
	@NonNull
	public final NToolbar toolbar;
	@NonNull
	public final KDTabLayout tabLayout;
	@NonNull
	public final StaticViewPager viewPager;
 
	public ToolbarTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, KDTabLayout tabLayout, StaticViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
