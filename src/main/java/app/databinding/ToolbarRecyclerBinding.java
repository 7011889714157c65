/*
 * Abstract binding that holds a toolbar, a RecyclerView and two TextViews given by a subclass,
 * with no bindable variable. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView listView, TextView titleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
    this.titleText = titleText;
    this.footerText = footerText;
  }
}
