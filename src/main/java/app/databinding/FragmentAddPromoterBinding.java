/*
 * Holds the promoter form's eight views, handed in already found, and the view model slot that
 * bindViewModel fills. getViewModel reads that slot back.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.promoter.PromoterEditViewModel;

/**
 * The add / edit promoter form: mobile, nickname, inviter mobile (with the inviter's name found for
 * it), the level row and the confirm button; [bindViewModel] ties the fields to the view model
 * both ways.
 */
public abstract class FragmentAddPromoterBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etInviterMobile;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final View blockPromoterLevel;

  @NonNull
  public final TextView tvPromoterLevel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until a subclass stores one in bindViewModel, because nothing in this class writes it.
   */
  @Bindable
  protected PromoterEditViewModel mViewModel;

  public FragmentAddPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, EditText etMobile, EditText etNickName, EditText etInviterMobile,
      TextView tvInviterName, View blockPromoterLevel, TextView tvPromoterLevel,
      TextView tvConfirm) {
    // The local field count comes from the caller and tells the base class how many observable
    // slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etMobile = etMobile;
    this.etNickName = etNickName;
    this.etInviterMobile = etInviterMobile;
    this.tvInviterName = tvInviterName;
    this.blockPromoterLevel = blockPromoterLevel;
    this.tvPromoterLevel = tvPromoterLevel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * This is abstract, so the wiring of each field to the view model lives in the concrete binding,
   * and null is allowed.
   */
  public abstract void bindViewModel(@Nullable PromoterEditViewModel viewModel);

  @Nullable
  public PromoterEditViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }
}
