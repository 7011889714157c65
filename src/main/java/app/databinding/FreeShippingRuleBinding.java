/*
 * Binds one free-shipping rule entity to a layout that switches between an amount mode and a
 * piece-count mode. setVariable routes variable id 2 to setRule, which stores the entity, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the lock. If either bit is set, it reads the rule's type and updates
 * the input hint, the unit text and the checked state of two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreeShippingRuleBinding extends FreeShippingRuleBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Only slots 5 to 10 are looked up by id. Slots 1 to 4 are absent, so mapBindings can fill
        // them only from the views' binding tags; the four views whose tags the constructor clears
        // are the ones executeBindings writes.
        viewIds.put(2131233012, 5);
        viewIds.put(2131232669, 6);
        viewIds.put(2131232957, 7);
        viewIds.put(2131232670, 8);
        viewIds.put(2131232671, 9);
        viewIds.put(2131231797, 10);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2. Bit 0x1 means the rule changed; bit
     * 0x2 means everything must be rebound.
     */
    public long dirtyFlags = -1L;

    public FreeShippingRuleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, tag-found views at 1 to 4, and id-found views at 5 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    public FreeShippingRuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views, so later tag reads
        // on them return null.
        this.valueInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText.setTag(null);
        this.countCheck.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. No update is lost, because
            // 0x2 alone passes the 0x3 test and makes executeBindings re-read the rule.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id is ignored and returns false, and a value of the
        // wrong class throws ClassCastException at the cast.
        if (2 == variableId) {
            setRule((com.mibevo.tourism.seller.repository.entity.FreeShippingEntity.RuleEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRule(@Nullable com.mibevo.tourism.seller.repository.entity.FreeShippingEntity.RuleEntity Rule) {
        // Stores the value before flagging, so the next executeBindings reads the new rule. A null
        // rule is allowed and yields the piece-count hint and unit with both checks cleared.
        this.mRule = Rule;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding for id 2, the same id setVariable accepts,
        // before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field inside one lock, so a setRule arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countText1 = null;
        java.lang.String type = null;
        boolean ruleIsType1 = false;
        boolean ruleIsType2 = false;
        // Read once into a local, so the whole pass works from one rule even if setRule replaces
        // mRule meanwhile.
        com.mibevo.tourism.seller.repository.entity.FreeShippingEntity.RuleEntity rule = mRule;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null rule leaves type null, which in turn leaves both type tests false.
                if (rule != null) {
                    // read rule.type
                    type = rule.getType();
                }
                // contentEquals needs an exact match, so a type of "01" or " 1" counts as neither
                // type 1 nor type 2.
                if (type != null) {
                    // read rule.type.contentEquals("1")
                    ruleIsType1 = type.contentEquals("1");
                    // read rule.type.contentEquals("2")
                    ruleIsType2 = type.contentEquals("2");
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records in bits 0x4 to 0x20 which side of the type-1 test was taken; only
                    // the local copy of the flags changes, not the field.
                    if (ruleIsType1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }


                // read rule.type.contentEquals("1") ? "元" : "件"
                countText = ruleIsType1 ? "元" : "件";
                // read rule.type.contentEquals("1") ? "请输入金额" : "请输入件数"
                countText1 = ruleIsType1 ? "请输入金额" : "请输入件数";
            }
        }
        // Worked cases: type "1" gives hint 请输入金额 and unit 元, with mboundView1 checked and
        // countCheck unchecked. Type "2" gives hint 请输入件数 and unit 件, with countCheck checked and
        // mboundView1 unchecked. Any other type, or a null rule, gives the 件 hint and unit with
        // both unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.valueInput.setHint(countText1);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same rule leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, countText);
            // The two checks come from separate exact tests, so at most one is checked, and
            // neither is checked for a type other than 1 or 2.
            this.countCheck.setChecked(ruleIsType2);
            this.mboundView1.setChecked(ruleIsType1);
        }
    }
}
