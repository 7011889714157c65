/*
 * Abstract binding that stores twenty views handed in by a subclass, plus a bindable
 * ReductionEditViewModel. The constructor first forwards the component, root and local field count
 * to ViewDataBinding, then assigns each view to the field of the same name. setViewModel is
 * abstract, so how the view model is stored and applied to these views is decided by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promotion2.ReductionEditViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final CheckedTextView sortDefault;

  @NonNull
  public final TextView sortPrice;

  @NonNull
  public final TextView sortSales;

  @NonNull
  public final CheckedTextView sortNew;

  @NonNull
  public final TextView priceMin;

  @NonNull
  public final TextView priceMax;

  @NonNull
  public final TextView priceConfirm;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CheckedTextView filterChecked;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final CheckedTextView hotCheck;

  /**
   * The three dividers are typed as plain View, so any view type can be passed for them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @Bindable
  public ReductionEditViewModel mViewModel;

  /**
   * Many arguments share the TextView or CheckedTextView type and are told apart only by position.
   * Swapping two of them still compiles, but puts the views in the wrong fields.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, EditText searchEditText, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView historyTitle, CheckedTextView sortDefault, TextView sortPrice, TextView sortSales,
      CheckedTextView sortNew, TextView priceMin, TextView priceMax, TextView priceConfirm,
      TextView resetButton, TextView confirmButton, CheckedTextView filterChecked,
      TextView clearText, CheckedTextView hotCheck, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.historyTitle = historyTitle;
    this.sortDefault = sortDefault;
    this.sortPrice = sortPrice;
    this.sortSales = sortSales;
    this.sortNew = sortNew;
    this.priceMin = priceMin;
    this.priceMax = priceMax;
    this.priceConfirm = priceConfirm;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.filterChecked = filterChecked;
    this.clearText = clearText;
    this.hotCheck = hotCheck;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * A concrete subclass implements this, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable ReductionEditViewModel viewModel);
}
