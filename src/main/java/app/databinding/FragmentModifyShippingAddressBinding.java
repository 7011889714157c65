package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the modify-receiver page: the toolbar, the notice, the receiver's name, mobile, area
 * (picked) and detailed address, and submit. There is no bindable variable.
 */
public abstract class FragmentModifyShippingAddressBinding extends ViewDataBinding {

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubmit;

  public FragmentModifyShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailAddress, EditText etMobile, EditText etName,
      NToolbar toolbar, TextView tvArea, TextView tvNotice, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailAddress = etDetailAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvNotice = tvNotice;
    this.tvSubmit = tvSubmit;
  }
}
