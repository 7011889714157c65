/*
 * Keeps three editable text inputs, three error labels and a discount mode label in step with ten
 * ObservableField<String> values of a PromotionEntity, in both directions. Each observed field
 * owns one bit of dirtyFlags (0x1 to 0x200, local field ids 0 to 9); setEntity sets 0x400 and
 * invalidateAll sets 0x800. onFieldChange and the setters only set bits and request a rebind.
 * executeBindings later takes the bits, re-reads just the fields whose mask they hit and writes
 * the matching views. Text typed into the three inputs travels back into the entity through the
 * inverse listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.repository.entity.PromotionEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class PromotionDiscountBindingImpl extends PromotionDiscountBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings gets no id table here, so every bound view is reached through its layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView discountErrorView;
    @NonNull
    public final TextView reduceMoneyErrorView;
    @NonNull
    public final TextView discountPriceErrorView;
    // listeners
    public InverseBindingListener discountListenerinputDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.inputDiscount.get()
            //         is entity.inputDiscount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(discountView);
            // localize variables for thread safety
            // entity
            PromotionEntity entity = mEntity;
            // entity.inputDiscount != null
            boolean entityInputDiscountJavaLangObjectNull = false;
            // entity.inputDiscount
            androidx.databinding.ObservableField<java.lang.String> entityInputDiscount = null;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            // With no entity set, or with a null field returned below, the typed text is stored
            // nowhere and only the view holds it.
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entityInputDiscount = entity.getInput_discount();

                entityInputDiscountJavaLangObjectNull = (entityInputDiscount) != (null);
                if (entityInputDiscountJavaLangObjectNull) {




                    // The set makes the field notify with fieldId 0. onFieldChange case 9 turns
                    // that into bit 0x200, and the next pass rewrites the same input's text.
                    entityInputDiscount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the discount listener, for the discount price input. Its text goes into
     * entity.getInput_discount_price(), and the set comes back as bit 0x20 through case 5.
     */
    public InverseBindingListener discountPriceListenerinputDiscountPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.inputDiscountPrice.get()
            //         is entity.inputDiscountPrice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(discountPriceView);
            // localize variables for thread safety
            // entity.inputDiscountPrice != null
            boolean entityInputDiscountPriceJavaLangObjectNull = false;
            // entity.inputDiscountPrice
            androidx.databinding.ObservableField<java.lang.String> entityInputDiscountPrice = null;
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            PromotionEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entityInputDiscountPrice = entity.getInput_discount_price();

                entityInputDiscountPriceJavaLangObjectNull = (entityInputDiscountPrice) != (null);
                if (entityInputDiscountPriceJavaLangObjectNull) {




                    entityInputDiscountPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the reduce money input into entity.getInput_reduce_money(); the set comes back
     * as bit 0x80 through case 7.
     */
    public InverseBindingListener reduceMoneyListenerinputReduceMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.inputReduceMoney.get()
            //         is entity.inputReduceMoney.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reduceMoneyView);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity.inputReduceMoney
            androidx.databinding.ObservableField<java.lang.String> entityInputReduceMoney = null;
            // entity
            PromotionEntity entity = mEntity;
            // entity.inputReduceMoney != null
            boolean entityInputReduceMoneyJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entityInputReduceMoney = entity.getInput_reduce_money();

                entityInputReduceMoneyJavaLangObjectNull = (entityInputReduceMoney) != (null);
                if (entityInputReduceMoneyJavaLangObjectNull) {




                    entityInputReduceMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flag for identifying pending binding classes
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array, with index 0 holding the root
     * LinearLayout.
     */
    public PromotionDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 10 reserves one observer slot for each field id 0 to 9 used by
     * updateRegistration and onFieldChange. Slots 1, 5, 3 and 7 go to the parent constructor as
     * three EditTexts and one TextView.
     */
    public PromotionDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to place each view, for the inputs, the root, the error
        // labels and the mode label alike.
        this.discountView.setTag(null);
        this.discountPriceView.setTag(null);
        this.reduceMoneyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountErrorView = (android.widget.TextView) bindings[2];
        this.discountErrorView.setTag(null);
        this.reduceMoneyErrorView = (android.widget.TextView) bindings[4];
        this.reduceMoneyErrorView.setTag(null);
        this.discountPriceErrorView = (android.widget.TextView) bindings[6];
        this.discountPriceErrorView.setTag(null);
        this.discountModeView.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no text watcher is attached
        // to the inputs.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x800 alone. Each field mask in executeBindings includes
     * 0x800, so the next pass re-reads all ten fields. It is also the only case that attaches the
     * three text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the -1 starting value before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id setEntity announces through
     * notifyPropertyChanged. A value that is not a PromotionEntity makes the cast throw
     * ClassCastException, while null is passed on to setEntity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((PromotionEntity) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then skips every getter. Every field value is null, texts
     * and hints are set to null, and every error flag passes false.
     */
    @Override
    public void setEntity(@Nullable PromotionEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x400 lies inside every per-field mask (0xc01 to 0xe00) but not inside 0x800. So a
            // new entity re-reads all ten fields without reattaching the text watchers.
            dirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property id 2 changed.
        notifyPropertyChanged(2);
        // Asks for a rebind; the bits set above decide what that pass does.
        super.requestRebind();
    }

    /**
     * Slot n, as registered by updateRegistration(n, ...) in executeBindings, is handled by the
     * method that sets bit 1 << n. For example, slot 9, the inputDiscount field, sets 0x200.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityDiscountMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEntityInputReduceMoneyError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEntityInputDiscountPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEntityInputDiscountPriceHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEntityInputReduceMoneyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEntityInputDiscountPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEntityInputDiscountError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEntityInputReduceMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEntityInputDiscountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEntityInputDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // For an unknown slot no bit is set, and false tells the caller no rebind is needed.
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change, and any other id is
     * ignored. Bit 0x1 matches only mask 0xc01, so only the mode label is rebound.
     */
    public final boolean onChangeEntityDiscountMode(androidx.databinding.ObservableField<java.lang.String> EntityDiscountMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0xc02, which covers the reduce money error label's text and
     * visibility.
     */
    public final boolean onChangeEntityInputReduceMoneyError(androidx.databinding.ObservableField<java.lang.String> EntityInputReduceMoneyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0xc04, the discount price error label.
     */
    public final boolean onChangeEntityInputDiscountPriceError(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscountPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0xc08, the discount price input's hint.
     */
    public final boolean onChangeEntityInputDiscountPriceHint(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscountPriceHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0xc10, the reduce money input's hint.
     */
    public final boolean onChangeEntityInputReduceMoneyHint(androidx.databinding.ObservableField<java.lang.String> EntityInputReduceMoneyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0xc20, the discount price input's text; this is also where its
     * own inverse listener's set comes back.
     */
    public final boolean onChangeEntityInputDiscountPrice(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only mask 0xc40, the discount error label.
     */
    public final boolean onChangeEntityInputDiscountError(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches only mask 0xc80, the reduce money input's text.
     */
    public final boolean onChangeEntityInputReduceMoney(androidx.databinding.ObservableField<java.lang.String> EntityInputReduceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches only mask 0xd00, the discount input's hint.
     */
    public final boolean onChangeEntityInputDiscountHint(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches only mask 0xe00, the discount input's text.
     */
    public final boolean onChangeEntityInputDiscount(androidx.databinding.ObservableField<java.lang.String> EntityInputDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block checks its field's mask: the field's own bit, 0x400 for a new entity or 0x800 for
     * a full invalidate. After setEntity only 0x400 is set, so all ten blocks run but the 0x800
     * watcher step is skipped. After a set on inputDiscount only 0x200 is set, so just the last
     * block runs and only discountView's text is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the same lock the setters use. A change
            // arriving while views are being written therefore sets a fresh bit and schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityDiscountModeJavaLangStringCMYuanZheDou = null;
        boolean entityDiscountModeJavaLangStringEmpty = false;
        java.lang.String entityInputReduceMoneyErrorValue = null;
        boolean entityInputReduceMoneyErrorJavaLangStringEmpty = false;
        java.lang.String entityInputDiscountPriceErrorValue = null;
        boolean entityInputDiscountPriceErrorJavaLangStringEmpty = false;
        java.lang.String entityInputDiscountPriceHintJavaLangStringCEmpty = null;
        boolean entityInputDiscountPriceHintJavaLangStringEmpty = false;
        java.lang.String entityInputReduceMoneyHintJavaLangStringCEmpty = null;
        boolean entityInputReduceMoneyHintJavaLangStringEmpty = false;
        java.lang.String entityInputDiscountPriceValue = null;
        java.lang.String entityInputDiscountErrorValue = null;
        boolean entityInputDiscountErrorJavaLangStringEmpty = false;
        java.lang.String entityInputReduceMoneyValue = null;
        java.lang.String entityInputDiscountHintJavaLangStringCEmpty = null;
        boolean entityInputDiscountHintJavaLangStringEmpty = false;
        java.lang.String entityInputDiscountValue = null;
        ObservableField<java.lang.String> entityDiscountMode = null;
        ObservableField<java.lang.String> entityInputReduceMoneyError = null;
        ObservableField<java.lang.String> entityInputDiscountPriceError = null;
        ObservableField<java.lang.String> entityInputDiscountPriceHint = null;
        ObservableField<java.lang.String> entityInputReduceMoneyHint = null;
        ObservableField<java.lang.String> entityInputDiscountPrice = null;
        ObservableField<java.lang.String> entityInputDiscountError = null;
        ObservableField<java.lang.String> entityInputReduceMoney = null;
        ObservableField<java.lang.String> entityInputDiscountHint = null;
        ObservableField<java.lang.String> entityInputDiscount = null;
        android.content.res.Resources discountViewAndroidResourcesJavaLangObjectGetResources = null;
        android.content.res.Resources reduceMoneyViewAndroidResourcesJavaLangObjectGetResources = null;
        android.content.res.Resources discountPriceViewAndroidResourcesJavaLangObjectGetResources = null;
        // mEntity is read once, so every block below works on the same entity even if setEntity is
        // called during the pass.
        PromotionEntity entity = mEntity;

        // 0xfff covers bits 0x1 through 0x800. With none of them set, every local stays null or
        // false, and each view write below is skipped too, since all their masks lie inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Discount mode: read the field, then choose between its value and the placeholder.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (entity != null) {
                        // read entity.discountMode
                        entityDiscountMode = entity.getDiscount_mode();
                    }
                    // Registers slot 0 on the field just read, so a later set on it comes back as
                    // case 0. This runs even when the entity is null, with a null field.
                    updateRegistration(0, entityDiscountMode);


                    if (entityDiscountMode != null) {
                        // read entity.discountMode.get()
                        entityDiscountModeJavaLangStringCMYuanZheDou = entityDiscountMode.get();
                    }


                    // A null mode leaves the flag false and reaches the label as null; only a
                    // non-null empty string is swapped below.
                    if (entityDiscountModeJavaLangStringCMYuanZheDou != null) {
                        // read entity.discountMode.get().isEmpty()
                        entityDiscountModeJavaLangStringEmpty = entityDiscountModeJavaLangStringCMYuanZheDou.isEmpty();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(entityDiscountModeJavaLangStringEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // an empty discount mode is shown as "-"
                    if (entityDiscountModeJavaLangStringEmpty) {
                        // Example: a mode of "" shows "-", while null shows as null.
                        entityDiscountModeJavaLangStringCMYuanZheDou = "-";
                    }
            }
            // Reduce money error: its value goes to the label text and its emptiness to the
            // visibility call.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (entity != null) {
                        // read entity.inputReduceMoneyError
                        entityInputReduceMoneyError = entity.getInput_reduce_money_error();
                    }
                    updateRegistration(1, entityInputReduceMoneyError);


                    if (entityInputReduceMoneyError != null) {
                        // read entity.inputReduceMoneyError.get()
                        entityInputReduceMoneyErrorValue = entityInputReduceMoneyError.get();
                    }


                    // Same null rule: a null error leaves the flag false, so only a non-null empty
                    // string passes true to ViewUtils.setGone.
                    if (entityInputReduceMoneyErrorValue != null) {
                        // read entity.inputReduceMoneyError.get().isEmpty()
                        entityInputReduceMoneyErrorJavaLangStringEmpty = entityInputReduceMoneyErrorValue.isEmpty();
                    }
            }
            // Discount price error, read under mask 0xc04 with the same value-and-emptiness steps.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscountPriceError
                        entityInputDiscountPriceError = entity.getInput_discount_price_error();
                    }
                    updateRegistration(2, entityInputDiscountPriceError);


                    if (entityInputDiscountPriceError != null) {
                        // read entity.inputDiscountPriceError.get()
                        entityInputDiscountPriceErrorValue = entityInputDiscountPriceError.get();
                    }


                    if (entityInputDiscountPriceErrorValue != null) {
                        // read entity.inputDiscountPriceError.get().isEmpty()
                        entityInputDiscountPriceErrorJavaLangStringEmpty = entityInputDiscountPriceErrorValue.isEmpty();
                    }
            }
            // Discount price hint, where an empty string is replaced by a string resource.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscountPriceHint
                        entityInputDiscountPriceHint = entity.getInput_discount_price_hint();
                    }
                    updateRegistration(3, entityInputDiscountPriceHint);


                    if (entityInputDiscountPriceHint != null) {
                        // read entity.inputDiscountPriceHint.get()
                        entityInputDiscountPriceHintJavaLangStringCEmpty = entityInputDiscountPriceHint.get();
                    }


                    if (entityInputDiscountPriceHintJavaLangStringCEmpty != null) {
                        // read entity.inputDiscountPriceHint.get().isEmpty()
                        entityInputDiscountPriceHintJavaLangStringEmpty = entityInputDiscountPriceHintJavaLangStringCEmpty.isEmpty();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(entityInputDiscountPriceHintJavaLangStringEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Only an empty non-null hint is replaced; a null hint reaches setHint
                    // unchanged.
                    if (entityInputDiscountPriceHintJavaLangStringEmpty) {
                        discountPriceViewAndroidResourcesJavaLangObjectGetResources = discountPriceView.getResources();
                        // The same resource id is used for all three input hints.
                        entityInputDiscountPriceHintJavaLangStringCEmpty = (discountPriceViewAndroidResourcesJavaLangObjectGetResources.getString(2131755596));
                    }
            }
            // Reduce money hint: the same steps as the discount price hint, on reduceMoneyView.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (entity != null) {
                        // read entity.inputReduceMoneyHint
                        entityInputReduceMoneyHint = entity.getInput_reduce_money_hint();
                    }
                    updateRegistration(4, entityInputReduceMoneyHint);


                    if (entityInputReduceMoneyHint != null) {
                        // read entity.inputReduceMoneyHint.get()
                        entityInputReduceMoneyHintJavaLangStringCEmpty = entityInputReduceMoneyHint.get();
                    }


                    if (entityInputReduceMoneyHintJavaLangStringCEmpty != null) {
                        // read entity.inputReduceMoneyHint.get().isEmpty()
                        entityInputReduceMoneyHintJavaLangStringEmpty = entityInputReduceMoneyHintJavaLangStringCEmpty.isEmpty();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(entityInputReduceMoneyHintJavaLangStringEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    if (entityInputReduceMoneyHintJavaLangStringEmpty) {
                        reduceMoneyViewAndroidResourcesJavaLangObjectGetResources = reduceMoneyView.getResources();
                        entityInputReduceMoneyHintJavaLangStringCEmpty = (reduceMoneyViewAndroidResourcesJavaLangObjectGetResources.getString(2131755596));
                    }
            }
            // Input values get no empty check, so null or "" go straight to setText.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscountPrice
                        entityInputDiscountPrice = entity.getInput_discount_price();
                    }
                    updateRegistration(5, entityInputDiscountPrice);


                    if (entityInputDiscountPrice != null) {
                        // read entity.inputDiscountPrice.get()
                        entityInputDiscountPriceValue = entityInputDiscountPrice.get();
                    }
            }
            // Discount error: its value and emptiness feed the discount error label.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscountError
                        entityInputDiscountError = entity.getInput_discount_error();
                    }
                    updateRegistration(6, entityInputDiscountError);


                    if (entityInputDiscountError != null) {
                        // read entity.inputDiscountError.get()
                        entityInputDiscountErrorValue = entityInputDiscountError.get();
                    }


                    if (entityInputDiscountErrorValue != null) {
                        // read entity.inputDiscountError.get().isEmpty()
                        entityInputDiscountErrorJavaLangStringEmpty = entityInputDiscountErrorValue.isEmpty();
                    }
            }
            // Reduce money value, read with no empty check.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (entity != null) {
                        // read entity.inputReduceMoney
                        entityInputReduceMoney = entity.getInput_reduce_money();
                    }
                    updateRegistration(7, entityInputReduceMoney);


                    if (entityInputReduceMoney != null) {
                        // read entity.inputReduceMoney.get()
                        entityInputReduceMoneyValue = entityInputReduceMoney.get();
                    }
            }
            // Mask 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is the field's own bit.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscountHint
                        entityInputDiscountHint = entity.getInput_discount_hint();
                    }
                    updateRegistration(8, entityInputDiscountHint);


                    if (entityInputDiscountHint != null) {
                        // read entity.inputDiscountHint.get()
                        entityInputDiscountHintJavaLangStringCEmpty = entityInputDiscountHint.get();
                    }


                    if (entityInputDiscountHintJavaLangStringCEmpty != null) {
                        // read entity.inputDiscountHint.get().isEmpty()
                        entityInputDiscountHintJavaLangStringEmpty = entityInputDiscountHintJavaLangStringCEmpty.isEmpty();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(entityInputDiscountHintJavaLangStringEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    if (entityInputDiscountHintJavaLangStringEmpty) {
                        discountViewAndroidResourcesJavaLangObjectGetResources = discountView.getResources();
                        entityInputDiscountHintJavaLangStringCEmpty = (discountViewAndroidResourcesJavaLangObjectGetResources.getString(2131755596));
                    }
            }
            // Mask 0xe00 is 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (entity != null) {
                        // read entity.inputDiscount
                        entityInputDiscount = entity.getInput_discount();
                    }
                    updateRegistration(9, entityInputDiscount);


                    if (entityInputDiscount != null) {
                        // read entity.inputDiscount.get()
                        entityInputDiscountValue = entityInputDiscount.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xd00L) != 0) {
            // Views are written only after every field has been read, each under the same mask as
            // its read block.
            this.discountView.setHint(entityInputDiscountHintJavaLangStringCEmpty);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Writes the value read from inputDiscount into the discount input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, entityInputDiscountValue);
        }
        // Watchers are attached only on a full invalidate (0x800). They are set up on the first
        // pass and not on each field change or new entity.
        if ((dirtyFlags & 0x800L) != 0) {
            // Ties each input to its inverse listener: discountView to inputDiscount,
            // discountPriceView to inputDiscountPrice and reduceMoneyView to inputReduceMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountListenerinputDiscountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountPriceView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountPriceListenerinputDiscountPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reduceMoneyView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reduceMoneyListenerinputReduceMoneyandroidTextAttrChanged);
        }
        // Discount price hint, or the resource string when the hint was empty.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.discountPriceView.setHint(entityInputDiscountPriceHintJavaLangStringCEmpty);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceView, entityInputDiscountPriceValue);
        }
        // Reduce money hint, or the resource string when the hint was empty.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.reduceMoneyView.setHint(entityInputReduceMoneyHintJavaLangStringCEmpty);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reduceMoneyView, entityInputReduceMoneyValue);
        }
        // Each error label gets both calls under one mask, so its visibility flag and text are
        // always rewritten together.
        if ((dirtyFlags & 0xc40L) != 0) {
            // The flag is true only for a non-null empty error; what it does to the label is
            // decided inside ViewUtils.setGone.
            ViewUtils.setGone(this.discountErrorView, entityInputDiscountErrorJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountErrorView, entityInputDiscountErrorValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewUtils.setGone(this.reduceMoneyErrorView, entityInputReduceMoneyErrorJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reduceMoneyErrorView, entityInputReduceMoneyErrorValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewUtils.setGone(this.discountPriceErrorView, entityInputDiscountPriceErrorJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceErrorView, entityInputDiscountPriceErrorValue);
        }
        // Shows the mode value, or "-" from the block above.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountModeView, entityDiscountModeJavaLangStringCMYuanZheDou);
        }


    }
}
