/*
 * Holds a settings page's views and its @Bindable VendorSettingViewModel, and adds accessors that
 * expose the same views under the names the page code uses. setVm and getVm are aliases for
 * setViewModel and the mViewModel field. The block getters return the item rows by position, so
 * the mapping from row names to itemOne through itemSeven exists only in these methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import vendor.VendorSettingViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
	@Bindable
	public VendorSettingViewModel mViewModel;
	@NonNull
	public final LinearLayout itemOne;
	@NonNull
	public final LinearLayout itemTwo;
	@NonNull
	public final LinearLayout itemThree;
	@NonNull
	public final LinearLayout itemFour;
	@NonNull
	public final LinearLayout itemFive;
	@NonNull
	public final LinearLayout itemSix;
	@NonNull
	public final LinearLayout itemSeven;
	@NonNull
	public final LinearLayout linearContainer;
	@NonNull
	public final NToolbar toolbar;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ScrollView scrollRoot;
 
	/**
	 * All seven item rows share the LinearLayout type with linearContainer, so their order in the
	 * call decides which row each block getter returns.
	 */
	public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, LinearLayout itemOne, LinearLayout itemTwo, LinearLayout itemThree, LinearLayout itemFour, LinearLayout itemFive, LinearLayout itemSix, LinearLayout itemSeven, ScrollView scrollRoot, LinearLayout linearContainer, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.itemOne = itemOne;
		this.itemTwo = itemTwo;
		this.itemThree = itemThree;
		this.itemFour = itemFour;
		this.itemFive = itemFive;
		this.itemSix = itemSix;
		this.itemSeven = itemSeven;
		this.scrollRoot = scrollRoot;
		this.linearContainer = linearContainer;
		this.titleText = titleText;
	}
	public abstract void setViewModel(@Nullable VendorSettingViewModel viewModel);

	/** The view model under the name the settings page sets it by (binding.vm). */
	public void setVm(@Nullable VendorSettingViewModel vm) {
		setViewModel(vm);
	}

	@Nullable
	public VendorSettingViewModel getVm() {
		// Reads the field directly, so the result is null until something assigns mViewModel.
		return mViewModel;
	}

	/** The rows under the names the settings page uses. */
	@NonNull
	public NToolbar getTitleBarView() {
		return toolbar;
	}

	@NonNull
	public View getTvShare() {
		// Not held as a field: the view is looked up in the root by R.id.tv_share on every call.
		return getRoot().findViewById(com.mibevo.tourism.seller.R.id.tv_share);
	}

	/** The name row: the row that holds titleText. */
	@NonNull
	public View getBlockName() {
		// Casts the ViewParent, so titleText must stay inside a parent that is a View.
		return (View) titleText.getParent();
	}

	@NonNull
	public LinearLayout getBlockLogo() {
		return itemOne;
	}

	@NonNull
	public LinearLayout getBlockAddress() {
		return itemTwo;
	}

	@NonNull
	public LinearLayout getLlVendorInfo() {
		return itemThree;
	}

	@NonNull
	public LinearLayout getBlockMobile() {
		return itemFour;
	}

	@NonNull
	public LinearLayout getBlockServiceMobile() {
		return itemFive;
	}

	@NonNull
	public LinearLayout getBlockBanner() {
		return itemSix;
	}

	@NonNull
	public LinearLayout getBlockEmail() {
		return itemSeven;
	}
}
