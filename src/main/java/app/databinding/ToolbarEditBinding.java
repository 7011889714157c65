/*
 * Abstract holder for a toolbar-with-search layout: an NToolbar, a content FrameLayout, a search
 * EditText and an action text. It also carries an AddAnnouncementViewModel variable, mModel, for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import announcement.AddAnnouncementViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * Bindable model variable read by subclasses; this class never assigns it.
     */
    @Bindable
    public AddAnnouncementViewModel mModel;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final NToolbar toolbar;

    /**
     * Setter for the model, left to each concrete subclass.
     */
    public abstract void setModel(@Nullable AddAnnouncementViewModel addAnnouncementViewModel);

    public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, FrameLayout contentLayout, EditText searchInput, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.actionText = actionText;
    }
}
