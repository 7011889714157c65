/*
 * Binds the eighteen views of one repeatable form row and offers a static factory that inflates
 * the row's layout. inflate hands the layout id to ViewDataBinding, which builds the concrete
 * binding registered for that layout and returns it as this base type; that binding's constructor
 * then stores each view once in a final field. No bindable variable is declared here, so callers
 * fill and read the inputs through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * One delivery area of a shipping template billed by count or fixed weight: the area picker, first and next amounts with their prices, labels and units, and the delete icon. Subclasses pass the views in this order.
 */
public abstract class FormFrameBindingBase extends ViewDataBinding {
    /**
     * The three dividers are plain Views with no behaviour of their own, kept so that callers can
     * show or hide them together with the fields around them.
     */
    @NonNull
    public final android.view.View dividerHorizontal;
    @NonNull
    public final android.view.View dividerUnderArea;
    @NonNull
    public final android.view.View dividerVertical;
    /**
     * The four EditText fields hold what the user types. This class adds no listener or
     * validation, so parsing, empty input and range checks are up to whoever reads them.
     */
    @NonNull
    public final android.widget.EditText etFirstItem;
    @NonNull
    public final android.widget.EditText etFirstItemPrice;
    @NonNull
    public final android.widget.EditText etNextItem;
    @NonNull
    public final android.widget.EditText etNextItemPrice;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvFirstLabel;
    @NonNull
    public final android.widget.TextView tvFirstPriceSuffix;
    @NonNull
    public final android.widget.TextView tvFirstUnit;
    @NonNull
    public final android.widget.TextView tvLabelArea;
    @NonNull
    public final android.widget.TextView tvNextLabel;
    @NonNull
    public final android.widget.TextView tvNextEtPrefix;
    @NonNull
    public final android.widget.TextView tvNextPrice;
    @NonNull
    public final android.widget.TextView tvNextPriceSuffix;
    @NonNull
    public final android.widget.TextView tvNextUnit;

    /**
     * The ten TextView parameters come one after another and the four EditText ones likewise. A
     * swap between two of them compiles and quietly binds the wrong view, so subclasses must keep
     * this order.
     */
    public FormFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerHorizontal, android.view.View dividerUnderArea, android.view.View dividerVertical, android.widget.EditText etFirstItem, android.widget.EditText etFirstItemPrice, android.widget.EditText etNextItem, android.widget.EditText etNextItemPrice, android.widget.ImageView ivDelete, android.widget.TextView tvArea, android.widget.TextView tvFirstLabel, android.widget.TextView tvFirstPriceSuffix, android.widget.TextView tvFirstUnit, android.widget.TextView tvLabelArea, android.widget.TextView tvNextLabel, android.widget.TextView tvNextEtPrefix, android.widget.TextView tvNextPrice, android.widget.TextView tvNextPriceSuffix, android.widget.TextView tvNextUnit) {
        // This must run first so that ViewDataBinding knows the component, the root and the
        // observed field count before any field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerHorizontal = dividerHorizontal;
        this.dividerUnderArea = dividerUnderArea;
        this.dividerVertical = dividerVertical;
        this.etFirstItem = etFirstItem;
        this.etFirstItemPrice = etFirstItemPrice;
        this.etNextItem = etNextItem;
        this.etNextItemPrice = etNextItemPrice;
        this.ivDelete = ivDelete;
        this.tvArea = tvArea;
        this.tvFirstLabel = tvFirstLabel;
        this.tvFirstPriceSuffix = tvFirstPriceSuffix;
        this.tvFirstUnit = tvFirstUnit;
        this.tvLabelArea = tvLabelArea;
        this.tvNextLabel = tvNextLabel;
        this.tvNextEtPrefix = tvNextEtPrefix;
        this.tvNextPrice = tvNextPrice;
        this.tvNextPriceSuffix = tvNextPriceSuffix;
        this.tvNextUnit = tvNextUnit;
    }

    /** Inflates layout form_frame through the app's binding mapper. */
    @NonNull
    public static FormFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root, which must then be non-null. With
        // false, root only supplies layout parameters and the caller adds getRoot() itself. No
        // binding component is passed, and the generic call casts whatever binding the layout maps
        // to into this type.
        return ViewDataBinding.<FormFrameBindingBase>inflateInternal(inflater, R.layout.form_frame, root, attachToRoot, null);
    }
}
