/*
 * Gives typed access to four views of a list layout: a toolbar, a checked text, a RecyclerView and
 * a count label. It also holds a bindable ContentState slot, mContent, whose setter is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shipping.ContentState;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class CheckableListBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView countText;

  @Bindable
  public ContentState mContent;

  /**
   * After the superclass receives the binding component, root and local field count, each view is
   * stored unchanged in its final field, so callers must pass the views in exactly this parameter
   * order.
   */
  public CheckableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, CheckedTextView checkedText, RecyclerView list, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.checkedText = checkedText;
    this.list = list;
    this.countText = countText;
  }

  public abstract void setContent(@Nullable ContentState content);
}
