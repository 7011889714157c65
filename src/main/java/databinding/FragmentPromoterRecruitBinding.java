package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.promoter.PromoterRecruitViewModel;

/**
 * The promoter recruit page: a toolbar, the container the recruit web page is attached to and the
 * share button, with the page's view model as its variable.
 */
public abstract class FragmentPromoterRecruitBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final TextView tvExtension;

  @Bindable
  protected PromoterRecruitViewModel mViewModel;

  public FragmentPromoterRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout webContainer, TextView tvExtension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webContainer = webContainer;
    this.tvExtension = tvExtension;
  }

  public abstract void setViewModel(@Nullable PromoterRecruitViewModel viewModel);

  @Nullable
  public PromoterRecruitViewModel getViewModel() {
    return mViewModel;
  }
}
