/*
 * Binds a logistics edit form to an entity that supplies a company name, an editable flag and an
 * observable tracking-number field, with two-way binding on the tracking number. setEntity,
 * invalidateAll and changes to the observed field set one dirty bit each (0x2, 0x4 and 0x1).
 * executeBindings copies and clears those bits under the lock, then refreshes only the views each
 * bit affects. Text typed into trackNoEdit flows back through trackNoListener into the entity's
 * field. executeBindings registers that field in local slot 0, so the write marks bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModifyLogisticsInfoBinding extends FormBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are binding-array slots 7 to 14. Slots 0 to 6 hold the
        // views whose tags the constructor clears, so mapBindings needs 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232830, 7);
        sViewsWithIds.put(2131232222, 8);
        sViewsWithIds.put(2131233171, 9);
        sViewsWithIds.put(2131232629, 10);
        sViewsWithIds.put(2131233178, 11);
        sViewsWithIds.put(2131231954, 12);
        sViewsWithIds.put(2131233180, 13);
        sViewsWithIds.put(2131231966, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    // listeners
    public androidx.databinding.InverseBindingListener trackNoListener = new androidx.databinding.InverseBindingListener() {
        // Runs when trackNoEdit's text changes, through the watcher installed in executeBindings.
        // It reads the current text and writes it into entity.trackNoStr. If there is no entity,
        // or the entity returns no field, the text is dropped and nothing is updated.
        @Override
        public void onChange() {
            // Inverse of entity.trackNoStr.get()
            //         is entity.trackNoStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackNoEdit);
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity != null
            boolean entityJavaLangObjectNull0 = false;
            // entity.trackNoStr != null
            boolean entityTrackNoStrJavaLangObjectNull = false;
            // entity.trackNoStr
            androidx.databinding.ObservableField<java.lang.String> entityTrackNoStr0 = null;
            // entity
            com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity entity = mEntity;

            entityJavaLangObjectNull = (entity) != (null);
            entityJavaLangObjectNull0 = entityJavaLangObjectNull;
            if (entityJavaLangObjectNull0) {


                entityTrackNoStr0 = entity.getTrackNoStr();

                entityTrackNoStrJavaLangObjectNull = (entityTrackNoStr0) != (null);
                if (entityTrackNoStrJavaLangObjectNull) {




                    // Setting the field notifies its observers. Because executeBindings registered
                    // this field in slot 0, the change comes back through onTrackNoChanged as
                    // dirty bit 0x1.
                    entityTrackNoStr0.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set, so bindings read as pending until the constructor's invalidateAll replaces
     * the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ModifyLogisticsInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ModifyLogisticsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared, used for entity.trackNoStr. The base class takes
        // its views by position, so the slot numbers listed here must follow its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // The tags left on the bound views are cleared once mapBindings has found them, and the
        // binding is then attached to root.
        this.trackNoEdit.setTag(null);
        this.trackNoIcon.setTag(null);
        this.companyLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.companyText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any bits already set. It alone is enough because every
                // block in executeBindings tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is handled, the same id that setEntity reports through
        // notifyPropertyChanged. For example, setVariable(2, entity) returns true and
        // setVariable(5, x) returns false. A value of another type under id 2 fails the cast.
        if (2 == variableId) {
            setEntity((com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the company, the editable flag and the
            // tracking-number field from the new entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTrackNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTrackNoChanged(androidx.databinding.ObservableField<java.lang.String> EntityTrackNoStr, int fieldId) {
        // Only fieldId 0 marks the tracking number dirty with bit 0x1 and returns true. Any other
        // id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackNoText = null;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.getCompany()
        java.lang.String entityCompany = null;
        // entity.trackNoStr.get()
        java.lang.String entityTrackNoStrGet = null;
        // entity.getCanModified()
        boolean entityCanModified = false;
        // entity
        com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity entity = mEntity;
        // entity.trackNoStr
        androidx.databinding.ObservableField<java.lang.String> entityTrackNoStr = null;

        // Any of the three bits means the tracking text must be recomputed. The company and
        // editable flag are read only under 0x2 or 0x4. For example, a field change alone gives
        // 0x1; 0x1 & 0x6 is 0, so only trackNoEdit's text is set below.
        if ((dirtyFlags & 0x7L) != 0) {



                // read entity != null
                entityJavaLangObjectNull = (entity) != (null);
            if ((dirtyFlags & 0x6L) != 0) {

                if(entityJavaLangObjectNull) {
                        // read entity.getCompany()
                        entityCompany = entity.getCompany();
                        // read entity.getCanModified()
                        entityCanModified = entity.getCanModified();
                }
            }


                // read entity.trackNoStr
                entityTrackNoStr = ((entity != null) ? entity.getTrackNoStr() : null);

                // Slot 0 is re-registered on each pass through this block, so after setEntity the
                // observer follows the new entity's field rather than the old one.
                updateRegistration(0, entityTrackNoStr);


                if (entityTrackNoStr != null) {
                    // read entity.trackNoStr.get()
                    entityTrackNoStrGet = entityTrackNoStr.get();
                }

                trackNoText = ((entityTrackNoStrGet));
        }
        // Runs for setEntity or a full invalidation. With a null entity, canModified stays false
        // and the company stays null, so all these views are disabled and the company text is set
        // from null.
        if ((dirtyFlags & 0x6L) != 0) {

                this.trackNoEdit.setEnabled(entityCanModified);
                com.mibevo.tourism.seller.utils.ViewBindingAdapters.bindEnabled(this.trackNoIcon, entityCanModified);
                this.companyLayout.setEnabled(entityCanModified);
                com.mibevo.tourism.seller.utils.ViewBindingAdapters.bindEnabled(this.firstImage, entityCanModified);
                com.mibevo.tourism.seller.utils.ViewBindingAdapters.bindEnabled(this.secondImage, entityCanModified);
                this.companyText.setEnabled(entityCanModified);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, entityCompany);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, including 0x1 from the observed field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNoEdit, trackNoText);
        }
        // Runs only on full invalidation, so the watcher carrying trackNoListener is installed
        // once per invalidateAll rather than on every entity or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trackNoListener);
        }
    }
}
