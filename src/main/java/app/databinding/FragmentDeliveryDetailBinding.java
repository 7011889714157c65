package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the delivery detail page: the toolbar, the parcel's delivery company and tracking
 * number, and its track. There is no bindable variable.
 */
public abstract class FragmentDeliveryDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTrackingNo;

  public FragmentDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrack, NToolbar toolbar, TextView tvCompany, TextView tvTrackingNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrack = rvTrack;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvTrackingNo = tvTrackingNo;
  }
}
