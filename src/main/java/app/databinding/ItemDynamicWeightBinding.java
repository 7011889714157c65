/*
 * Holds the four views of one weight-band row: the delete icon and the minimum weight, maximum
 * weight and price inputs. The concrete subclass finds them in item_dynamic_weight and passes them
 * in; the inputs are not bound to any observable, so their text is read from the EditTexts
 * directly.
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
 * One weight band of a delivery area: from / to weight and its price.
 */
public abstract class ItemDynamicWeightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.EditText etMinWeight;
    @NonNull
    public final android.widget.EditText etMaxWeight;
    @NonNull
    public final android.widget.EditText etPrice;

    /**
     * The subclass passes 0 as _localFieldCount, since none of these inputs is tied to an
     * observable.
     */
    public ItemDynamicWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.EditText etMinWeight, android.widget.EditText etMaxWeight, android.widget.EditText etPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.etMinWeight = etMinWeight;
        this.etMaxWeight = etMaxWeight;
        this.etPrice = etPrice;
    }

    /** Inflates layout item_dynamic_weight through the app's binding mapper. */
    @NonNull
    public static ItemDynamicWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes inflateInternal fall back to the default binding component; with
        // attachToRoot false the row is not added to root.
        return ViewDataBinding.<ItemDynamicWeightBinding>inflateInternal(inflater, R.layout.item_dynamic_weight, root, attachToRoot, null);
    }
}
