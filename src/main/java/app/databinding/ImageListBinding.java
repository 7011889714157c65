/*
 * Holds the views of a layout with two ImageViews, a RecyclerView and a TextView: the root and
 * local field count go to ViewDataBinding and each view is kept in a final field. No bindable
 * variable is declared, so these views get their content through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView firstImage,
                               ImageView secondImage,RecyclerView list,TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.list = list;
        this.text = text;
    }

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView text;
}
