/*
 * Holds the share title page's views as final fields, set once in the constructor, and the view
 * model that the concrete binding sets through setViewModel, which links the input and save button
 * to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

import vendor.setting.SetShareTitleViewModel;

/**
 * A toolbar, the share title input and its save button, bound to a SetShareTitleViewModel.
 */
public abstract class SetShareTitleBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    /**
     * The input's declared type is NoEmojiEditText, so code reading this field gets that class and
     * not a plain EditText.
     */
    @NonNull
    public final NoEmojiEditText etShareTitle;

    @NonNull
    public final TextView tvSave;

    /**
     * Bindable and public; it is null until assigned.
     */
    @Bindable
    public SetShareTitleViewModel mViewModel;

    /**
     * Views must arrive in this order: toolbar, input, then save.
     */
    public SetShareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, NoEmojiEditText etShareTitle, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etShareTitle = etShareTitle;
        this.tvSave = tvSave;
    }

    public abstract void setViewModel(@Nullable SetShareTitleViewModel viewModel);
}
