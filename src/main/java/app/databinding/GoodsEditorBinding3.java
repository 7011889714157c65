/*
 * Keeps a goods-editing form and two observable sources in step: a GoodsEditorViewModel holding
 * prices, stock, names, flags and texts, and a GoodsUploadViewModel handler holding the selected
 * class, introductions, spec flag and template. Setting either variable, or any observed LiveData
 * changing, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, re-registers observers on them and
 * pushes the results into the views. User edits travel back through the InverseBindingListener
 * fields, which copy each EditText's text or each checkbox's checked state into a view-model
 * LiveData. onFieldChange, the setters and executeBindings share one bit layout, so local field
 * ids 0 to 22 must stay tied to bits 1<<0 to 1<<22.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.goods.upload.GoodsUploadViewModel;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.ClassEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;
import com.mibevo.tourism.seller.utils.SingleSelectEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import app.viewmodel.BooleanLiveData;
import app.livedata.IntLiveData;
import app.viewmodel.StringLiveData;

import java.util.List;

/**
 * Bits 0x1 to 0x400000 of mDirtyFlags mark the 23 observed LiveData objects, 0x800000 a new view
 * model, 0x1000000 a new handler and 0x2000000 a full invalidation. Bits from 0x4000000 upward are
 * only ever set on the local copy inside executeBindings, to record which side of a condition was
 * taken during that pass. The inherited views (nameInput, codeContainer, formLayout and so on)
 * reach the superclass constructor by slot index.
 */
public class GoodsEditorBinding3 extends GoodsEditorBinding2  {

    /**
     * No included layouts, so mapBindings gets null for that argument and resolves everything from
     * this layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression a fixed slot in the 43-entry bindings array,
     * found by view id. For example R.id.toolbar lands in bindings[32], which the constructor
     * casts to NToolbar, and R.id.image_frame_j lands in bindings[42]. Slot numbers here must
     * match the indexes the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.video_container, 33);
        sViewsWithIds.put(R.id.rv_image, 34);
        sViewsWithIds.put(R.id.name_container, 35);
        sViewsWithIds.put(R.id.code_container, 36);
        sViewsWithIds.put(R.id.price_container, 37);
        sViewsWithIds.put(R.id.stock_container, 38);
        sViewsWithIds.put(R.id.supplier_container, 39);
        sViewsWithIds.put(R.id.note_container, 40);
        sViewsWithIds.put(R.id.image_frame_i, 41);
        sViewsWithIds.put(R.id.image_frame_j, 42);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Its clickability is the inverse of the view model's selfGoods value; a null value unboxes to
     * false, so the frame is then clickable.
     */
    @NonNull
    public final FrameLayout clickableFrame;
    /**
     * Shown only while multiSpec is true, together with remarkFrame, descFrame, codeFrame,
     * weightFrame and priceFrame; detailContainer takes the opposite visibility.
     */
    @NonNull
    public final FrameLayout nameFrame;
    @NonNull
    public final FrameLayout remarkFrame;
    @NonNull
    public final FrameLayout descFrame;
    @NonNull
    public final FrameLayout codeFrame;
    @NonNull
    public final TextView titleText;
    /**
     * Shows the name of the handler's selected class, or nothing when no class or no handler is
     * set.
     */
    @NonNull
    public final TextView classNameText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Two-way bound to membershipDiscount: executeBindings sets its checked state and
     * firstCheckedListener writes user toggles back.
     */
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    /**
     * Two-way bound to supplierRemark: filled in executeBindings, read back by eighthTextListener.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView labelText;
    /**
     * Shows one of two fixed label literals, picked by whether the reservation button type equals
     * 2.
     */
    @NonNull
    public final TextView nameTypeText;
    /**
     * Shows customNameHint: an empty string when the custom name is empty, otherwise a string
     * resource.
     */
    @NonNull
    public final TextView emptyHintText;
    @NonNull
    public final TextView unitText;
    /**
     * Two-way bound to multiSpec. A toggle writes multiSpec through secondCheckedListener; the
     * LiveData change then sets bit 0x1000, and the next pass flips the visibility of the six spec
     * frames and detailContainer.
     */
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final FrameLayout weightFrame;
    @NonNull
    public final FrameLayout priceFrame;
    // Inverse Binding Event Handlers

    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs when nameInput's text changes and copies it into the view model's supplyPrice
        // LiveData, the same LiveData executeBindings shows in nameInput. editorViewModel is read
        // once into a local, so the null check and the write use the same instance. If the view
        // model or its LiveData is null the edit is dropped and the view keeps text the model
        // never saw.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSupplyPrice()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSupplyPrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupplyPrice = null;
            // viewModel.getSupplyPrice() != null
            boolean viewModelSupplyPriceJavaLangObjectNull = false;



            // No view model yet, for example before setViewModel was first called, means there is
            // nowhere to store the text, so nothing happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSupplyPrice = viewModel.getSupplyPrice();

                viewModelSupplyPriceJavaLangObjectNull = (viewModelSupplyPrice) != (null);
                if (viewModelSupplyPriceJavaLangObjectNull) {




                    // setValue delivers synchronously to observers; LiveData allows it only on the
                    // main thread, which is where text-change callbacks arrive. The observer
                    // registered under local id 1 then sets bit 0x2 and schedules a rebind.
                    viewModelSupplyPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        // Runs when priceInput's text changes and stores it in scribePrice, the LiveData that
        // executeBindings writes into priceInput under bit 0x100. A null view model or null
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getScribePrice()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel.getScribePrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScribePrice = null;
            // viewModel.getScribePrice() != null
            boolean viewModelScribePriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelScribePrice = viewModel.getScribePrice();

                viewModelScribePriceJavaLangObjectNull = (viewModelScribePrice) != (null);
                if (viewModelScribePriceJavaLangObjectNull) {




                    viewModelScribePrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        // Runs when stockInput's text changes and stores it in the view model's name LiveData,
        // which executeBindings in turn writes into stockInput under bit 0x8000. A null view model
        // or null LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stockInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        // Runs when codeInput's text changes and stores it in supplierSkuCode, shown back in
        // codeInput under bit 0x200. Nothing is written when the view model or the LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSupplierSkuCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.getSupplierSkuCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupplierSkuCode = null;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel.getSupplierSkuCode() != null
            boolean viewModelSupplierSkuCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSupplierSkuCode = viewModel.getSupplierSkuCode();

                viewModelSupplierSkuCodeJavaLangObjectNull = (viewModelSupplierSkuCode) != (null);
                if (viewModelSupplierSkuCodeJavaLangObjectNull) {




                    viewModelSupplierSkuCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        // Runs when weightInput's text changes and stores it in the view model's price LiveData,
        // which executeBindings shows in weightInput under bit 0x40000. Nothing is written when
        // the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPrice()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel.getPrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
            // viewModel.getPrice() != null
            boolean viewModelPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener sixthTextListener = new InverseBindingListener() {
        // Runs when remarkInput's text changes and stores it in the stock LiveData, the value
        // executeBindings shows in remarkInput under bit 0x8. Nothing is written when the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getStock()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // viewModel.getStock()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStock = null;
            // viewModel.getStock() != null
            boolean viewModelStockJavaLangObjectNull = false;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStock = viewModel.getStock();

                viewModelStockJavaLangObjectNull = (viewModelStock) != (null);
                if (viewModelStockJavaLangObjectNull) {




                    viewModelStock.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener seventhTextListener = new InverseBindingListener() {
        // Runs when descInput's text changes and stores it in getWeight(), the LiveData
        // executeBindings registers under local id 5 and shows in descInput. The hint on descInput
        // is set separately from the handler's class code.
        @Override
        public void onChange() {
            // Inverse of viewModel.getWeight2()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descInput);
            // localize variables for thread safety
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWeight2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeight2 = null;
            // viewModel.getWeight2() != null
            boolean viewModelWeight2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWeight2 = viewModel.getWeight();

                viewModelWeight2JavaLangObjectNull = (viewModelWeight2) != (null);
                if (viewModelWeight2JavaLangObjectNull) {




                    viewModelWeight2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener firstCheckedListener = new InverseBindingListener() {
        // Runs when firstCheckBox is toggled; its checked state is read through the static
        // accessor and boxed into membershipDiscount. A null view model or null LiveData drops the
        // change, so the box and the model can then disagree until the next rebind.
        @Override
        public void onChange() {
            // Inverse of  viewModel.getMembershipDiscount()
            boolean callbackArg_0 = GoodsEditorBinding3.getFirstCheckBox(GoodsEditorBinding3.this).isChecked();
            // localize variables for thread safety
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //  viewModel.getMembershipDiscount()
            BooleanLiveData viewModelMembershipDiscount = null;
            //  viewModel.getMembershipDiscount() != null
            boolean viewModelMembershipDiscountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMembershipDiscount = viewModel.getMembershipDiscount();

                viewModelMembershipDiscountJavaLangObjectNull = (viewModelMembershipDiscount) != (null);
                if (viewModelMembershipDiscountJavaLangObjectNull) {




                    // The observer on local id 14 reacts to this write by setting bit 0x4000, and
                    // the next pass calls setChecked with the same value.
                    viewModelMembershipDiscount.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener eighthTextListener = new InverseBindingListener() {
        // Runs when firstEditText's text changes and stores it in supplierRemark, shown back in
        // firstEditText under bit 0x40. Nothing is written when the view model or the LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSupplierRemark()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GoodsEditorBinding3.getFirstEditText(GoodsEditorBinding3.this));
            // localize variables for thread safety
            // viewModel.getSupplierRemark()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupplierRemark = null;
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSupplierRemark() != null
            boolean viewModelSupplierRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSupplierRemark = viewModel.getSupplierRemark();

                viewModelSupplierRemarkJavaLangObjectNull = (viewModelSupplierRemark) != (null);
                if (viewModelSupplierRemarkJavaLangObjectNull) {




                    viewModelSupplierRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        // Runs when secondCheckBox is toggled and stores the checked state in multiSpec. That one
        // value drives the spec frames' visibility in executeBindings, so a toggle reshapes the
        // form on the next pass.
        @Override
        public void onChange() {
            // Inverse of  viewModel.getMultiSpec()
            boolean callbackArg_0 = GoodsEditorBinding3.getSecondCheckBox(GoodsEditorBinding3.this).isChecked();
            // localize variables for thread safety
            // viewModel
            GoodsEditorViewModel viewModel = editorViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //  viewModel.getMultiSpec()
            BooleanLiveData viewModelMultiSpec = null;
            //  viewModel.getMultiSpec() != null
            boolean viewModelMultiSpecJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMultiSpec = viewModel.getMultiSpec();

                viewModelMultiSpecJavaLangObjectNull = (viewModelMultiSpec) != (null);
                if (viewModelMultiSpecJavaLangObjectNull) {




                    viewModelMultiSpec.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 43-slot array, placing tagged views
     * and the ids listed in sViewsWithIds at their indexes; the work then continues in the
     * array-taking constructor.
     */
    public GoodsEditorBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 23 passed to super is the number of local field ids, 0 to 22, that onFieldChange and
     * updateLiveDataRegistration use. The views follow in the superclass constructor's parameter
     * order, so each slot index here must line up with that order.
     */
    public GoodsEditorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[32]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ScrollView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags cleared once they have been mapped to fields.
        this.codeContainer.setTag(null);
        this.pickupOnlyFrame.setTag(null);
        this.detailContainer.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        this.stockInput.setTag(null);
        this.codeInput.setTag(null);
        this.weightInput.setTag(null);
        this.remarkInput.setTag(null);
        this.descInput.setTag(null);
        this.formLayout.setTag(null);
        // Slot 0 is the layout root; the views this class declares itself are taken from their
        // fixed slots in the same way.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableFrame = (FrameLayout) bindings[1];
        this.clickableFrame.setTag(null);
        this.nameFrame = (FrameLayout) bindings[11];
        this.nameFrame.setTag(null);
        this.remarkFrame = (FrameLayout) bindings[13];
        this.remarkFrame.setTag(null);
        this.descFrame = (FrameLayout) bindings[15];
        this.descFrame.setTag(null);
        this.codeFrame = (FrameLayout) bindings[17];
        this.codeFrame.setTag(null);
        this.titleText = (TextView) bindings[19];
        this.titleText.setTag(null);
        this.classNameText = (TextView) bindings[21];
        this.classNameText.setTag(null);
        this.extraText = (TextView) bindings[22];
        this.extraText.setTag(null);
        this.subtitleText = (TextView) bindings[23];
        this.subtitleText.setTag(null);
        this.firstCheckBox = (AppCompatCheckBox) bindings[24];
        this.firstCheckBox.setTag(null);
        this.firstEditText = (EditText) bindings[25];
        this.firstEditText.setTag(null);
        this.labelText = (TextView) bindings[26];
        this.labelText.setTag(null);
        this.nameTypeText = (TextView) bindings[27];
        this.nameTypeText.setTag(null);
        this.emptyHintText = (TextView) bindings[29];
        this.emptyHintText.setTag(null);
        this.unitText = (TextView) bindings[30];
        this.unitText.setTag(null);
        this.secondCheckBox = (AppCompatCheckBox) bindings[4];
        this.secondCheckBox.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        this.weightFrame = (FrameLayout) bindings[7];
        this.weightFrame.setTag(null);
        this.priceFrame = (FrameLayout) bindings[9];
        this.priceFrame.setTag(null);
        this.titleView.setTag(null);
        // invalidateAll last, so the first binding pass only runs once every field above is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: bit 0x2000000 is in every mask executeBindings tests, so this
     * single bit already forces every value to be re-read and every view to be set. It is also the
     * only bit that attaches the text watchers and checkbox listeners, so those are installed on
     * full invalidation only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so an instance reports pending work even before its constructor's
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 routes to setViewModel and id 3 to setHandler; both then pass the same id to
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
     * applied. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel) variable);
        }
        else if (3 == variableId) {
            setHandler((app.goods.upload.GoodsUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800000 is in the mask of every view-model-owned value (all masks beginning 0x28), so
     * the next pass re-reads each of them and moves its LiveData registration to the new instance.
     * Passing null makes every such value null or false, and the registrations are dropped.
     */
    @Override
    public void setViewModel(@Nullable com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel ViewModel) {
        this.editorViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 is in the masks beginning 0x30, which cover only class info, the introduction
     * list, the specs flag and the selected template, so a new handler re-reads just those four.
     */
    @Override
    public void setHandler(@Nullable app.goods.upload.GoodsUploadViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Maps each local field id to its change method; the ids match the first argument of the
     * updateLiveDataRegistration calls in executeBindings. A true result makes the base class
     * schedule a rebind; an unknown id returns false and nothing happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassInfo((androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.repository.entity.ClassEntity>) object, fieldId);
            case 1 :
                return onChangeSupplyPrice((app.viewmodel.StringLiveData) object, fieldId);
            case 2 :
                return onChangeReservationButtonType((app.livedata.IntLiveData) object, fieldId);
            case 3 :
                return onChangeStock((app.viewmodel.StringLiveData) object, fieldId);
            case 4 :
                return onChangeTypeText((app.viewmodel.StringLiveData) object, fieldId);
            case 5 :
                return onChangeWeight2((app.viewmodel.StringLiveData) object, fieldId);
            case 6 :
                return onChangeSupplierRemark((app.viewmodel.StringLiveData) object, fieldId);
            case 7 :
                return onChangeIntroduceList((androidx.lifecycle.MutableLiveData<java.util.List<com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsIntroduceEntity>>) object, fieldId);
            case 8 :
                return onChangeScribePrice((app.viewmodel.StringLiveData) object, fieldId);
            case 9 :
                return onChangeSupplierSkuCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCustomName((app.viewmodel.StringLiveData) object, fieldId);
            case 11 :
                return onChangeStockReduceDesc((app.viewmodel.StringLiveData) object, fieldId);
            case 12 :
                return onChangeMultiSpec((app.viewmodel.BooleanLiveData) object, fieldId);
            case 13 :
                return onChangePickupOnly((app.viewmodel.BooleanLiveData) object, fieldId);
            case 14 :
                return onChangeMembershipDiscount((app.viewmodel.BooleanLiveData) object, fieldId);
            case 15 :
                return onChangeName((app.viewmodel.StringLiveData) object, fieldId);
            case 16 :
                return onChangeGroupIds((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 17 :
                return onChangeHasSpecs((app.viewmodel.BooleanLiveData) object, fieldId);
            case 18 :
                return onChangePrice((app.viewmodel.StringLiveData) object, fieldId);
            case 19 :
                return onChangeStockReduceTitle((app.viewmodel.StringLiveData) object, fieldId);
            case 20 :
                return onChangeSelectedTemplate((androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.utils.SingleSelectEntity>) object, fieldId);
            case 21 :
                return onChangeDeletedFlag((app.viewmodel.BooleanLiveData) object, fieldId);
            case 22 :
                return onChangeSelfGoods((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the object dirty; any other field id is ignored and returns false. Each
     * onChange method below follows this shape with its own bit, here 0x1, which drives the class
     * name, the weight hint and the class-code branch bits.
     */
    public final boolean onChangeClassInfo(androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.repository.entity.ClassEntity> ClassInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSupplyPrice(app.viewmodel.StringLiveData SupplyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute whether the reservation type is 2, which toggles
     * codeContainer's enabled state and the name-type label.
     */
    public final boolean onChangeReservationButtonType(app.livedata.IntLiveData ReservationButtonType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStock(app.viewmodel.StringLiveData Stock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeText(app.viewmodel.StringLiveData TypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeight2(app.viewmodel.StringLiveData Weight2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSupplierRemark(app.viewmodel.StringLiveData SupplierRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntroduceList(androidx.lifecycle.MutableLiveData<java.util.List<com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsIntroduceEntity>> IntroduceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScribePrice(app.viewmodel.StringLiveData ScribePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSupplierSkuCode(androidx.lifecycle.MutableLiveData<java.lang.String> SupplierSkuCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes customNameHint in emptyHintText from whether the custom name is empty.
     */
    public final boolean onChangeCustomName(app.viewmodel.StringLiveData CustomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStockReduceDesc(app.viewmodel.StringLiveData StockReduceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates the secondCheckBox state and the visibility of detailContainer and the
     * six spec frames.
     */
    public final boolean onChangeMultiSpec(app.viewmodel.BooleanLiveData MultiSpec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 only affects pickupOnlyFrame's visibility.
     */
    public final boolean onChangePickupOnly(app.viewmodel.BooleanLiveData PickupOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMembershipDiscount(app.viewmodel.BooleanLiveData MembershipDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(app.viewmodel.StringLiveData Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 recomputes which string resource titleView shows, based on whether the group id
     * list is empty.
     */
    public final boolean onChangeGroupIds(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> GroupIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 lies in the handler mask 0x3120081, not the view-model mask, since hasSpecs is
     * read from the handler; it updates typeText.
     */
    public final boolean onChangeHasSpecs(app.viewmodel.BooleanLiveData HasSpecs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrice(app.viewmodel.StringLiveData Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStockReduceTitle(app.viewmodel.StringLiveData StockReduceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedTemplate(androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.utils.SingleSelectEntity> SelectedTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads the deleted flag and with it formLayout's visibility; selfGoods is
     * then re-read inside executeBindings if the flag is true.
     */
    public final boolean onChangeDeletedFlag(app.viewmodel.BooleanLiveData DeletedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 updates clickableFrame's clickability and, through the 0x2e00000 mask,
     * formLayout's visibility.
     */
    public final boolean onChangeSelfGoods(app.viewmodel.BooleanLiveData SelfGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: compute values whose bits are dirty (view-model block, then handler
     * block, then derived flags), then write only into views whose masks match. Each mask is the
     * value's own bit plus the owning variable's bit plus 0x2000000, so a value is touched when it
     * changed, its owner was replaced, or everything was invalidated.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so any change arriving while this pass
        // runs sets fresh bits in mDirtyFlags and leads to another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GoodsEditorViewModel viewModel = editorViewModel;
        // handler
        GoodsUploadViewModel handler = this.handler;
        boolean deletedFlagValue;
        boolean selfGoodsValue;
        String supplierRemarkValue;
        String supplyPriceValue;
        boolean notSelfGoods;
        String typeTextValue;
        boolean pickupOnlyValue;
        boolean membershipDiscountValue;
        String stockReduceDescValue;
        String customNameHint;
        Boolean selfGoodsBoxed;
        boolean multiSpecValue;
        String groupHint;
        String weight2Value;
        boolean notMultiSpec;
        String stockValue;
        String stockReduceTitleValue;
        boolean customNameType;
        String nameTypeLabel;
        String scribePriceValue;
        String supplierSkuCodeValue;
        String priceValue;
        String nameValue;
        BooleanLiveData viewModelSelfGoods;

        // 0x2edff7e is the OR of every view-model-owned field bit with 0x800000 and 0x2000000.
        // When none of these bits is set, the else branch at the end gives every view-model value
        // its null or false default, and no view that uses them is written, because their masks
        // are not matched either.
        if ((dirtyFlags & 0x2edff7eL) != 0) {

            // For example 0x2800002 is supplyPrice's bit 0x2 plus the view-model and invalidate
            // bits; a dirty value of 0x2 alone enters this block.
            if ((dirtyFlags & 0x2800002L) != 0) {
                StringLiveData viewModelSupplyPrice = null;
                if (viewModel != null) {
                    // read viewModel.getSupplyPrice()
                    viewModelSupplyPrice = viewModel.getSupplyPrice();
                }
                // Passing a null LiveData unregisters whatever was observed under id 1; passing a
                // new one moves the observer there, so later changes call onChangeSupplyPrice.
                updateLiveDataRegistration(1, viewModelSupplyPrice);
                // read viewModel.getSupplyPrice().getValue()
                supplyPriceValue = viewModelSupplyPrice != null ? viewModelSupplyPrice.getValue() : null;
            } else {
                supplyPriceValue = null;
            }

            long reservationFlags = dirtyFlags & 0x2800004L;
            if (reservationFlags != 0) {
                IntLiveData viewModelReservationButtonType = null;
                if (viewModel != null) {
                    // read viewModel.getReservationButtonType()
                    viewModelReservationButtonType = viewModel.getReservationButtonType();
                }
                updateLiveDataRegistration(2, viewModelReservationButtonType);
                // read viewModel.getReservationButtonType().getValue() == 2
                customNameType = ViewDataBinding.safeUnbox(viewModelReservationButtonType != null ? viewModelReservationButtonType.getValue() : null) == 2;
                if (reservationFlags != 0) {
                    // Branch bits above 0x4000000 go into the local copy only and never reach
                    // mDirtyFlags; they record which side of a condition this pass took.
                    dirtyFlags |= customNameType ? 0x8000000000L : 0x4000000000L;
                }
                nameTypeLabel = customNameType ? "自定义名称" : "默认名称";
            } else {
                customNameType = false;
                nameTypeLabel = null;
            }

            if ((dirtyFlags & 0x2800008L) != 0) {
                StringLiveData viewModelStock = null;
                if (viewModel != null) {
                    // read viewModel.getStock()
                    viewModelStock = viewModel.getStock();
                }
                updateLiveDataRegistration(3, viewModelStock);
                stockValue = viewModelStock != null ? viewModelStock.getValue() : null;
            } else {
                stockValue = null;
            }

            if ((dirtyFlags & 0x2800010L) != 0) {
                StringLiveData viewModelTypeText = null;
                if (viewModel != null) {
                    // read viewModel.getTypeText()
                    viewModelTypeText = viewModel.getDeliveryTypeText();
                }
                updateLiveDataRegistration(4, viewModelTypeText);
                typeTextValue = viewModelTypeText != null ? viewModelTypeText.getValue() : null;
            } else {
                typeTextValue = null;
            }

            if ((dirtyFlags & 0x2800020L) != 0) {
                StringLiveData viewModelWeight2 = null;
                if (viewModel != null) {
                    // read viewModel.getWeight2()
                    viewModelWeight2 = viewModel.getWeight();
                }
                updateLiveDataRegistration(5, viewModelWeight2);
                weight2Value = viewModelWeight2 != null ? viewModelWeight2.getValue() : null;
            } else {
                weight2Value = null;
            }

            if ((dirtyFlags & 0x2800040L) != 0) {
                StringLiveData viewModelSupplierRemark = null;
                if (viewModel != null) {
                    // read viewModel.getSupplierRemark()
                    viewModelSupplierRemark = viewModel.getSupplierRemark();
                }
                updateLiveDataRegistration(6, viewModelSupplierRemark);
                supplierRemarkValue = viewModelSupplierRemark != null ? viewModelSupplierRemark.getValue() : null;
            } else {
                supplierRemarkValue = null;
            }

            if ((dirtyFlags & 0x2800100L) != 0) {
                StringLiveData viewModelScribePrice = null;
                if (viewModel != null) {
                    // read viewModel.getScribePrice()
                    viewModelScribePrice = viewModel.getScribePrice();
                }
                updateLiveDataRegistration(8, viewModelScribePrice);
                scribePriceValue = viewModelScribePrice != null ? viewModelScribePrice.getValue() : null;
            } else {
                scribePriceValue = null;
            }

            if ((dirtyFlags & 0x2800200L) != 0) {
                MutableLiveData<String> viewModelSupplierSkuCode = null;
                if (viewModel != null) {
                    // read viewModel.getSupplierSkuCode()
                    viewModelSupplierSkuCode = viewModel.getSupplierSkuCode();
                }
                updateLiveDataRegistration(9, viewModelSupplierSkuCode);
                supplierSkuCodeValue = viewModelSupplierSkuCode != null ? viewModelSupplierSkuCode.getValue() : null;
            } else {
                supplierSkuCodeValue = null;
            }

            long customNameFlags = dirtyFlags & 0x2800400L;
            if (customNameFlags != 0) {
                StringLiveData viewModelCustomName = null;
                if (viewModel != null) {
                    // read viewModel.getCustomName()
                    viewModelCustomName = viewModel.getCustomName();
                }
                updateLiveDataRegistration(10, viewModelCustomName);
                String customNameValue = viewModelCustomName != null ? viewModelCustomName.getValue() : null;
                // read viewModel.getCustomName().getValue().isEmpty()
                boolean customNameEmpty = customNameValue != null ? customNameValue.isEmpty() : false;
                if (customNameFlags != 0) {
                    dirtyFlags |= customNameEmpty ? 0x8000000L : 0x4000000L;
                }
                // The resource is looked up through emptyHintText, the view that displays it.
                customNameHint = customNameEmpty ? "" : emptyHintText.getResources().getString(2131755803);
            } else {
                customNameHint = null;
            }

            if ((dirtyFlags & 0x2800800L) != 0) {
                StringLiveData viewModelStockReduceDesc = null;
                if (viewModel != null) {
                    // read viewModel.getStockReduceDesc()
                    viewModelStockReduceDesc = viewModel.getStockReduceDesc();
                }
                updateLiveDataRegistration(11, viewModelStockReduceDesc);
                stockReduceDescValue = viewModelStockReduceDesc != null ? viewModelStockReduceDesc.getValue() : null;
            } else {
                stockReduceDescValue = null;
            }

            if ((dirtyFlags & 0x2801000L) != 0) {
                BooleanLiveData viewModelMultiSpec = null;
                if (viewModel != null) {
                    // read viewModel.getMultiSpec()
                    viewModelMultiSpec = viewModel.getMultiSpec();
                }
                updateLiveDataRegistration(12, viewModelMultiSpec);
                // Null unboxes to false, so without a value detailContainer is shown and all six
                // spec frames are hidden.
                multiSpecValue = ViewDataBinding.safeUnbox(viewModelMultiSpec != null ? viewModelMultiSpec.getValue() : null);
                // read !viewModel.getMultiSpec().getValue()
                notMultiSpec = ViewDataBinding.safeUnbox(Boolean.valueOf(!multiSpecValue));
            } else {
                multiSpecValue = false;
                notMultiSpec = false;
            }

            if ((dirtyFlags & 0x2802000L) != 0) {
                BooleanLiveData viewModelPickupOnly = null;
                if (viewModel != null) {
                    // read viewModel.getPickupOnly()
                    viewModelPickupOnly = viewModel.getPickupOnly();
                }
                updateLiveDataRegistration(13, viewModelPickupOnly);
                // Null unboxes to false, which hides pickupOnlyFrame.
                pickupOnlyValue = ViewDataBinding.safeUnbox(viewModelPickupOnly != null ? viewModelPickupOnly.getValue() : null);
            } else {
                pickupOnlyValue = false;
            }

            if ((dirtyFlags & 0x2804000L) != 0) {
                BooleanLiveData viewModelMembershipDiscount = null;
                if (viewModel != null) {
                    // read viewModel.getMembershipDiscount()
                    viewModelMembershipDiscount = viewModel.getMembershipDiscount();
                }
                updateLiveDataRegistration(14, viewModelMembershipDiscount);
                membershipDiscountValue = ViewDataBinding.safeUnbox(viewModelMembershipDiscount != null ? viewModelMembershipDiscount.getValue() : null);
            } else {
                membershipDiscountValue = false;
            }

            if ((dirtyFlags & 0x2808000L) != 0) {
                StringLiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(15, viewModelName);
                nameValue = viewModelName != null ? viewModelName.getValue() : null;
            } else {
                nameValue = null;
            }

            long groupIdsFlags = dirtyFlags & 0x2810000L;
            if (groupIdsFlags != 0) {
                MutableLiveData<List<String>> viewModelGroupIds = null;
                if (viewModel != null) {
                    // read viewModel.getGroupIds()
                    viewModelGroupIds = viewModel.getGroupIds();
                }
                updateLiveDataRegistration(16, viewModelGroupIds);
                List<String> groupIds = viewModelGroupIds != null ? viewModelGroupIds.getValue() : null;
                // read viewModel.getGroupIds().getValue().isEmpty()
                boolean groupIdsEmpty = groupIds != null ? groupIds.isEmpty() : false;
                if (groupIdsFlags != 0) {
                    dirtyFlags |= groupIdsEmpty ? 0x2000000000L : 0x1000000000L;
                }
                Resources resources;
                int resId;
                if (groupIdsEmpty) {
                    resources = titleView.getResources();
                    resId = 2131755526;
                } else {
                    resources = titleView.getResources();
                    resId = 2131755159;
                }
                // The same two string resources are used for specsText, with the cases swapped:
                // there, true selects the second one.
                groupHint = resources.getString(resId);
            } else {
                groupHint = null;
            }

            if ((dirtyFlags & 0x2840000L) != 0) {
                StringLiveData viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.getPrice()
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(18, viewModelPrice);
                priceValue = viewModelPrice != null ? viewModelPrice.getValue() : null;
            } else {
                priceValue = null;
            }

            if ((dirtyFlags & 0x2880000L) != 0) {
                StringLiveData viewModelStockReduceTitle = null;
                if (viewModel != null) {
                    // read viewModel.getStockReduceTitle()
                    viewModelStockReduceTitle = viewModel.getStockReduceTitle();
                }
                updateLiveDataRegistration(19, viewModelStockReduceTitle);
                stockReduceTitleValue = viewModelStockReduceTitle != null ? viewModelStockReduceTitle.getValue() : null;
            } else {
                stockReduceTitleValue = null;
            }

            long deletedFlagFlags = dirtyFlags & 0x2e00000L;
            if (deletedFlagFlags != 0) {
                BooleanLiveData viewModelDeletedFlag = null;
                if (viewModel != null) {
                    // read viewModel.getDeletedFlag()
                    viewModelDeletedFlag = viewModel.getDeleted();
                }
                updateLiveDataRegistration(21, viewModelDeletedFlag);
                // A missing value unboxes to false, which alone keeps formLayout hidden, since
                // showFormLayout needs this value true.
                deletedFlagValue = ViewDataBinding.safeUnbox(viewModelDeletedFlag != null ? viewModelDeletedFlag.getValue() : null);
                if (deletedFlagFlags != 0) {
                    // 0x20000000 marks the true side; it later causes selfGoods to be read even
                    // when its own block was skipped.
                    if (deletedFlagValue) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                deletedFlagValue = false;
            }

            // The mask 0x2c00000 excludes the deleted bit, so a pass caused only by the deleted
            // flag changing skips this block.
            if ((dirtyFlags & 0x2c00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelfGoods()
                    viewModelSelfGoods = viewModel.getSelfGoods();
                } else {
                    viewModelSelfGoods = null;
                }
                updateLiveDataRegistration(22, viewModelSelfGoods);
                // The boxed value is kept as a fallback for the re-read after the handler block.
                selfGoodsBoxed = viewModelSelfGoods != null ? viewModelSelfGoods.getValue() : null;
                selfGoodsValue = ViewDataBinding.safeUnbox(selfGoodsBoxed);
                // read !viewModel.getSelfGoods().getValue()
                notSelfGoods = ViewDataBinding.safeUnbox(Boolean.valueOf(!selfGoodsValue));
            } else {
                selfGoodsValue = false;
                notSelfGoods = false;
                viewModelSelfGoods = null;
                selfGoodsBoxed = null;
            }
        } else {
            // Reached when no view-model-related bit is set; these defaults are never shown,
            // because every view-model view write is guarded by a mask that is also unmatched
            // here.
            deletedFlagValue = false;
            pickupOnlyValue = false;
            multiSpecValue = false;
            nameValue = null;
            supplierSkuCodeValue = null;
            nameTypeLabel = null;
            scribePriceValue = null;
            notMultiSpec = false;
            supplyPriceValue = null;
            customNameType = false;
            priceValue = null;
            viewModelSelfGoods = null;
            selfGoodsBoxed = null;
            groupHint = null;
            customNameHint = null;
            membershipDiscountValue = false;
            stockReduceDescValue = null;
            stockReduceTitleValue = null;
            typeTextValue = null;
            weight2Value = null;
            stockValue = null;
            selfGoodsValue = false;
            supplierRemarkValue = null;
            notSelfGoods = false;
        }

        String introduceHint;
        String specsText;
        String className;
        boolean classCodeIs2;
        String classCode;
        String templateTitle;
        // 0x3120081 is the OR of the four handler-owned field bits with 0x1000000 and 0x2000000;
        // the handler values are computed only when one of those bits is set.
        if ((dirtyFlags & 0x3120081L) != 0) {
            long classInfoFlags = dirtyFlags & 0x3000001L;
            if (classInfoFlags != 0) {
                MutableLiveData<ClassEntity> handlerClassInfo = null;
                if (handler != null) {
                    // read handler.getClassInfo()
                    handlerClassInfo = handler.getSelectedClass();
                }
                updateLiveDataRegistration(0, handlerClassInfo);
                ClassEntity classInfo = handlerClassInfo != null ? handlerClassInfo.getValue() : null;
                // No handler or no selected class leaves both name and code null; classNameText is
                // cleared and the weight hint falls to the optional text.
                if (classInfo != null) {
                    className = classInfo.getName();
                    classCode = classInfo.getCode();
                } else {
                    classCode = null;
                    className = null;
                }
                // Exact string comparison: "2" matches, " 2" or "02" do not. The result sets
                // either 0x80000000 or 0x40000000, and the latter is what allows the "3" check
                // further down.
                classCodeIs2 = classCode != null ? classCode.contentEquals("2") : false;
                if (classInfoFlags != 0) {
                    if (classCodeIs2) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                classCodeIs2 = false;
                classCode = null;
                className = null;
            }

            long introduceFlags = dirtyFlags & 0x3000080L;
            if (introduceFlags != 0) {
                MutableLiveData<List<GoodsForUploadEntity.GoodsIntroduceEntity>> handlerIntroduceList = null;
                if (handler != null) {
                    // read handler.getIntroduceList()
                    handlerIntroduceList = handler.getIntroduces();
                }
                updateLiveDataRegistration(7, handlerIntroduceList);
                List<GoodsForUploadEntity.GoodsIntroduceEntity> introduceList = handlerIntroduceList != null ? handlerIntroduceList.getValue() : null;
                // A null list counts as not empty, so null and a non-empty list both show the
                // string resource in unitText; only an empty list shows "".
                boolean introduceEmpty = introduceList != null ? introduceList.isEmpty() : false;
                if (introduceFlags != 0) {
                    dirtyFlags |= introduceEmpty ? 0x20000000000L : 0x10000000000L;
                }
                introduceHint = introduceEmpty ? "" : unitText.getResources().getString(2131755159);
            } else {
                introduceHint = null;
            }

            long hasSpecsFlags = dirtyFlags & 0x3020000L;
            if (hasSpecsFlags != 0) {
                BooleanLiveData handlerHasSpecs = null;
                if (handler != null) {
                    // read handler.getHasSpecs()
                    handlerHasSpecs = handler.getHasSpecs();
                }
                updateLiveDataRegistration(17, handlerHasSpecs);
                // Null unboxes to false, which selects the string resource also used for an empty
                // group list.
                boolean hasSpecsValue = ViewDataBinding.safeUnbox(handlerHasSpecs != null ? handlerHasSpecs.getValue() : null);
                if (hasSpecsFlags != 0) {
                    dirtyFlags |= hasSpecsValue ? 0x800000000L : 0x400000000L;
                }
                Resources resources;
                int resId;
                if (hasSpecsValue) {
                    resources = typeText.getResources();
                    resId = 2131755159;
                } else {
                    resources = typeText.getResources();
                    resId = 2131755526;
                }
                specsText = resources.getString(resId);
            } else {
                specsText = null;
            }

            if ((dirtyFlags & 0x3100000L) != 0) {
                MutableLiveData<SingleSelectEntity> handlerSelectedTemplate = null;
                if (handler != null) {
                    // read handler.getSelectedTemplate()
                    handlerSelectedTemplate = handler.getSelectedTemplate();
                }
                updateLiveDataRegistration(20, handlerSelectedTemplate);
                SingleSelectEntity selectedTemplate = handlerSelectedTemplate != null ? handlerSelectedTemplate.getValue() : null;
                // With no handler, no template LiveData or no selected entry, labelText is
                // cleared.
                templateTitle = selectedTemplate != null ? selectedTemplate.getTitle() : null;
            } else {
                templateTitle = null;
            }
        } else {
            templateTitle = null;
            classCode = null;
            classCodeIs2 = false;
            className = null;
            specsText = null;
            introduceHint = null;
        }

        // weight is required for class codes "2" and "3"
        boolean weightRequired;
        // Reached only when this pass recomputed the class and the code was not "2". Traced: code
        // "3" gives true; code "1" gives false; a null code skips the comparison and stays false.
        if ((dirtyFlags & 0x40000000L) != 0 && classCode != null) {
            weightRequired = classCode.contentEquals("3");
        } else {
            weightRequired = false;
        }
        // 0x20000000 is set only when the deleted flag was read as true. If only the deleted flag
        // changed, the selfGoods block was skipped and selfGoodsValue would still be its false
        // default, so it is read and registered here before showFormLayout uses it.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelSelfGoods = viewModel.getSelfGoods();
            }
            updateLiveDataRegistration(22, viewModelSelfGoods);
            selfGoodsValue = ViewDataBinding.safeUnbox(viewModelSelfGoods != null ? viewModelSelfGoods.getValue() : selfGoodsBoxed);
        }
        // formLayout is visible only when the deleted flag and selfGoods are both true. Deleted
        // false hides it whatever selfGoods holds; deleted true with selfGoods false or null also
        // hides it.
        boolean showFormLayout = (dirtyFlags & 0x2e00000L) != 0 ? deletedFlagValue ? selfGoodsValue : false : false;
        long classInfoFlags = dirtyFlags & 0x3000001L;
        String weightHint;
        // Code "2" forces weightRequired here, since that case skipped the "3" check. Traced: "2"
        // or "3" give the required-weight hint literal, any other code or null gives the optional
        // one. weightHint stays null when the class was not recomputed, and descInput's hint is
        // then left alone.
        if (classInfoFlags != 0) {
            if (classCodeIs2) {
                weightRequired = true;
            }
            if (classInfoFlags != 0) {
                dirtyFlags |= weightRequired ? 0x200000000L : 0x100000000L;
            }
            weightHint = weightRequired ? "请输入重量" : "请输入重量(选填)";
        } else {
            weightHint = null;
        }
        // batch finished

        if ((dirtyFlags & 0x2800004L) != 0) {
            // codeContainer is enabled only when the reservation button type equals 2.
            ViewUtils.setEnabled(this.codeContainer, customNameType);
            TextViewBindingAdapter.setText(this.nameTypeText, nameTypeLabel);
        }
        if ((dirtyFlags & 0x2802000L) != 0) {
            ViewUtils.setVisible(this.pickupOnlyFrame, pickupOnlyValue);
        }
        // detailContainer and the spec frames always take opposite visibility, and secondCheckBox
        // mirrors multiSpec, so a programmatic change to multiSpec also updates the box.
        if ((dirtyFlags & 0x2801000L) != 0) {
            ViewUtils.setVisible(this.detailContainer, notMultiSpec);
            ViewUtils.setVisible(this.nameFrame, multiSpecValue);
            ViewUtils.setVisible(this.remarkFrame, multiSpecValue);
            ViewUtils.setVisible(this.descFrame, multiSpecValue);
            ViewUtils.setVisible(this.codeFrame, multiSpecValue);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, multiSpecValue);
            ViewUtils.setVisible(this.weightFrame, multiSpecValue);
            ViewUtils.setVisible(this.priceFrame, multiSpecValue);
        }
        if ((dirtyFlags & 0x2800002L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, supplyPriceValue);
        }
        // Reached only on full invalidation, so listeners are attached once per invalidateAll, not
        // on every pass. Each setTextWatcher call installs the inverse listener that copies edits
        // back into the view model.
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.stockInput, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, sixthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.descInput, null, null, null, seventhTextListener);
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, eighthTextListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondCheckedListener);
        }
        if ((dirtyFlags & 0x2800100L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, scribePriceValue);
        }
        if ((dirtyFlags & 0x2808000L) != 0) {
            TextViewBindingAdapter.setText(this.stockInput, nameValue);
        }
        if ((dirtyFlags & 0x2800200L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, supplierSkuCodeValue);
        }
        if ((dirtyFlags & 0x2840000L) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, priceValue);
        }
        if ((dirtyFlags & 0x2800008L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, stockValue);
        }
        // Hint and class name share the handler's class mask, because both come from the same
        // class read.
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.descInput.setHint(weightHint);
            TextViewBindingAdapter.setText(this.classNameText, className);
        }
        if ((dirtyFlags & 0x2800020L) != 0) {
            TextViewBindingAdapter.setText(this.descInput, weight2Value);
        }
        // The mask includes the deleted and selfGoods bits, so a change to either one re-evaluates
        // visibility.
        if ((dirtyFlags & 0x2e00000L) != 0) {
            ViewUtils.setVisible(this.formLayout, showFormLayout);
        }
        if ((dirtyFlags & 0x2c00000L) != 0) {
            // Clickable exactly when selfGoods is not true, including when it is null.
            this.clickableFrame.setClickable(notSelfGoods);
        }
        if ((dirtyFlags & 0x2800010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, typeTextValue);
        }
        if ((dirtyFlags & 0x2880000L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, stockReduceTitleValue);
        }
        if ((dirtyFlags & 0x2800800L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stockReduceDescValue);
        }
        if ((dirtyFlags & 0x2804000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, membershipDiscountValue);
        }
        if ((dirtyFlags & 0x2800040L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, supplierRemarkValue);
        }
        // The template title comes from the handler, so it refreshes only on the handler, template
        // or invalidate bits.
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, templateTitle);
        }
        if ((dirtyFlags & 0x2800400L) != 0) {
            TextViewBindingAdapter.setText(this.emptyHintText, customNameHint);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, introduceHint);
        }
        // typeText shows specsText from the handler's hasSpecs flag, not the view model's typeText
        // value, which goes to titleText instead.
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, specsText);
        }
        // titleView, an inherited view, shows the group-list hint picked by whether the list is
        // empty.
        if ((dirtyFlags & 0x2810000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, groupHint);
        }
    }

    // Accessors used by the inverse binding listeners
    public static AppCompatCheckBox getFirstCheckBox(GoodsEditorBinding3 binding) {
        // Static accessors let the anonymous listener classes reach these views through
        // GoodsEditorBinding3.this; each returns the field as is.
        return binding.firstCheckBox;
    }

    public static EditText getFirstEditText(GoodsEditorBinding3 binding) {
        return binding.firstEditText;
    }

    public static AppCompatCheckBox getSecondCheckBox(GoodsEditorBinding3 binding) {
        return binding.secondCheckBox;
    }
}
