/*
 * Holds the views of a layout built from an NToolbar, an ImageView, a RecyclerView and a TextView.
 * The constructor forwards the root and local field count to ViewDataBinding and stores each view
 * in a final field. No bindable variable is declared, so callers use these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarImageListBinding extends ViewDataBinding {

    public ToolbarImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,NToolbar toolbar,
                                      ImageView image,RecyclerView list,TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.image = image;
        this.list = list;
        this.text = text;
    }

    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView text;
}
