/*
 * Holds the views of a searchable, refreshable list page. These are a toolbar, a search row with
 * an input and a clear icon, a refresh layout around a RecyclerView, an empty text, a filter
 * check, two labels and a plain View named line. It also holds a SelectGoodsForPromotionViewModel
 * variable that a concrete binding applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion3.SelectGoodsForPromotionViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class SearchPageBinding extends ViewDataBinding {

  @Bindable
  public SelectGoodsForPromotionViewModel viewModel;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CheckedTextView filterCheck;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * emptyText, firstText and secondText are all TextViews, and line accepts any View, so only
   * order guards these positions. A CheckedTextView passed in a TextView slot also compiles.
   */
  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, LinearLayout searchLayout, EditText searchEdit, ImageView clearImage,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText,
      CheckedTextView filterCheck, TextView firstText, TextView secondText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.filterCheck = filterCheck;
    this.firstText = firstText;
    this.secondText = secondText;
    this.line = line;
  }

  /**
   * Null is accepted. Applying the model is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable SelectGoodsForPromotionViewModel viewModel);
}
