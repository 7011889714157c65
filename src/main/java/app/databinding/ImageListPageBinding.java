/*
 * Holds the views of a page with an image, a list RecyclerView, a grid RecyclerView, and title and
 * subtitle texts. It also holds an OrderDetailViewModel variable that a concrete binding applies
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderDetailViewModel;

public abstract class ImageListPageBinding extends ViewDataBinding {

  @Bindable
  public OrderDetailViewModel viewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView titleText;

  /**
   * listView and gridView share a type, as do titleText and subtitleText, so a swapped argument
   * compiles but binds the wrong view.
   */
  public ImageListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView listView, RecyclerView gridView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed. How the view model reaches the views is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
