/*
 * Abstract base binding holding an ImageView, a RecyclerView list, and title and subtitle
 * TextViews; a concrete subclass finds these views and passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseImageListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public BaseImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView,
                                 RecyclerView listView,
                                 TextView subtitleView,
                                 TextView titleView
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        // The view fields are final, so each is fixed at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;

    }
}
