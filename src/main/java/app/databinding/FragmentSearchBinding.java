package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.message.ConversationViewModel;

/**
 * The conversation search page: the search field (two-way with the view model's searchInput),
 * its clear button, the cancel text and the list of the conversations found.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected ConversationViewModel mVm;

    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageView ivClear, TextView tvCancel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.tvCancel = tvCancel;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ConversationViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ConversationViewModel vm);
}
