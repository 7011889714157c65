/*
 * Holds a FrameLayout and an ImageView for an item layout, plus a @Bindable LeaveMsgItem that a
 * concrete subclass sets through setImageItem. The constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.leavemsg.LeaveMsgItem;

public abstract class ImageItemBinding extends ViewDataBinding {
	@Bindable
	public LeaveMsgItem mImageItem;
	@NonNull
	public final FrameLayout frame;
	@NonNull
	public final ImageView imageView;
 
	/**
	 * The two views have different types, so passing them in the wrong order fails to compile.
	 */
	public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frame = frame;
		this.imageView = imageView;
	}
	public abstract void setImageItem(@Nullable LeaveMsgItem imageItem);
}
