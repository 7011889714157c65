package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scan page (pickup codes, tracking numbers): back, the scanner with its frame marker, the tips, the torch and the photo pick; the page's view model is held as vm.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView ivSelectPhoto;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTorchSwitch;

  @NonNull
  public final android.view.View v;

  @NonNull
  public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingView;

  @Bindable
  protected qrscan.QrScanViewModel mVm;

  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView ivSelectPhoto,
      android.widget.TextView tvTips,
      android.widget.TextView tvTorchSwitch,
      android.view.View v,
      cn.bingoogolapple.qrcode.zxing.ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelectPhoto = ivSelectPhoto;
    this.tvTips = tvTips;
    this.tvTorchSwitch = tvTorchSwitch;
    this.v = v;
    this.zxingView = zxingView;
  }

  public abstract void setVm(@Nullable qrscan.QrScanViewModel vm);

  @Nullable
  public qrscan.QrScanViewModel getVm() {
    return mVm;
  }
}
