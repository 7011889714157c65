/*
 * Binds one form row to a LeaveMsgItem in both directions. The item's observable title, input
 * text, three check flags and a type number flow into a title TextView, an EditText, three check
 * boxes and two containers. Four inverse listeners write user edits back into the same
 * observables. Replacing the item, an observable change or a full invalidate each sets a bit in
 * dirtyFlags under this object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set, attaching listeners only on
 * the full-invalidate pass that the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;

import app.leavemsg.LeaveMsgItem;

@SuppressWarnings("unchecked")
public class FormItemBinding extends AbstractFormItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag get fixed slots 8 and 9, after the root and
        // tagged views in slots 0–7; the second constructor hands these two slots to the
        // superclass.
        viewIdMap.put(R.id.v_border, 8);
        viewIdMap.put(R.id.iv_arrow, 9);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatCheckBox checkBoxOne;
    @NonNull
    public final FrameLayout containerOne;
    @NonNull
    public final AppCompatCheckBox checkBoxTwo;
    @NonNull
    public final FrameLayout containerTwo;
    @NonNull
    public final AppCompatCheckBox checkBoxThree;
    /**
     * Bit set of pending work: 0x1 title, 0x2 input text, 0x4 checkBoxOne value, 0x8 type number,
     * 0x10 checkBoxThree value, 0x20 checkBoxTwo value, 0x40 item replaced, 0x80 full rebind
     * including listener setup. It starts at -1 (every bit) until the constructor's invalidateAll
     * narrows it to 0x80, and it is read and written only inside synchronized (this).
     */
    public long dirtyFlags = -1;

    public FormItemBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Ten slots in all: 0–7 for the root and tagged views, 8–9 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    public FormItemBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldIds 0–5 used by
        // updateRegistration and onFieldChange; each tagged view's layout tag is cleared once it
        // has been mapped to its field.
        super(bindingComponent, root, 6, (FrameLayout) bindings[8], (ImageView) bindings[9]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.checkBoxOne = (AppCompatCheckBox) bindings[3];
        this.checkBoxOne.setTag(null);
        this.containerOne = (FrameLayout) bindings[4];
        this.containerOne.setTag(null);
        this.checkBoxTwo = (AppCompatCheckBox) bindings[5];
        this.checkBoxTwo.setTag(null);
        this.containerTwo = (FrameLayout) bindings[6];
        this.containerTwo.setTag(null);
        this.checkBoxThree = (AppCompatCheckBox) bindings[7];
        this.checkBoxThree.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask tested in executeBindings includes 0x80, so
            // this one bit refreshes all views and reattaches the listeners.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setItem((LeaveMsgItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LeaveMsgItem Item) {
        this.item = Item;
        synchronized (this) {
            // 0x40 is part of every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new item
            // refreshes all six observables but not the listener setup, which only 0x80 triggers.
            dirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that property 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type stored in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onInputChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCheckOneChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 4:
                return onCheckThreeChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onCheckTwoChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> ObservableTitle, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other id leaves the flags
        // untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onInputChanged(ObservableField<String> ObservableInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckOneChanged(ObservableBoolean ObservableCheckOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x8 bit makes executeBindings recompute both container visibilities from the type
     * number.
     */
    public final boolean onStatusChanged(ObservableInt ObservableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckThreeChanged(ObservableBoolean ObservableCheckThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckTwoChanged(ObservableBoolean ObservableCheckTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeaveMsgItem item = this.item;
        boolean itemCheckOneGet = false;
        ObservableBoolean itemCheckOne = null;
        boolean containerOneGone = false;
        int itemStatusValue = 0;
        ObservableInt itemStatus = null;
        ObservableField<String> itemTitle = null;
        boolean itemCheckTwoGet = false;
        ObservableField<String> itemInput = null;
        ObservableBoolean itemCheckTwo = null;
        boolean itemCheckThreeGet = false;
        boolean containerTwoGone = false;
        String itemTitleGet = null;
        String itemInputGet = null;
        ObservableBoolean itemCheckThree = null;
        // 0xff covers every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    itemTitle = item.getFormatText();
                }
                // Re-points slot 0 at the current item's observable, or drops it when the item or
                // observable is null, so a replaced item's title no longer reaches this binding.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // With no item or no observable the title text stays null.
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (item != null) {
                    itemInput = item.getFieldValue();
                }
                updateRegistration(1, itemInput);

                if (itemInput != null) {
                    itemInputGet = itemInput.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (item != null) {
                    itemCheckOne = item.getRequired();
                }
                updateRegistration(2, itemCheckOne);

                if (itemCheckOne != null) {
                    // A missing item or observable leaves the check false.
                    itemCheckOneGet = itemCheckOne.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (item != null) {
                    itemStatus = item.getFieldType();
                }
                updateRegistration(3, itemStatus);

                if (itemStatus != null) {
                    // With no item the value stays 0, so both containers get a true gone flag.
                    itemStatusValue = itemStatus.get();
                }

                // Example: value 1 gives containerOne false and containerTwo true; value 6 gives
                // the reverse; any other value gives true for both.
                containerTwoGone = (itemStatusValue != 6);
                containerOneGone = (itemStatusValue != 1);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (item != null) {
                    itemCheckThree = item.getExtraFlag();
                }
                updateRegistration(4, itemCheckThree);

                if (itemCheckThree != null) {
                    itemCheckThreeGet = itemCheckThree.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (item != null) {
                    itemCheckTwo = item.getOptionFlag();
                }
                updateRegistration(5, itemCheckTwo);

                if (itemCheckTwo != null) {
                    itemCheckTwoGet = itemCheckTwo.get();
                }
            }
        }
        // Runs for 0x2, 0x40 or 0x80. TextViewBindingAdapter.setText leaves the view alone when
        // the text already matches, so text that inputListener writes back and that is bound again
        // does not loop.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, itemInputGet);
        }
        // Listeners are attached only on a full invalidate. A new item reuses them because each
        // listener reads FormItemBinding.this.item at the moment it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, (CompoundButton.OnCheckedChangeListener) null, checkBoxOneListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, (CompoundButton.OnCheckedChangeListener) null, checkBoxTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, (CompoundButton.OnCheckedChangeListener) null, checkBoxThreeListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The adapter's setChecked changes the box only when its state differs, so the value
            // that checkBoxOneListener writes back does not fire again.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, itemCheckOneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both containers get the gone flags computed above from the type number.
            ViewUtils.setGone(this.containerOne, containerOneGone);
            ViewUtils.setGone(this.containerTwo, containerTwoGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, itemCheckTwoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, itemCheckThreeGet);
        }
    }

    // Writes the edited text back into item's field value
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first, then stored only if both the item and its field value exist;
            // the set reaches onInputChanged through slot 1 and schedules a rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            LeaveMsgItem item = FormItemBinding.this.item;
            if (item != null) {
                ObservableField<String> itemInput = item.getFieldValue();
                if (itemInput != null) {
                    itemInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies checkBoxOne's state into item.getRequired(). It does nothing when the item or that
     * observable is null, and the set comes back through onCheckOneChanged.
     */
    public InverseBindingListener checkBoxOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxOne.isChecked();
            LeaveMsgItem item = FormItemBinding.this.item;
            if (item != null) {
                ObservableBoolean itemCheckOne = item.getRequired();
                if (itemCheckOne != null) {
                    itemCheckOne.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxTwo and item.getOptionFlag(), which slot 5 observes.
     */
    public InverseBindingListener checkBoxTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxTwo.isChecked();
            LeaveMsgItem item = FormItemBinding.this.item;
            if (item != null) {
                ObservableBoolean itemCheckTwo = item.getOptionFlag();
                if (itemCheckTwo != null) {
                    itemCheckTwo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxThree and item.getExtraFlag(), which slot 4 observes.
     */
    public InverseBindingListener checkBoxThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxThree.isChecked();
            LeaveMsgItem item = FormItemBinding.this.item;
            if (item != null) {
                ObservableBoolean itemCheckThree = item.getExtraFlag();
                if (itemCheckThree != null) {
                    itemCheckThree.set(callbackArg_0);
                }
            }
        }
    };

}
