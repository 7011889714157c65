/*
 * Binds one VerifyRightsListEntity to a list row. Its name, card name, remaining-times text and
 * time range fill text views, and its checked state and remaining count drive a CheckedTextView.
 * Its verify count shows as a number, and the add and reduce images are tinted by whether the
 * count can change. setEntity and four observable listeners set bits in mDirtyFlags, and
 * executeBindings recomputes only the groups those bits hit and writes only their views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity;

public class VerifyRightsItemBinding extends VerifyRightsItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView cardNameText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout rootFrame;

    public VerifyRightsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root FrameLayout at 0 and eight child views at 1 to 8. With both
        // tables null, no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VerifyRightsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts observable slots. canAddCount, checked, verifyTimes and canReduceCount are
        // registered at 0 to 3 in executeBindings, and onFieldChange switches on the same numbers.
        super(bindingComponent, root, 4
            , (CheckedTextView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.checkedText.setTag(null);
        this.addImage.setTag(null);
        this.reduceImage.setTag(null);
        this.cardNameText = (TextView) bindings[3];
        this.cardNameText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.remainTimesText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.timeRangeText.setTag(null);
        this.verifyTimesText.setTag(null);
        // Every bound view's tag has been cleared, so setRootTag can now attach this binding to
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it falls inside every group mask. The next
                // executeBindings therefore recomputes every value, registers all four observables
                // and writes every view. For example, 0x20 & 0x34 = 0x20, so the count text is
                // set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the entity variable
        if (2 == variableId) {
            // A value that is not a VerifyRightsListEntity throws ClassCastException here. Null
            // passes through and clears the entity.
            setEntity((VerifyRightsListEntity) variable);
        }
        else {
            // Any other id is reported as unknown by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable VerifyRightsListEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // 0x10 lies in every group mask, so any call, even with the same entity or null,
            // recomputes all texts, states and tints. It also moves the four registrations to the
            // new entity's observables.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of binding id 2 hear of the new entity before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches what
        // executeBindings registered there. Slots and types must stay in step with that method.
        switch (localFieldId) {
            case 0 :
                return onCanAddCountChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onVerifyTimesChange((ObservableInt) object, fieldId);
            case 3 :
                return onCanReduceCountChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an observable reports when its value is set, marks bit 0x1, and
     * returning true asks for a rebind. With 0x1 alone, only the 0x31 group runs, so a flip of
     * canAddCount re-tints the add image and nothing else.
     */
    public final boolean onCanAddCountChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 alone reruns just the 0x32 group, so only the check state of checkedText is
     * rewritten.
     */
    public final boolean onCheckedChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 alone reruns the 0x34 group, refreshing only verifyTimesText.
     */
    public final boolean onVerifyTimesChange(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 alone reruns the 0x38 group, re-tinting only the reduce image.
     */
    public final boolean onCanReduceCountChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyRightsListEntity entity = this.entity;
        ObservableBoolean canAddCount = null;
        ObservableBoolean checked = null;
        String javaLangStringValueOf = null;
        boolean entityCheckedGet = false;
        ObservableBoolean canReduceCount = null;
        boolean entityCanAddCountGet = false;
        int addImageTint = 0;
        ObservableInt verifyTimes = null;
        int verifyTimesGet = 0;
        String entityName = null;
        int reduceImageTint = 0;
        CharSequence entityTimeRangeStr = null;
        int entityRemainTimes = 0;
        boolean entityRemainTimesPositive = false;
        String entityCardName = null;
        CharSequence entityRemainTimesStr = null;
        boolean entityCanReduceCountGet = false;

        // 0x3f covers bits 0 to 5, and every later mask lies within it. If none of these bits is
        // set, no value is computed and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null entity, the texts stay null and remainTimes stays 0, so the
                    // check view ends up disabled.
                    if (entity != null) {
                        // read entity.timeRangeStr
                        entityTimeRangeStr = entity.getTimeRangeStr();
                        // read entity.remainTimes
                        entityRemainTimes = entity.getRemainTimes();
                        // read entity.name
                        entityName = entity.getName();
                        // read entity.remainTimesStr
                        entityRemainTimesStr = entity.getRemainTimesStr();
                        // read entity.cardName
                        entityCardName = entity.getCardName();
                    }


                    // read 0 < entity.remainTimes
                    entityRemainTimesPositive = 0 < entityRemainTimes;
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (entity != null) {
                        // read entity.canAddCount
                        canAddCount = entity.getCanAddCount();
                    }
                    // Registering before reading makes slot 0 follow the current entity's
                    // observable and drop any earlier one. A null value leaves the slot empty.
                    updateRegistration(0, canAddCount);


                    // A null observable leaves the value false, which picks the second tint color.
                    if (canAddCount != null) {
                        // read entity.canAddCount.get()
                        entityCanAddCountGet = canAddCount.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(entityCanAddCountGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // tint of the add button depends on entity.canAddCount.get()
                    addImageTint = entityCanAddCountGet ? ViewDataBinding.getColorFromResource(addImage, 2131034164) : ViewDataBinding.getColorFromResource(addImage, 2131034151);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (entity != null) {
                        // read entity.checked
                        checked = entity.getChecked();
                    }
                    updateRegistration(1, checked);


                    // A null observable leaves the check state false.
                    if (checked != null) {
                        // read entity.checked.get()
                        entityCheckedGet = checked.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (entity != null) {
                        // read entity.verifyTimes
                        verifyTimes = entity.getVerifyTimes();
                    }
                    updateRegistration(2, verifyTimes);


                    // A null observable leaves verifyTimesGet at 0, so String.valueOf makes the
                    // text "0".
                    if (verifyTimes != null) {
                        // read entity.verifyTimes.get()
                        verifyTimesGet = verifyTimes.get();
                    }


                    // read String.valueOf(entity.verifyTimes.get())
                    javaLangStringValueOf = String.valueOf(verifyTimesGet);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (entity != null) {
                        // read entity.canReduceCount
                        canReduceCount = entity.getCanReduceCount();
                    }
                    // Slot 3 is re-pointed at the current entity's observable, as in the other
                    // three groups.
                    updateRegistration(3, canReduceCount);


                    // A null observable leaves false, which picks the second reduce tint.
                    if (canReduceCount != null) {
                        // read entity.canReduceCount.get()
                        entityCanReduceCountGet = canReduceCount.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(entityCanReduceCountGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // tint of the reduce button depends on entity.canReduceCount.get()
                    reduceImageTint = entityCanReduceCountGet ? ViewDataBinding.getColorFromResource(reduceImage, 2131034164) : ViewDataBinding.getColorFromResource(reduceImage, 2131034151);
            }
        }
        // View writes use the same masks as the groups above, so a view is set only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.checkedText.setChecked(entityCheckedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The check view is enabled only when remainTimes is above 0. A value of 3 enables it,
            // while 0 or -1 disables it.
            this.checkedText.setEnabled(entityRemainTimesPositive);
            TextViewBindingAdapter.setText(this.nameText, entityName);
            TextViewBindingAdapter.setText(this.cardNameText, entityCardName);
            TextViewBindingAdapter.setText(this.remainTimesText, entityRemainTimesStr);
            TextViewBindingAdapter.setText(this.timeRangeText, entityTimeRangeStr);
        }
        // Tinting is applied only when getBuildSdkInt is 21 or higher. Below that, the image keeps
        // whatever tint it already has.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.addImage.setImageTintList(Converters.convertColorToColorStateList(addImageTint));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.reduceImage.setImageTintList(Converters.convertColorToColorStateList(reduceImageTint));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.verifyTimesText, javaLangStringValueOf);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity.canAddCount
        flag 1 (0x2L): entity.checked
        flag 2 (0x4L): entity.verifyTimes
        flag 3 (0x8L): entity.canReduceCount
        flag 4 (0x10L): entity
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): canReduceCount.get() is false
        flag 7 (0x80L): canReduceCount.get() is true
        flag 8 (0x100L): canAddCount.get() is false
        flag 9 (0x200L): canAddCount.get() is true
    flag mapping end*/
}
