package app.databinding;

import android.view.View;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the refund records page: the toolbar and the list of records. There is no bindable
 * variable.
 */
public abstract class FragmentRefundRecordsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NToolbar toolbar;

  public FragmentRefundRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
