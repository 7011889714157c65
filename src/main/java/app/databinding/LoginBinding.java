/*
 * Holds the views of a layout with two NoEmojiEditText inputs, four ImageViews and three
 * TextViews, plus a @Bindable ChangePasswordViewModel set through the abstract setViewModel. The
 * constructor only stores the views; any binding logic lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

import viewmodel.ChangePasswordViewModel;

public abstract class LoginBinding extends ViewDataBinding {
	@Bindable
	public ChangePasswordViewModel mViewModel;
	@NonNull
	public final ConstraintLayout constraintRoot;
	@NonNull
	public final NoEmojiEditText codeEdit;
	/**
	 * Typed as a plain View, so any kind of view may fill it.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final NoEmojiEditText phoneEdit;
	@NonNull
	public final ImageView clearIcon;
	@NonNull
	public final TextView topLabel;
	@NonNull
	public final NToolbar toolbar;
	@NonNull
	public final TextView bottomLabel;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final ImageView showIcon;
	@NonNull
	public final ImageView scanIcon;
 
	/**
	 * Same-typed parameters are bound by position, so reordering them at a call site compiles but
	 * swaps the views. They are phoneEdit and codeEdit; backIcon, clearIcon, showIcon and
	 * scanIcon; and topLabel, bottomLabel and hintText.
	 */
	public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, ConstraintLayout constraintRoot, View divider, NoEmojiEditText phoneEdit, NoEmojiEditText codeEdit, ImageView backIcon, ImageView clearIcon, ImageView showIcon, ImageView scanIcon, TextView topLabel, TextView bottomLabel, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.constraintRoot = constraintRoot;
		this.divider = divider;
		this.phoneEdit = phoneEdit;
		this.codeEdit = codeEdit;
		this.backIcon = backIcon;
		this.clearIcon = clearIcon;
		this.showIcon = showIcon;
		this.scanIcon = scanIcon;
		this.topLabel = topLabel;
		this.bottomLabel = bottomLabel;
		this.hintText = hintText;
	}
	public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
