/*
 * Finds the six views of a brand list screen once and exposes them as final fields, with no
 * data-bound expression. The static map gives each view id a slot from 1 to 6. The public
 * constructor passes that map to mapBindings, which fills an array of seven with the root at slot
 * 0, and the second constructor casts each slot into its field. invalidateAll, hasPendingBindings
 * and executeBindings share dirtyFlags under the object's lock, and executeBindings writes nothing
 * to the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout brand_list: the toolbar, the search box with its clear button, the brand list
 * with its letter index, and the empty view of a search.
 */
public class BrandListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the bindings indices read in the constructor: R.id.rv maps to 4, so
    // rv is taken from bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_clear_search_box, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.view_letter_index_view, 5);
    sViewsWithIds.put(R.id.cl_empty, 6);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClearSearchBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.mibevo.tourism.seller.widget.LetterIndexView viewLetterIndexView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  public long dirtyFlags = -1L;

  public BrandListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are the root plus the six mapped ids; the count must grow with the map so that
    // every index read below exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.etSearch = (android.widget.EditText) bindings[2];
    this.ivClearSearchBox = (android.widget.ImageView) bindings[3];
    this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.viewLetterIndexView = (com.mibevo.tourism.seller.widget.LetterIndexView) bindings[5];
    this.clEmpty = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, so a variable set through the generic call is reported as
    // unused.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
