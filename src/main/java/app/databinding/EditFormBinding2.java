/*
 * Keeps references to the views of an edit form: a toolbar, a plain EditText, three
 * NoEmojiEditText fields, two TextViews and a ScrollView. A concrete binding supplies these views
 * through the constructor and implements setViewModel to attach a WorkerEditViewModel to the
 * bindable viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.worker.WorkerEditViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class EditFormBinding2 extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final com.mibevo.tourism.seller.widget.NoEmojiEditText phoneEdit;

    @NonNull
    public final com.mibevo.tourism.seller.widget.NoEmojiEditText addressEdit;

    @NonNull
    public final com.mibevo.tourism.seller.widget.NoEmojiEditText remarkEdit;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView hintText;




    @Bindable
    public WorkerEditViewModel viewModel;




    /**
     * Views are stored by position. phoneEdit, addressEdit and remarkEdit share a type, and so do
     * titleText and hintText, so swapping any of them compiles but binds the wrong view.
     * scrollView comes before titleText in this list, unlike the field order.
     */
    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , NToolbar toolbar
            , EditText nameEdit
            , com.mibevo.tourism.seller.widget.NoEmojiEditText phoneEdit
            , com.mibevo.tourism.seller.widget.NoEmojiEditText addressEdit
            , com.mibevo.tourism.seller.widget.NoEmojiEditText remarkEdit
            , ScrollView scrollView
            , TextView titleText
            , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.remarkEdit = remarkEdit;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable WorkerEditViewModel viewModel);
}
