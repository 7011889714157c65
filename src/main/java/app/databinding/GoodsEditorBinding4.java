/*
 * Holds a spec editor's list and two text views together with a bindable editor view model.
 * Subclasses implement setGoodsEditor; the view references are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoodsEditorBinding4 extends ViewDataBinding {
    @Bindable
    public com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel mGoodsEditor;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    /**
     * The titleView argument is stored in the titleText field; all three references are final and
     * set once here.
     */
    public GoodsEditorBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleView;
        this.priceText = priceText;
    }

    public abstract void setGoodsEditor(@Nullable com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel goodsEditor);
}
