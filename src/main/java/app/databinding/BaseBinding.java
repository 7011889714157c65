package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.worker.WorkerDetailViewModel;

/**
 * Views of the worker detail page (fragment_workers_detail): the toolbar and the texts of the
 * account (tv2), contact (tv3), full name (tv5), remarks (tv6) and role (tv7), bound to one
 * WorkerDetailViewModel (ActivityDetailBinding binds it).
 */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @Bindable
  protected WorkerDetailViewModel mViewModel;

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar,
      TextView tv2, TextView tv3, TextView tv5, TextView tv6, TextView tv7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  public abstract void setViewModel(@Nullable WorkerDetailViewModel viewModel);

  @Nullable
  public WorkerDetailViewModel getViewModel() {
    return mViewModel;
  }
}
