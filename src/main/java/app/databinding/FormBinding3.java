/*
 * Abstract data binding holder for a form with a title input, an icon, an options container, two
 * labels, two checkable rows and a footer label. A concrete subclass finds these views and passes
 * them to the constructor once. The fields are final, so the same view instances stay in place for
 * the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * CheckedTextView keeps its own checked state, and this holder stores no flags, so code that
     * needs firstCheck or secondCheck's state asks the view.
     */
    @NonNull
    public final CheckedTextView firstCheck;

    @NonNull
    public final CheckedTextView secondCheck;

    @NonNull
    public final TextView footerLabel;

    /**
     * Views are matched to fields by argument position, so each view must go in the slot of the
     * field it fills.
     */
    public FormBinding3(Object _bindingComponent, View _root, int _localFieldCount, EditText titleInput, ImageView iconImage, LinearLayout optionsLayout, TextView firstLabel, TextView secondLabel, CheckedTextView firstCheck, CheckedTextView secondCheck, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.iconImage = iconImage;
        this.optionsLayout = optionsLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.footerLabel = footerLabel;
    }
}
