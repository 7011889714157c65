package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the vendor creation page (app_fragment_create_vendor): the toolbar, the class and area
 * choosers with their labels, the name field and the create button. There is no bindable variable.
 */
public abstract class FragmentCreateVendorBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCreate;

  public FragmentCreateVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar,
      TextView tvTypeLabel,
      TextView tvType,
      TextView tvNameLabel,
      EditText etName,
      TextView tvArea,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTypeLabel = tvTypeLabel;
    this.tvType = tvType;
    this.tvNameLabel = tvNameLabel;
    this.etName = etName;
    this.tvArea = tvArea;
    this.tvCreate = tvCreate;
  }
}
