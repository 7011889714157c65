/*
 * Binding base type that exposes a single RecyclerView, stored once from the constructor after the
 * binding component, root view and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public
abstract
class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  public
  RecyclerBinding(Object bindingComponent, View view, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
