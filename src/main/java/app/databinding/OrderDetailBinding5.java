/*
 * Binds an after-sale detail screen to a RefundDetailViewModel, filling five text views from six
 * string LiveData values: status, count, title, amount, and a name and phone pair. Each LiveData
 * has its own local field id (0 to 5) and its own dirty bit, and the view model has bit 0x40.
 * setViewModel and setVariable set the view model bit, and onFieldChange sets the matching bit
 * when an observed value changes. executeBindings snapshots and clears the bits, rereads only the
 * groups whose mask matches, re-registers each observer and then writes only the affected views.
 * invalidateAll at the end of the constructor sets bit 0x80, which every mask contains, so the
 * first pass fills every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailBinding5 extends BaseOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id take slots 6 to 14. Slots 0 to 5 hold the root and the five
        // expression-bound text views, which are located through their binding tags.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 6);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.refundStatus, 7);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.stateLine1, 8);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.refundFormText, 9);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.stateLine2, 10);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.refundWayText, 11);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.stateLine3, 12);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.returnStatus, 13);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbarList, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable aftersale.RefundDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 appears in every mask below (0xc1, 0xc2, 0xc4, 0xc8, 0xf0), so a new view
            // model refreshes all five texts.
            mDirtyFlags |= 0x40L;
        }
        // Id 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock keeps a change that arrives mid-pass; that
        // change sets its bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.StringLiveData ViewModelLiveData0 = null;
        java.lang.String ViewModelLiveData0Value = null;
        app.viewmodel.StringLiveData ViewModelLiveData1 = null;
        java.lang.String ViewModelLiveData1Value = null;
        java.lang.String ViewModelLiveData1ValueWithUnit = null;
        app.viewmodel.StringLiveData ViewModelLiveData2 = null;
        java.lang.String ViewModelLiveData2Value = null;
        app.viewmodel.StringLiveData ViewModelLiveData3 = null;
        java.lang.String ViewModelLiveData3Value = null;
        app.viewmodel.StringLiveData ViewModelLiveData4 = null;
        java.lang.String ViewModelLiveData4Value = null;
        app.viewmodel.StringLiveData ViewModelLiveData5 = null;
        java.lang.String ViewModelLiveData5Value = null;
        java.lang.String ViewModelLiveData4ValueJoinLiveData5Value = null;
        aftersale.RefundDetailViewModel ViewModel = viewModel;



        // The 0xff mask covers all eight bits, so this outer test only skips the reads when
        // nothing is dirty. Each inner mask combines one LiveData bit with the view model bit 0x40
        // and the invalidate bit 0x80.
        if (((dirtyFlags & 0xffL) != 0)) {

            if (((dirtyFlags & 0xc1L) != 0)) {
                // Example: if only the status LiveData fired, the flags are 0x1. That matches 0xc1
                // and no other mask, so only status is reread and only statusText is written.
                ViewModelLiveData0 = (((ViewModel) != null) ? (ViewModel).getStatus() : null);
                // Passing the current LiveData, even when it is null, moves the observer off
                // whatever was registered under id 0 before.
                updateLiveDataRegistration(0, ViewModelLiveData0);


                if (ViewModelLiveData0 != null) {
                    ViewModelLiveData0Value = ViewModelLiveData0.getValue();
                }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                // Java string concatenation renders a null value as the word null, so the unit
                // suffix is appended whether or not a count is present.
                ViewModelLiveData1 = (((ViewModel) != null) ? (ViewModel).getCount() : null);
                updateLiveDataRegistration(1, ViewModelLiveData1);


                if (ViewModelLiveData1 != null) {
                    ViewModelLiveData1Value = ViewModelLiveData1.getValue();
                }
                // count followed by the unit
                ViewModelLiveData1ValueWithUnit = (ViewModelLiveData1Value) + ("\u4ef6");
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                ViewModelLiveData2 = (((ViewModel) != null) ? (ViewModel).getTitle() : null);
                updateLiveDataRegistration(2, ViewModelLiveData2);


                if (ViewModelLiveData2 != null) {
                    ViewModelLiveData2Value = ViewModelLiveData2.getValue();
                }
            }
            // The amount is shown exactly as the LiveData holds it, with no formatting here.
            if (((dirtyFlags & 0xc8L) != 0)) {
                ViewModelLiveData3 = (((ViewModel) != null) ? (ViewModel).getAmount() : null);
                updateLiveDataRegistration(3, ViewModelLiveData3);


                if (ViewModelLiveData3 != null) {
                    ViewModelLiveData3Value = ViewModelLiveData3.getValue();
                }
            }
            // The 0xf0 mask matches the name bit 0x10, the phone bit 0x20 or either view model
            // bit. A change to either value therefore rebuilds the joined text from both.
            if (((dirtyFlags & 0xf0L) != 0)) {

                if ((ViewModel) != null) {
                    ViewModelLiveData4 = (ViewModel).getName();
                    ViewModelLiveData5 = (ViewModel).getPhone();
                }
            // Both ids are re-registered together, with null when there is no view model, so
            // observers from an earlier view model are dropped.
            updateLiveDataRegistration(4, ViewModelLiveData4);
            updateLiveDataRegistration(5, ViewModelLiveData5);


                if (ViewModelLiveData4 != null) {
                    ViewModelLiveData4Value = ViewModelLiveData4.getValue();
                }
                if (ViewModelLiveData5 != null) {
                    ViewModelLiveData5Value = ViewModelLiveData5.getValue();
                }


                // name and phone joined by a space
                ViewModelLiveData4ValueJoinLiveData5Value = ((ViewModelLiveData4Value) + (" ")) + (ViewModelLiveData5Value);
            }
        }
        // Each view write uses the same mask as its read above, so a view is only set when its
        // value was just computed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelLiveData0Value);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The contact text shows the joined name and phone string built in the 0xf0 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, ViewModelLiveData4ValueJoinLiveData5Value);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, ViewModelLiveData3Value);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ViewModelLiveData1ValueWithUnit);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelLiveData2Value);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the 0x80 bit, which every mask contains, so one pass refreshes all
                // five texts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes a local field id to the handler that sets that LiveData's bit. Ids
        // without a case return false.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onLiveData1Changed((app.viewmodel.StringLiveData) object, fieldId);
            case 2 :
                return onLiveData2Changed((app.viewmodel.StringLiveData) object, fieldId);
            case 3 :
                return onLiveData3Changed((app.viewmodel.StringLiveData) object, fieldId);
            case 4 :
                return onLiveData4Changed((app.viewmodel.StringLiveData) object, fieldId);
            case 5 :
                return onLiveData5Changed((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveData0Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        // Only field id 0 counts as a change. The six handlers differ only in the bit they set,
        // 0x1 through 0x20, matching the flag mapping.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData1Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData2Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData3Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData4Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData5Changed(app.viewmodel.StringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the view model unchanged.
        if (8 == variableId) {
            setViewModel((aftersale.RefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public OrderDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5. The superclass receives the
        // toolbar, the text views and the three plain Views from slots 8, 10 and 12.
        super(bindingComponent, root, 6
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the five expression-bound text views once
        // mapBindings has used them.
        this.statusText.setTag(null);
        this.contactText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x80 and requests the first rebind.
        invalidateAll();
    }

}
