package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ScanBinding;

/**
 * Binding of layout app_fragment_qr_scan: ScanBinding, which binds the scan page's torch label to
 * the QrScanViewModel.
 */
public class AppFragmentQrScanBinding extends ScanBinding {

  public AppFragmentQrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
