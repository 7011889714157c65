/*
 * Binds the distribution-goods search layout and keeps etSearch and the view model's keyword live
 * data in step without using live data slots. A TextWatcher copies typed text into getKeyword().
 * executeBindings attaches a lifecycle-aware Observer that copies keyword values back into the
 * field. observing, observedVm and keywordObserver record that single subscription, so a later
 * bind can detach it from an old model before subscribing to a new one.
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
 * Binding of layout fragment_search_goods_list: the distribution market's search box (its text is the view model's keyword), 取消 and the goods found.
 */
public class FragmentSearchDistributionGoodsListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 of the bindings array, slot 0 being the root; mapBindings gets 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @Nullable
  private goods.SearchDistributionGoodsViewModel mVm;

  /**
   * True while keywordObserver is registered on observedVm's keyword.
   */
  private boolean observing;

  @Nullable
  private goods.SearchDistributionGoodsViewModel observedVm;

  /**
   * Kept so the same instance can be handed to removeObserver later.
   */
  @Nullable
  private androidx.lifecycle.Observer<Object> keywordObserver;

  public long dirtyFlags = -1L;

  public FragmentSearchDistributionGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentSearchDistributionGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields: the keyword is observed by hand in executeBindings instead of through
    // updateLiveDataRegistration.
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.etSearch = (android.widget.EditText) bindings[2];
    this.tvCancel = (android.widget.TextView) bindings[3];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
    this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field's text goes into the view model's value (getKeyword), as two-way binding does.
    this.etSearch.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(android.text.Editable s) {
        goods.SearchDistributionGoodsViewModel vm = mVm;
        // The equality check stops the observer's setText from writing the same keyword back.
        if (vm != null && !s.toString().equals(vm.getKeyword().getValue())) vm.getKeyword().setValue(s.toString());
      }
    });
    invalidateAll();
  }

  public void setVm(@Nullable goods.SearchDistributionGoodsViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public goods.SearchDistributionGoodsViewModel getVm() {
    return mVm;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // setVm and invalidateAll set the same single bit; executeBindings does not look at which
        // bit is set.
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
    // Null is refused and the id is not checked; only a non-null SearchDistributionGoodsViewModel
    // is stored, whatever the id.
    if (variable instanceof goods.SearchDistributionGoodsViewModel) {
      setVm((goods.SearchDistributionGoodsViewModel) variable);
      return true;
    }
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
    // The view model's value shows in the field while the owner lives.
    goods.SearchDistributionGoodsViewModel vm = mVm;
    androidx.lifecycle.LifecycleOwner owner = getLifecycleOwner();
    // Runs when the model was replaced or cleared. For example, after observing model a, setVm(b)
    // first removes the observer from a's keyword, then b is subscribed below.
    if (observing && observedVm != vm) {
      observedVm.getKeyword().removeObserver(keywordObserver);
      observing = false;
      observedVm = null;
      keywordObserver = null;
    }
    // Needs a lifecycle owner: if none is set at this bind, nothing is observed until a later bind
    // finds one. While the same model is already observed, further binds add nothing, so only one
    // observer exists.
    if (vm != null && owner != null && !observing) {
      observing = true;
      observedVm = vm;
      keywordObserver = value -> {
        // A null value leaves the field as is, and equal text is skipped so neither the cursor nor
        // the watcher is disturbed.
        if (value != null && !value.equals(etSearch.getText().toString())) etSearch.setText(value.toString());
      };
      vm.getKeyword().observe(owner, keywordObserver);
    }
  }
}
