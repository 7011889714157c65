/*
 * Binds the business-status layout to a FilterViewModel. Six LiveData of the model are observed in
 * slots 0 to 5, each owning dirty bit 1 << slot; setViewModel sets 0x40 and invalidateAll sets
 * 0x80. executeBindings re-registers all six only when one of those top two bits is set. It then
 * refreshes each text or visibility whose mask holds its own bit or either top bit. The weekday
 * checks are wired once in the constructor and call into whichever model is set at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;

import java.util.List;

import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import viewmodel.FilterViewModel;

/**
 * Binding of layout select_filter (the business status page). Observes six LiveData of the view
 * model: slot 0 statusFlag, 1 autoOpenFlag, 2 openTimeText, 3 weekFlag, 4 weekDays and
 * 5 timeRangeText. The opening-time row shows only while automatic opening is on, the weekday
 * checks only for custom business days; tapping a weekday toggles it in the view model.
 */
public class SelectFilterBindingImpl extends SelectFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 6 to 21. Slots 1 to 5 are the five texts kept here, which are not
        // listed, and slot 0 is the root, for 22 in all.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.frameOne, 7);
        sViewsWithIds.put(R.id.frameTwo, 8);
        sViewsWithIds.put(R.id.frameThree, 9);
        sViewsWithIds.put(R.id.frameFour, 10);
        sViewsWithIds.put(R.id.optionsLayout, 11);
        sViewsWithIds.put(R.id.checkedOne, 12);
        sViewsWithIds.put(R.id.checkedTwo, 13);
        sViewsWithIds.put(R.id.checkedThree, 14);
        sViewsWithIds.put(R.id.checkedFour, 15);
        sViewsWithIds.put(R.id.checkedFive, 16);
        sViewsWithIds.put(R.id.checkedSix, 17);
        sViewsWithIds.put(R.id.checkedSeven, 18);
        sViewsWithIds.put(R.id.tagContainer, 19);
        sViewsWithIds.put(R.id.scrollContainer, 20);
        sViewsWithIds.put(R.id.resultText, 21);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView autoOpenText;
    @NonNull
    public final TextView openTimeText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView timeRangeText;
    private final CheckedTextView[] weekChecks;

    public SelectFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public SelectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (CheckedTextView) bindings[12]
            , (CheckedTextView) bindings[13]
            , (CheckedTextView) bindings[14]
            , (CheckedTextView) bindings[15]
            , (CheckedTextView) bindings[16]
            , (CheckedTextView) bindings[17]
            , (CheckedTextView) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.autoOpenText = (TextView) bindings[2];
        this.autoOpenText.setTag(null);
        this.openTimeText = (TextView) bindings[3];
        this.openTimeText.setTag(null);
        this.weekText = (TextView) bindings[4];
        this.weekText.setTag(null);
        this.timeRangeText = (TextView) bindings[5];
        this.timeRangeText.setTag(null);
        // Array order sets the weekday number: index i stands for day i + 1, so checkedOne is day
        // 1 and checkedSeven is day 7. executeBindings uses the same mapping when checking them.
        this.weekChecks = new CheckedTextView[] {
            checkedOne, checkedTwo, checkedThree, checkedFour, checkedFive, checkedSix, checkedSeven
        };
        for (int i = 0; i < weekChecks.length; i++) {
            final int day = i + 1;
            // The model is read on each tap, so a tap before setViewModel does nothing and a later
            // model change needs no rewiring.
            weekChecks[i].setOnClickListener(v -> {
                FilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleWeekDay(day);
                }
            });
        }
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x80, which every view mask includes.
        invalidateAll();
    }

    /* dirty flags: 0x1 .. 0x20 the six LiveData slots, 0x40 viewModel, 0x80 initial binding */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so any pending slot bits are dropped; 0x80 alone refreshes
            // everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches by type whatever the id; null returns false and keeps the current model.
        if (variable instanceof FilterViewModel) {
            setViewModel((FilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) in slots 0 to 5 count. Example: weekDays in slot 4
        // sets 1 << 4 = 0x10.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        FilterViewModel viewModel = mViewModel;
        BooleanLiveData statusFlag = viewModel != null ? viewModel.getStatusFlag() : null;
        BooleanLiveData autoOpenFlag = viewModel != null ? viewModel.getAutoOpenFlag() : null;
        StringLiveData openTime = viewModel != null ? viewModel.getOpenTimeText() : null;
        BooleanLiveData weekFlag = viewModel != null ? viewModel.getWeekFlag() : null;
        MutableLiveData<List<Integer>> weekDays = viewModel != null ? viewModel.getWeekDays() : null;
        StringLiveData timeRange = viewModel != null ? viewModel.getTimeRangeText() : null;
        // Registration runs only for a new model or a full invalidation; a value change alone
        // keeps the existing observers.
        if ((dirtyFlags & 0xc0L) != 0) {
            updateLiveDataRegistration(0, statusFlag);
            updateLiveDataRegistration(1, autoOpenFlag);
            updateLiveDataRegistration(2, openTime);
            updateLiveDataRegistration(3, weekFlag);
            updateLiveDataRegistration(4, weekDays);
            updateLiveDataRegistration(5, timeRange);
        }
        // Strings come from the root view's context, so the texts follow its resources.
        android.content.Context context = getRoot().getContext();
        // Each block is skipped while its LiveData is null, so with no model the views keep
        // whatever they showed last.
        if ((dirtyFlags & 0xc1L) != 0 && statusFlag != null) {
            statusText.setText(context.getString(statusFlag.getValue() ? R.string.vendorb_status_open : R.string.vendorb_status_rest));
        }
        if ((dirtyFlags & 0xc2L) != 0 && autoOpenFlag != null) {
            boolean on = autoOpenFlag.getValue();
            autoOpenText.setText(context.getString(on ? R.string.vendorb_open : R.string.vendorb_close));
            // Visibility of frameThree follows the same flag as the on/off text.
            frameThree.setVisibility(on ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0 && openTime != null) {
            String text = openTime.getValue();
            // An empty time string shows the please-choose text instead.
            openTimeText.setText(text.isEmpty() ? context.getString(R.string.vendorb_please_choose) : text);
        }
        if ((dirtyFlags & 0xc8L) != 0 && weekFlag != null) {
            boolean everyDay = weekFlag.getValue();
            weekText.setText(context.getString(everyDay ? R.string.vendorb_every_day : R.string.vendorb_custom));
            // tagContainer is hidden when weekFlag is true and shown otherwise.
            tagContainer.setVisibility(everyDay ? View.GONE : View.VISIBLE);
        }
        // Mask 0xd0 is weekDays (0x10) plus the two model bits. Example: a value of [1, 3] checks
        // checkedOne and checkedThree and unchecks the other five, and a null list unchecks all
        // seven.
        if ((dirtyFlags & 0xd0L) != 0 && weekDays != null) {
            List<Integer> days = weekDays.getValue();
            for (int i = 0; i < weekChecks.length; i++) {
                weekChecks[i].setChecked(days != null && days.contains(i + 1));
            }
        }
        // Mask 0xe0 pairs slot 5 (0x20) with the two model bits.
        if ((dirtyFlags & 0xe0L) != 0 && timeRange != null) {
            timeRangeText.setText(timeRange.getValue());
        }
    }
}
