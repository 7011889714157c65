/*
 * Shows a TicketListViewModel in a list header: dateText goes into primaryTextView and summaryText
 * into secondaryTextView. The swipe refresh layout, the recycler view and the FrameLayout found by
 * dateTextView are only looked up and handed to the base class. Setters and LiveData observers
 * record work as bits in mDirtyFlags. executeBindings then copies and clears the bits under the
 * lock and updates each TextView only when its own mask matches. Bit 0x1 is a dateText change, 0x2
 * a summaryText change, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

import verify.TicketListViewModel;

public class ListRefreshBinding2 extends  ListRefreshBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 3, 4 and 5. Slots 1 and 2 are the tagged TextViews kept as
        // fields here, and slot 0 is the root.
        sViewsWithIds.put(R.id.dateTextView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView primaryTextView;
    @NonNull
    public final android.widget.TextView secondaryTextView;

    // Dirty flag
    public  long mDirtyFlags = -1L;

    public ListRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5, matching the highest index used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 (dateText) and 1 (summaryText). Slot 3 is cast to
        // FrameLayout, so the view with id dateTextView must be a FrameLayout or this cast throws.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root and the two text views are kept here with their tags cleared, because their
        // tags were needed only for mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[1];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[2];
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so the first pass fills both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so a binding also reports pending work before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is cast to TicketListViewModel. Any other id is refused with false and
        // changes nothing.
        if (8 == variableId) {
            setViewModel((TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketListViewModel ViewModel) {
        // Bit 0x4 makes the next pass read both LiveData again from the new model and move both
        // observers. A null model blanks both texts.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered for dateText and slot 1 for summaryText. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryData((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onChangeSecondaryData((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryData(app.viewmodel.StringLiveData PrimaryData, int fieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryData(app.viewmodel.StringLiveData SecondaryData, int fieldId) {
        // Only field id 0 marks bit 0x2 for the summary text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock so that a concurrent flag update is kept for
            // the next pass rather than cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.StringLiveData viewModelDateText = null;
        java.lang.String viewModelDateTextValue = null;
        app.viewmodel.StringLiveData viewModelSummaryText = null;
        java.lang.String viewModelSummaryTextValue = null;

        // 0xf is the union of all four bits. Each inner block then checks its own subset.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is a dateText change (0x1), a new model (0x4) or a full invalidation (0x8).
            // Example: a summaryText change alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.dateText
                    viewModelDateText = (viewModel != null) ? viewModel.getDateText() : null;
                    // Points observer slot 0 at the current dateText LiveData, or unregisters it
                    // when none is available.
                    updateLiveDataRegistration(0, viewModelDateText);


                    // read viewModel.dateText.value
                    viewModelDateTextValue = viewModelDateText != null ? viewModelDateText.getValue() : null;
            }
            // Mask 0xe is a summaryText change (0x2), a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.summaryText
                    viewModelSummaryText = (viewModel != null) ? viewModel.getSummaryText() : null;
                    // Points observer slot 1 at summaryText. A null LiveData leaves the value
                    // null.
                    updateLiveDataRegistration(1, viewModelSummaryText);


                    // read viewModel.summaryText.value
                    viewModelSummaryTextValue = viewModelSummaryText != null ? viewModelSummaryText.getValue() : null;
            }
        }
        // Writes only when dateText was read in this pass, so the null default is never written by
        // mistake.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelDateTextValue);
        }
        // Same rule for the summary text, which uses mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelSummaryTextValue);
        }
    }
}
