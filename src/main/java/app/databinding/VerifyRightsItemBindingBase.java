/*
 * Holds the check, the add and reduce images and three texts of one right to verify, all passed in
 * by a subclass after mapping. The entity being shown is kept in a protected field. A subclass
 * writes it through setEntity, and getEntity reads it back, returning null before any entity is
 * set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one right to verify: the check, the name, card, validity and remaining times, and the verify times with their add and reduce buttons; bound to an entity.
 */
public abstract class VerifyRightsItemBindingBase extends ViewDataBinding {
  @Nullable
  protected com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity entity;

  @NonNull
  public final android.widget.CheckedTextView checkedText;

  @NonNull
  public final android.widget.ImageView addImage;

  @NonNull
  public final android.widget.ImageView reduceImage;

  @NonNull
  public final android.widget.TextView remainTimesText;

  @NonNull
  public final android.widget.TextView timeRangeText;

  @NonNull
  public final android.widget.TextView verifyTimesText;

  public VerifyRightsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckedTextView checkedText,
      android.widget.ImageView addImage,
      android.widget.ImageView reduceImage,
      android.widget.TextView remainTimesText,
      android.widget.TextView timeRangeText,
      android.widget.TextView verifyTimesText) {
    // The subclass chooses the number of observable slots through _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.addImage = addImage;
    this.reduceImage = reduceImage;
    this.remainTimesText = remainTimesText;
    this.timeRangeText = timeRangeText;
    this.verifyTimesText = verifyTimesText;
  }

  /**
   * The subclass stores the entity and schedules the rebind that reads it.
   */
  public abstract void setEntity(@Nullable com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity entity);

  @Nullable
  public com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity getEntity() {
    // Returns the stored entity as it is, or null if none was set.
    return entity;
  }
}
