package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the goods share poster page: the toolbar, the poster (goods picture, name, QR code and
 * its note) and the save and share texts. There is no bindable variable.
 */
public abstract class FragmentGoodsSharePosterBinding extends ViewDataBinding {

  @NonNull
  public final View blockPoster;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvQrMemo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  public FragmentGoodsSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockPoster, ImageView ivGoods, ImageView ivQrCode, NToolbar toolbar, TextView tvGoodsName, TextView tvQrMemo, TextView tvSave, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockPoster = blockPoster;
    this.ivGoods = ivGoods;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvGoodsName = tvGoodsName;
    this.tvQrMemo = tvQrMemo;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }
}
