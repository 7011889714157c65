/*
 * Holds the views of an edit layout and a @Bindable EditRefundAddressViewModel, which a concrete
 * subclass sets through setViewModel. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;
import com.solbebex.baselib.widget.edittext.MobileStyleEditText;

import app.refund.address.EditRefundAddressViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
	@Bindable
	public EditRefundAddressViewModel mViewModel;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final EditText codeEdit;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final NoEmojiEditText nameEdit;
	@NonNull
	public final NoEmojiEditText remarkEdit;
	@NonNull
	public final MobileStyleEditText phoneEdit;
	@NonNull
	public final TextView submitText;
	@NonNull
	public final NToolbar toolbar;
 
	/**
	 * Views arrive by position, in an order that differs from the field order. nameEdit and
	 * remarkEdit share a type, as do submitText and cancelText, so swapping either pair at a call
	 * site still compiles but wires the wrong view.
	 */
	public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, FrameLayout container, NoEmojiEditText nameEdit, EditText codeEdit, MobileStyleEditText phoneEdit, NoEmojiEditText remarkEdit, TextView submitText, TextView cancelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.container = container;
		this.nameEdit = nameEdit;
		this.codeEdit = codeEdit;
		this.phoneEdit = phoneEdit;
		this.remarkEdit = remarkEdit;
		this.submitText = submitText;
		this.cancelText = cancelText;
	}
	/**
	 * Abstract, so the subclass decides how the model is stored and when the views rebind.
	 */
	public abstract void setViewModel(@Nullable EditRefundAddressViewModel viewModel);
}
