/*
 * Holds the views of a home layout together with two @Bindable variables, a MainViewModel and a
 * HomeViewModel. A concrete subclass sets these through the two abstract setters. The constructor
 * only stores the views it is given. Reading the variables and updating views from them happens
 * outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbebex.baselib.widget.RoundImageView;
import com.solbebex.baselib.widget.vp.CircleIndicator;
import com.solbebex.baselib.widget.vp.WrapContentHeightViewPager;

import app.home.HomeViewModel;
import com.mibevo.tourism.seller.ui.main.MainViewModel;

public abstract class HomeBinding extends ViewDataBinding {
	/**
	 * Public and not final, unlike the view fields, so its value can change over the binding's
	 * lifetime.
	 */
	@Bindable
	public MainViewModel mViewModel;
	/**
	 * Typed HomeViewModel; setCurrentUser takes the same type.
	 */
	@Bindable
	public HomeViewModel mCurrentUser;
	@NonNull
	public final LinearLayout bottomLayout;
	@NonNull
	public final RoundImageView avatar;
	@NonNull
	public final ConstraintLayout constraintBanner;
	@NonNull
	public final ConstraintLayout constraintMiddle;
	@NonNull
	public final ConstraintLayout constraintTop;
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final ImageView firstImage;
	@NonNull
	public final TextView countText;
	@NonNull
	public final LinearLayout linearRoot;
	@NonNull
	public final LinearLayout linearSecond;
	@NonNull
	public final RecyclerView firstRecycler;
	@NonNull
	public final RecyclerView secondRecycler;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView phoneText;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final ImageView secondImage;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final CircleIndicator indicator;
	@NonNull
	public final WrapContentHeightViewPager pager;
	@NonNull
	public final RecyclerView thirdRecycler;
	@NonNull
	public final TextView timeText;
	/**
	 * Typed as a plain View, so any kind of view can fill this slot.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final LinearLayout linearFooter;
	@NonNull
	public final TextView titleText;
 
	/**
	 * Views arrive by position, in an order that differs from the field declarations. Many
	 * parameters share a type: four LinearLayouts, three ConstraintLayouts, two ImageViews, three
	 * RecyclerViews and eight TextViews. Swapping two of the same type at a call site still
	 * compiles but silently points a field at the wrong view.
	 */
	public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearRoot, FrameLayout frameContainer, LinearLayout bottomLayout, NestedScrollView scrollView, ConstraintLayout constraintTop, LinearLayout linearSecond, ConstraintLayout constraintMiddle, CircleIndicator indicator, ConstraintLayout constraintBanner, LinearLayout linearFooter, ImageView firstImage, ImageView secondImage, RoundImageView avatar, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, TextView nameText, TextView phoneText, TextView addressText, TextView priceText, TextView countText, TextView statusText, TextView timeText, TextView titleText, View divider, WrapContentHeightViewPager pager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.linearRoot = linearRoot;
		this.frameContainer = frameContainer;
		this.linearSecond = linearSecond;
		this.scrollView = scrollView;
		this.constraintTop = constraintTop;
		this.bottomLayout = bottomLayout;
		this.constraintMiddle = constraintMiddle;
		this.indicator = indicator;
		this.constraintBanner = constraintBanner;
		this.linearFooter = linearFooter;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.avatar = avatar;
		this.firstRecycler = firstRecycler;
		this.secondRecycler = secondRecycler;
		this.thirdRecycler = thirdRecycler;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.priceText = priceText;
		this.countText = countText;
		this.statusText = statusText;
		this.timeText = timeText;
		this.titleText = titleText;
		this.divider = divider;
		this.pager = pager;
	}
	/**
	 * Both setters are abstract. The parameter type fixes which variable a call targets:
	 * MainViewModel here, HomeViewModel for setCurrentUser.
	 */
	public abstract void setViewModel(@Nullable MainViewModel viewModel);
	public abstract void setCurrentUser(@Nullable HomeViewModel currentUser);
}
