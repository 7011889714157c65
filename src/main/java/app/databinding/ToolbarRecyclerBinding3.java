/*
 * Holds a toolbar, a FrameLayout, a RecyclerView and three text views, one of them a
 * CheckedTextView, with no bindable variables. The constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding3 extends ViewDataBinding {
	@NonNull
	public final NToolbar toolbar;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final CheckedTextView selectedText;
	@NonNull
	public final TextView footerText;
 
	/**
	 * titleText and footerText are both TextViews, so passing them in the wrong order compiles but
	 * swaps the two views. A CheckedTextView also fits a TextView parameter, but a plain TextView
	 * cannot fill selectedText.
	 */
	public ToolbarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, FrameLayout container, RecyclerView recyclerView, TextView titleText, CheckedTextView selectedText, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.container = container;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.selectedText = selectedText;
		this.footerText = footerText;
	}
}
