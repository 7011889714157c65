/*
 * Abstract data binding holder for a form with one editable name field and three text views. A
 * concrete subclass passes the inflated views to the constructor, which stores each one in a final
 * field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditorFieldsBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView subtitleInput;

    @NonNull
    public final TextView summaryInput;

    @NonNull
    public final TextView noteInput;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    public EditorFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, TextView subtitleInput, TextView summaryInput, TextView noteInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.subtitleInput = subtitleInput;
        this.summaryInput = summaryInput;
        this.noteInput = noteInput;
    }
}
