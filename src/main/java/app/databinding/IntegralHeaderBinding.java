/*
 * Shows a customer's nickname and points in the item_card header by reading two LiveData fields of
 * a CustomerIntegralViewModel. Setting the model or any field change only sets the single dirty
 * bit and requests a rebind. executeBindings then clears the bit, re-registers both LiveData
 * objects under local slots 0 and 1, and writes their current values into the title and subtitle
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buyer.CustomerIntegralViewModel;
import app.viewmodel.StringLiveData;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout item_card: the head of a customer's points page, in the form of
 * {@link ItemCardBinding}: the customer's nickname (title) and points (subtitle) of itemModel.
 */
public class IntegralHeaderBinding extends ItemCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three child view ids to slots 1 to 3 of the bindings array; slot 0 is the root, so
   * mapBindings is asked for 4 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
  }

  /**
   * One bit (0x1) stands for everything here; the starting -1 lasts only until the constructor's
   * invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public IntegralHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public IntegralHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local field slots: slot 0 for the nickname LiveData and slot 1 for the points LiveData, as
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable id is not checked: null or a CustomerIntegralViewModel goes to setItemModel,
    // and any other object is refused with false.
    if (variable == null || variable instanceof CustomerIntegralViewModel) {
      setItemModel((CustomerIntegralViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemModel(@Nullable CustomerIntegralViewModel itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  /**
   * Both LiveData slots share bit 0x1, and every change is accepted, so the whole header is
   * rebound after any field changes.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    CustomerIntegralViewModel model = this.itemModel;
    StringLiveData nickname = model == null ? null : model.getNickname();
    StringLiveData points = model == null ? null : model.getPoints();
    // Registering a null LiveData drops the earlier observation, so after a model swap the old
    // model's fields no longer trigger rebinds.
    updateLiveDataRegistration(0, nickname);
    updateLiveDataRegistration(1, points);
    // A null model or a null LiveData passes null text, which clears the view instead of leaving
    // the previous customer's value.
    TextViewBindingAdapter.setText(this.titleText, nickname == null ? null : nickname.getValue());
    TextViewBindingAdapter.setText(this.subtitleText, points == null ? null : points.getValue());
  }
}
