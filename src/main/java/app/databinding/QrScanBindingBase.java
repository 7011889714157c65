package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.solbebex.baselib.widget.FakeStatusBar;

/**
 * Views of the scan page: the status bar space, back, the scanner with its frame marker, the
 * torch, the tips, the manual verify and record entries and the photo pick. There is no bindable
 * variable.
 */
public abstract class QrScanBindingBase extends ViewDataBinding {
  @NonNull
  public final FakeStatusBar appFakeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivSelectPhoto;

  @NonNull
  public final ZXingView zxingView;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTorchSwitch;

  @NonNull
  public final TextView tvVerifyManual;

  @NonNull
  public final TextView tvVerifyRecord;

  @NonNull
  public final View v;

  public QrScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar appFakeToolbar, ImageView ivBack, TextView ivSelectPhoto, ZXingView zxingView,
      TextView tvTipsContent, TextView tvTipsTitle, TextView tvTorchSwitch, TextView tvVerifyManual,
      TextView tvVerifyRecord, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.ivBack = ivBack;
    this.ivSelectPhoto = ivSelectPhoto;
    this.zxingView = zxingView;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTorchSwitch = tvTorchSwitch;
    this.tvVerifyManual = tvVerifyManual;
    this.tvVerifyRecord = tvVerifyRecord;
    this.v = v;
  }
}
