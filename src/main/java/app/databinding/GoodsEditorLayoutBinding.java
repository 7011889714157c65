/*
 * Abstract base binding for a goods editing form. It holds a toolbar, nine FrameLayout containers,
 * seven EditText inputs, a form LinearLayout, an image RecyclerView, a ScrollView and save, tip
 * and title TextViews. It also declares two bindable variables, a GoodsUploadViewModel handler and
 * a GoodsEditorViewModel. A concrete subclass finds all twenty-three views, passes them through
 * the constructor and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.upload.GoodsUploadViewModel;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class GoodsEditorLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout codeContainer;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final FrameLayout descContainer;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final FrameLayout videoContainer;
    /**
     * Every input except nameInput has a FrameLayout container field with a matching prefix, while
     * the spec, image and video containers have no EditText here.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final FrameLayout priceContainer;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final FrameLayout remarkContainer;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView saveView;
    @NonNull
    public final FrameLayout specContainer;
    @NonNull
    public final FrameLayout stockContainer;
    @NonNull
    public final EditText stockInput;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout weightContainer;
    @NonNull
    public final EditText weightInput;

    // variables
    @Bindable
    public GoodsUploadViewModel mHandler;
    @Bindable
    public GoodsEditorViewModel mViewModel;

    /**
     * Assignment follows parameter position, not field order. The nine FrameLayouts and the seven
     * EditTexts each sit together, so swapping two of the same type compiles and puts views into
     * the wrong fields.
     */
    public GoodsEditorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NToolbar toolbar,
                                 FrameLayout weightContainer,
                                 FrameLayout specContainer,
                                 FrameLayout priceContainer,
                                 FrameLayout stockContainer,
                                 FrameLayout codeContainer,
                                 FrameLayout remarkContainer,
                                 FrameLayout imageContainer,
                                 FrameLayout videoContainer,
                                 FrameLayout descContainer,
                                 EditText nameInput,
                                 EditText priceInput,
                                 EditText stockInput,
                                 EditText codeInput,
                                 EditText weightInput,
                                 EditText remarkInput,
                                 EditText descInput,
                                 LinearLayout formLayout,
                                 RecyclerView imageList,
                                 ScrollView scrollView,
                                 TextView saveView,
                                 TextView tipView,
                                 TextView titleView
    ) {
        // The local field count sizes ViewDataBinding's observer slots for whatever a subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeContainer = codeContainer;
        this.codeInput = codeInput;
        this.descContainer = descContainer;
        this.descInput = descInput;
        this.formLayout = formLayout;
        this.imageList = imageList;
        this.imageContainer = imageContainer;
        this.videoContainer = videoContainer;
        this.nameInput = nameInput;
        this.priceContainer = priceContainer;
        this.priceInput = priceInput;
        this.remarkContainer = remarkContainer;
        this.remarkInput = remarkInput;
        this.scrollView = scrollView;
        this.saveView = saveView;
        this.specContainer = specContainer;
        this.stockContainer = stockContainer;
        this.stockInput = stockInput;
        this.tipView = tipView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.weightContainer = weightContainer;
        this.weightInput = weightInput;

    }
    /**
     * Implemented by the concrete binding. The argument may be null.
     */
    public abstract void setHandler(@Nullable GoodsUploadViewModel vm);
    /**
     * Implemented by the concrete binding, separately from setHandler, so each variable can change
     * on its own.
     */
    public abstract void setViewModel(@Nullable GoodsEditorViewModel vm);

}
