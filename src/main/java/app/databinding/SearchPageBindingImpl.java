/*
 * Binds the search page layout to a SelectGoodsForPromotionViewModel in both directions. Typing is
 * pushed into searchText by a TextWatcher. Changes to the selectAll and searchText LiveData are
 * observed in slots 0 and 1 and set dirty bits 0x1 and 0x2, and a new model sets 0x4.
 * executeBindings then updates only the views whose bits are set, and it compares text before
 * writing so the two directions do not feed each other.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion3.SelectGoodsForPromotionViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Binding of layout search_page, the goods picker of the promotion editors: the search text is
 * two-way bound to the view model's searchText (the clear icon shows while there is text), the
 * select-all check follows selectAll, and the bottom bar shows only in multi-select mode (firstPage
 * false). Local fields: 0 selectAll, 1 searchText.
 */
public class SearchPageBindingImpl extends SearchPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 feed the base class constructor and slot 12 is the bottom bar kept here; slot
     * 0 is the root, which gives thirteen.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear_search_box, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.tv_select_all, 8);
        sViewsWithIds.put(R.id.tv_selected, 9);
        sViewsWithIds.put(R.id.tv_select_goods_confirm, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
    }

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Bit 0x1 is selectAll, 0x2 searchText and 0x4 the model; -1 means nothing has been bound yet.
     */
    public long mDirtyFlags = -1L;

    public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (NToolbar) bindings[1]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (CheckedTextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
        );
        this.bottomBar = (LinearLayout) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Writes the typed text back into the view model.
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the model at the moment of the edit, so typing before a model is set
                // changes nothing.
                SelectGoodsForPromotionViewModel vm = viewModel;
                // The equality check stops an echo: when executeBindings sets the text from
                // searchText, this callback sees the same string and does not write it back.
                if (vm != null && !s.toString().equals(vm.getSearchText().getValue())) {
                    vm.getSearchText().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches by type only. Null is not an instance, so setVariable with null returns false
        // and keeps the current model.
        if (variable instanceof SelectGoodsForPromotionViewModel) {
            setViewModel((SelectGoodsForPromotionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectGoodsForPromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-object change, marks anything; localFieldId 0 maps to 0x1 and
        // any other id to 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectGoodsForPromotionViewModel vm = this.viewModel;
        BooleanLiveData selectAll = vm != null ? vm.getSelectAll() : null;
        StringLiveData searchText = vm != null ? vm.getSearchText() : null;
        // Registration and the bottom bar run only when the model bit is set. firstPage is read
        // here but not registered, so later changes to it show only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            updateLiveDataRegistration(0, selectAll);
            updateLiveDataRegistration(1, searchText);
            // safeUnbox turns a null firstPage value into false, so a model with no value yet
            // shows the bar.
            boolean multi = vm != null && !ViewDataBinding.safeUnbox(vm.getFirstPage().getValue());
            this.bottomBar.setVisibility(multi ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // With no model, or a null value, the box is unchecked.
            this.filterCheck.setChecked(selectAll != null && ViewDataBinding.safeUnbox(selectAll.getValue()));
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            String text = searchText != null ? searchText.getValue() : null;
            if (text == null) {
                // A null value is shown as empty text, which also hides the clear icon.
                text = "";
            }
            // Example: searchText holds "ab" and the field shows "ab", so setText is skipped and
            // the cursor stays put. If it holds "abc", the field is replaced and the cursor moves
            // to 3, the end.
            if (!text.equals(this.searchEdit.getText().toString())) {
                this.searchEdit.setText(text);
                this.searchEdit.setSelection(text.length());
            }
            this.clearImage.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
