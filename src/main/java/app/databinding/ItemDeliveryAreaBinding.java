/*
 * Holds the four views of one delivery-area row: the delete icon, the add-weight button, the area
 * label and the container that receives the band rows. The concrete subclass finds them in the
 * layout and passes them to the constructor; nothing here is bound to data.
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
 * One delivery area of a shipping template billed by weight bands: the area picker, its bands and the add-band button.
 */
public abstract class ItemDeliveryAreaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView btnAddWeight;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.LinearLayout llContainer;

    /**
     * The views arrive already found; the subclass passes 0 as _localFieldCount because no
     * observable is watched.
     */
    public ItemDeliveryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.TextView btnAddWeight, android.widget.TextView tvArea, android.widget.LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.btnAddWeight = btnAddWeight;
        this.tvArea = tvArea;
        this.llContainer = llContainer;
    }

    /** Inflates layout item_delivery_area through the app's binding mapper. */
    @NonNull
    public static ItemDeliveryAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes inflateInternal fall back to the default binding component; with
        // attachToRoot false the row is returned without being added to root.
        return ViewDataBinding.<ItemDeliveryAreaBinding>inflateInternal(inflater, R.layout.item_delivery_area, root, attachToRoot, null);
    }
}
