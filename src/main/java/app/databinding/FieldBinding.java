/*
 * Two-way binds a text field and a label to the model's LiveData. model.content drives
 * searchInput's text, model.displayTimeText drives valueText, and text typed into searchInput is
 * written back to content through inputListener. setModel and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The two LiveData objects are observed
 * through registration slots 0 and 1, and onFieldChange maps those slots back to dirty bits 0x1
 * and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import announcement.AddAnnouncementViewModel;
import app.viewmodel.StringLiveData;

public class FieldBinding extends ToolbarEditBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 3 to 5 come from this map. Slots 0 to 2 are not in it; their views have their tags
        // cleared in the constructor.
        viewIdMap.put(2131231180, 3);
        viewIdMap.put(2131231349, 4);
        viewIdMap.put(2131232947, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView valueText;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.value
            //         is model.content.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // model
            AddAnnouncementViewModel model = mModel;
            // model.content
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public FieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the registration slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask that executeBindings tests, so one invalidateAll
                // refreshes both views and attaches the text watcher again.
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
        // Only variable id 8 is accepted, and the value must be an AddAnnouncementViewModel or the
        // cast throws. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setModel((AddAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddAnnouncementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks. A new model therefore re-reads content
            // and displayTimeText and moves both observer registrations to the new model's
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the first argument of updateLiveDataRegistration
                // in executeBindings: 0 for content, 1 for displayTimeText.
                return onFirstLiveDataChanged((StringLiveData) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(StringLiveData modelContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 dirties only content's bit, so the next pass leaves valueText alone. Any
            // other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(StringLiveData modelDisplayTimeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGetValue = null;
        AddAnnouncementViewModel model = mModel;
        java.lang.String modelDisplayTimeTextGetValue = null;
        StringLiveData modelDisplayTimeText = null;
        StringLiveData modelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: content changed, the model changed, or this is the first
            // pass. For example, dirtyFlags of 0x1 enters this branch but not the 0xe one.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }
                // Runs even when modelContent is null, so a null model drops the old observer
                // instead of leaving it on the previous LiveData.
                updateLiveDataRegistration(0, modelContent);

                if (modelContent != null) {
                    // read model.content.value
                    modelContentGetValue = modelContent.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same pattern applied to displayTimeText.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.displayTimeText
                    modelDisplayTimeText = model.getDisplayTimeText();
                }
                updateLiveDataRegistration(1, modelDisplayTimeText);

                    if (modelDisplayTimeText != null) {
                        // read model.displayTimeText.value
                        modelDisplayTimeTextGetValue = modelDisplayTimeText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Tied to bit 0x8 alone, so the listener is attached on the first pass and after
            // invalidateAll, not on model or value changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, modelDisplayTimeTextGetValue);
        }
    }
    /* dirty flags:
        0x1L: model.content
        0x2L: model.displayTimeText
        0x4L: model
        0x8L: initial binding
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
