/*
 * Binds a promotion entity into a layout that includes a nested discount binding. setPromotion
 * stores the entity, sets bit 0x2 and schedules a rebind. executeBindings then forwards the entity
 * to the nested binding and runs that binding's pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the nested binding, so parent and
 * child stay in step. The dirty bits are 0x1 for a nested binding change, 0x2 for a new promotion
 * and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mibevo.tourism.seller.repository.entity.PromotionEntity;

public class PromotionBinding extends PromotionBindingBase  {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    static {
        // There are nine binding slots. The view at slot 0 includes one layout, and that layout's
        // binding goes into slot 1, the slot the constructor casts to PromotionDiscountBinding.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0
            , new String[] {"app_layout_discount_edit"}
            , new int[] {1}
            , new int[] {2131427631});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views start at slot 2 because the root takes slot 0 and the included layout
        // takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231824, 2);
        sViewsWithIds.put(2131232686, 3);
        sViewsWithIds.put(2131232680, 4);
        sViewsWithIds.put(2131231823, 5);
        sViewsWithIds.put(2131232689, 6);
        sViewsWithIds.put(2131232682, 7);
        sViewsWithIds.put(2131232997, 8);
    }

    public long dirtyFlags = -1L;

    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeDiscountEdit.
        super(bindingComponent, root, 1
            , (PromotionDiscountBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.solbebex.baselib.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers this binding as the container of the included binding, so rebind requests from
        // the child go through this binding.
        setContainedBinding(this.discountBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the views of the
        // included layout.
        discountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too, even when this binding's own
        // flags are clear.
        if (discountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (2 == variableId) {
            setPromotion((PromotionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable PromotionEntity Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of id 2 before scheduling the rebind that pushes the entity down to
        // the child.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData it observes follows this binding's lifecycle.
        discountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountEdit((PromotionDiscountBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountEdit(PromotionDiscountBinding DiscountEdit, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionEntity promotion = this.promotion;

        // Mask 0x6 matches a new promotion or a full invalidation. When only the child reported a
        // change (0x1), setPromotion is skipped and the pass goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            this.discountBinding.setPromotion(promotion);
        }
        // Runs the child's pending bindings now, within this pass, whether or not anything was
        // forwarded to it.
        executeBindingsOn(discountBinding);
    }
}
