package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.solbebex.baselib.widget.FakeStatusBar;
import qrscan.QrScanViewModel;

/**
 * Views of the scan page (app_fragment_qr_scan), bound to a QrScanViewModel: the status bar space,
 * back and pick-photo icons, the scanner, title and tips, the torch switch (also reached as
 * flashlightText, the name ScanBinding binds it by) and the view the scan box is centred on.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ZXingView zxingView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTorchSwitch;

  @NonNull
  public final TextView flashlightText;

  @NonNull
  public final View v;

  @Bindable
  protected QrScanViewModel mViewModel;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar fakeStatusBar, ImageView ivBack, ImageView ivSelectPhoto, ZXingView zxingView,
      TextView tvTips, TextView tvTitle, TextView tvTorchSwitch, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivSelectPhoto = ivSelectPhoto;
    this.zxingView = zxingView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTorchSwitch = tvTorchSwitch;
    this.flashlightText = tvTorchSwitch;
    this.v = v;
  }

  public abstract void setViewModel(@Nullable QrScanViewModel viewModel);

  /** [setViewModel] under the name the scan page calls. */
  public void setVm(@Nullable QrScanViewModel vm) {
    setViewModel(vm);
  }

  @Nullable
  public QrScanViewModel getViewModel() {
    return mViewModel;
  }
}
