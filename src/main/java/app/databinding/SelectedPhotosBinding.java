/*
 * Binds a PageModel to a photo selection screen: it builds a selected-count message, passes an
 * all-selected flag to the empty view and count text, and sets the title text's enabled state from
 * a boolean LiveData. The count LiveData and the selected LiveData are observed in slots 0 and 1.
 * Their changes, a new page model and invalidateAll each set their own bit in mDirtyFlags.
 * executeBindings splits its work by two masks, so a count change touches only the count views and
 * a selection change only the title's enabled state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BooleanLiveData;
import app.livedata.IntLiveData;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import photo.PageModel;

public class SelectedPhotosBinding extends ToolbarFrameListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by view id instead of by binding tag.
        viewsWithIds.put(2131231180, 5);
        viewsWithIds.put(2131232210, 6);
        viewsWithIds.put(2131231623, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView statusText;

    public SelectedPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public SelectedPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observer slots, one per LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (NToolbar) bindings[5]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (View) bindings[2];
        this.emptyView.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no setter or LiveData and lies in both masks 0xd and 0xe, so a
                // full invalidation runs both halves of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; it stores the page model.
        if (8 == variableId) {
            setPageModel((PageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable PageModel PageModel) {
        this.pageModel = PageModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new page model re-reads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected-count IntLiveData and slot 1 the selected BooleanLiveData,
        // matching the updateLiveDataRegistration calls; each handler sets 0x1 or 0x2 only for
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeIntLiveData((IntLiveData) object, fieldId);
            case 1 :
                return onChangeBoolLiveData((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIntLiveData(IntLiveData IntLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeBoolLiveData(BooleanLiveData BoolLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageModelTotalCount = 0;
        boolean pageModelIsAllSelected = false;
        boolean boxPageModelIsSelectedJavaLangBooleanValue = false;
        PageModel pageModel = this.pageModel;
        IntLiveData pageModelSelectedCount = null;
        Integer pageModelSelectedCountJavaLangIntegerValue = null;
        BooleanLiveData pageModelIsSelected = null;
        String javaLangStringCountText = null;
        String javaLangStringCountTextJavaLangStringZhang = null;

        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xd = 0x1 | 0x4 | 0x8: the count branch runs when the count LiveData fires, the page
            // model changes or everything is invalidated, but not for a selection change alone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (pageModel != null) {
                        // read pageModel.getTotalCount()
                        pageModelTotalCount = pageModel.getTotalCount();
                        // read pageModel.getSelectedCount()
                        pageModelSelectedCount = pageModel.getSelectedCount();
                    }
                    // Re-registers slot 0 with the current count LiveData each time this branch
                    // runs; a count value of 3 later yields the message "已选择3张图片".
                    updateLiveDataRegistration(0, pageModelSelectedCount);


                    if (pageModelSelectedCount != null) {
                        // read pageModel.getSelectedCount().getValue()
                        pageModelSelectedCountJavaLangIntegerValue = pageModelSelectedCount.getValue();
                    }
                    // read ("已选择") + (pageModel.getSelectedCount().getValue())
                    javaLangStringCountText = ("已选择") + (pageModelSelectedCountJavaLangIntegerValue);
                    // read safeUnbox(pageModel.getSelectedCount().getValue())
                    int boxPageModelSelectedCountJavaLangIntegerValue = ViewDataBinding.safeUnbox(pageModelSelectedCountJavaLangIntegerValue);


                    // read ((("已选择") + (pageModel.getSelectedCount().getValue()))) + ("张图片")
                    javaLangStringCountTextJavaLangStringZhang = (javaLangStringCountText) + ("张图片");


                    // safeUnbox turns a null count into 0, so the comparison cannot throw; e.g. 5
                    // selected of 5 total gives true, and with no page model both sides are 0 and
                    // it is also true.
                    pageModelIsAllSelected = (boxPageModelSelectedCountJavaLangIntegerValue) == (pageModelTotalCount);
            }
            // 0xe = 0x2 | 0x4 | 0x8, the matching mask for the selected flag; a null LiveData or
            // null value unboxes to false.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (pageModel != null) {
                        // read pageModel.getSelected()
                        pageModelIsSelected = pageModel.getSelected();
                    }
                    updateLiveDataRegistration(1, pageModelIsSelected);


                    // read safeUnbox(pageModel.getSelected().getValue())
                    boxPageModelIsSelectedJavaLangBooleanValue = ViewDataBinding.safeUnbox(pageModelIsSelected != null ? pageModelIsSelected.getValue() : null);
            }
        }
        // The all-selected flag goes to goneIf for emptyView and to invisibleIf for countText,
        // while statusText gets the built count message.
        if (((dirtyFlags & 0xdL) != 0)) {

            ViewUtils.goneIf(this.emptyView, pageModelIsAllSelected);
            TextViewBindingAdapter.setText(this.statusText, javaLangStringCountTextJavaLangStringZhang);
            ViewUtils.invisibleIf(this.countText, pageModelIsAllSelected);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            // The title text's enabled state follows the selected LiveData and is false when that
            // LiveData or its value is missing.
            this.titleText.setEnabled(boxPageModelIsSelectedJavaLangBooleanValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageModel.getSelectedCount()
        flag 1 (0x2L): pageModel.getSelected()
        flag 2 (0x4L): pageModel
        flag 3 (0x8L): null
    flag mapping end*/
}
