/*
 * Abstract base binding holding an ImageView, a MaxHeightRecyclerView, and title and subtitle
 * TextViews, which a concrete subclass looks up and supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

public abstract class BaseImageRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public BaseImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView,
                                 MaxHeightRecyclerView recyclerView,
                                 TextView subtitleView,
                                 TextView titleView
    ) {
        // The local field count sizes ViewDataBinding's observer slots. The views are stored in
        // final fields, so a subclass must pass every one at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;

    }
}
