/*
 * Finds the six views of the order search bar and list and keeps a dirty-bit word guarded by the
 * binding's own lock. On each rebind it copies the view model's two text LiveData into the views.
 * Setters and LiveData callbacks only set bits and request a rebind; executeBindings takes and
 * clears the word at once, then runs only the blocks whose mask meets it. Text typed into etSearch
 * flows back through etSearchAttrChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.OrderListViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout order_search. Binds an OrderListViewModel: keywordField both ways on etSearch
 * (the clear button gone while it is empty), searchField into tvOrderType. Bit 0x1 is slot 0
 * (keywordField), 0x2 slot 1 (searchField), 0x4 a new view model, 0x8 a full refresh, which also
 * attaches the text watcher.
 */
public class OrderSearchBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so seven
        // slots are mapped.
        sViewsWithIds.put(R.id.tv_order_type, 1);
        sViewsWithIds.put(R.id.iv_order_type_arrow, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear_search_box, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.ImageView ivOrderTypeArrow;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivClearSearchBox;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @Nullable
    protected OrderListViewModel mViewModel;

    /** Writes the typed text back to keywordField; dropped while there is no view model. */
    public androidx.databinding.InverseBindingListener etSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            OrderListViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getKeywordField() != null) {
                viewModel.getKeywordField().setValue(text);
            }
        }
    };

    public OrderSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OrderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of LiveData slots observed: slot 0 for keywordField, slot 1 for
        // searchField.
        super(bindingComponent, root, 2);
        this.tvOrderType = (android.widget.TextView) bindings[1];
        this.ivOrderTypeArrow = (android.widget.ImageView) bindings[2];
        this.etSearch = (android.widget.EditText) bindings[3];
        this.ivClearSearchBox = (android.widget.ImageView) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[5];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only 0x8; since both masks and the watcher block include 0x8, the first rebind
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof OrderListViewModel) {
            setViewModel((OrderListViewModel) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public OrderListViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is how a LiveData slot reports;
        // any other id is ignored.
        if (fieldId != 0) return false;
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives during the rest of the
            // method sets bits again and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = mViewModel;
        app.viewmodel.StringLiveData keyword = null;
        app.viewmodel.StringLiveData search = null;
        String keywordValue = null;
        String searchValue = null;
        if (viewModel != null) {
            keyword = viewModel.getKeywordField();
            search = viewModel.getSearchField();
        }
        // 0xd is 0x1|0x4|0x8. Example: typing "ab" writes it to keywordField, the LiveData reports
        // on slot 0 and bit 0x1 is set, so this block runs and shows the clear button; 0x1 & 0xe
        // is 0, so tvOrderType is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the slot-0 observer to the current LiveData, or drops it when keyword is null
            // because there is no view model.
            updateLiveDataRegistration(0, keyword);
            if (keyword != null) keywordValue = keyword.getValue();
            // setText skips text equal to the current content, so typed text written back does
            // not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keywordValue);
            // With no view model keywordValue stays null, so the field is emptied and the clear
            // button gone.
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.ivClearSearchBox, keywordValue == null || keywordValue.isEmpty());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, search);
            if (search != null) searchValue = search.getValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, searchValue);
        }
        // Runs only on a full refresh, not on keyword or view-model changes; the adapter replaces
        // the watcher it added before, so a second refresh does not stack them.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchAttrChanged);
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x8; field
     * initializers run before the constructor body, so declaring it last does not change that.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
