/*
 * Binds an order-verification view model to a layout that shows the buyer avatar, names, contact,
 * amount and memo. The constructor takes the views from the array that mapBindings fills, then
 * calls invalidateAll so the first pass binds everything. dirtyFlags records what changed: 0x1 for
 * the observed verify LiveData, 0x2 for a new view model and 0x4 for a full rebind. setViewModel
 * and the LiveData callback through onFieldChange set bits and schedule a rebind. executeBindings
 * later reads and clears those bits, walks the nullable entity chain and writes every text view
 * and the avatar together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.solbebex.baselib.widget.RoundImageView;
import app.image.ImageLoader;
import verify.TicketVerifyViewModel;

/**
 * avatarView, buyerMemoView and viewModel are superclass fields; this class fills them through the
 * super call and assigns the remaining views itself.
 */
public class OrderInfoBinding extends OrderInfoBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Read and written only inside synchronized(this); zero means nothing is pending, which is
     * what hasPendingBindings reports.
     */
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvBuyerName;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvBuyerNickname;
    @NonNull
    public final TextView tvAmount;

    static {
        viewIdMap.put(2131231937, 7);
        viewIdMap.put(2131232222, 8);
        viewIdMap.put(2131232519, 9);
    }

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, covering indices 0 to 9 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only the verify LiveData
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1, (RoundImageView) bindings[3], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[6], (TextView) bindings[9]);
        // Starts with every bit set; invalidateAll below then replaces that with the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyerName = (TextView) bindings[1];
        this.tvBuyerName.setTag(null);
        this.tvContact = (TextView) bindings[2];
        this.tvContact.setTag(null);
        this.tvBuyerNickname = (TextView) bindings[4];
        this.tvBuyerNickname.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.buyerMemoView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until the view
        // model or LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than or-ed, because executeBindings treats any bit in 0x7 as
                // reason to refresh every view, so 0x4 alone is enough.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false and leaves the
        // binding untouched.
        if (8 == variableId) {
            setViewModel((TicketVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketVerifyViewModel ViewModel) {
        // The field is written before the dirty bit so the scheduled pass sees the new model; null
        // is allowed, and executeBindings then drops the LiveData observer and binds null texts.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches updateLiveDataRegistration(0, ...) in executeBindings; no other id is
        // registered, so it returns false.
        switch (localFieldId) {
            case 0 :
                return onVerifyChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onVerifyChanged(MutableLiveData<VerifyEntity> ViewModelVerify, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with fieldId 0; returning true tells the framework that a
            // rebind is needed.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketVerifyViewModel viewModel = this.viewModel;
        // All three bits lead to the same work, because one LiveData feeds every view.
        long verifyDirty = dirtyFlags & 0x7L;
        boolean viewModelVerifyValueOrderBuyerMemoEmpty = false;
        String viewModelVerifyValueOrderBuyerMemo;
        String viewModelVerifyValueBuyerName;
        String viewModelVerifyValueTicketPersonName;
        String viewModelVerifyValueOrderTicketPersonContact;
        String amountText;
        String viewModelVerifyValueBuyerAvatar;

        if (verifyDirty != 0L) {
            // Registering on every pass moves the observer to the LiveData of the current view
            // model, or removes it when the view model is null.
            LiveData viewModelVerify = viewModel != null ? viewModel.getVerifyEntity() : null;
            updateLiveDataRegistration(0, viewModelVerify);
            // Each level below may be null; a null at any step makes every value derived from it
            // null rather than throwing.
            VerifyEntity viewModelVerifyValue = viewModelVerify != null ? (VerifyEntity) viewModelVerify.getValue() : null;

            RawOrderEntity viewModelVerifyValueOrder;
            VerifyEntity.BuyerEntity viewModelVerifyValueBuyer;
            if (viewModelVerifyValue != null) {
                viewModelVerifyValueOrder = viewModelVerifyValue.getOrder();
                viewModelVerifyValueBuyer = viewModelVerifyValue.getBuyer();
            } else {
                viewModelVerifyValueBuyer = null;
                viewModelVerifyValueOrder = null;
            }

            RawOrderEntity.TicketEntity viewModelVerifyValueOrderTicket;
            String viewModelVerifyValueOrderAmount;
            if (viewModelVerifyValueOrder != null) {
                viewModelVerifyValueOrderTicket = viewModelVerifyValueOrder.getTicket();
                viewModelVerifyValueOrderBuyerMemo = viewModelVerifyValueOrder.getBuyerMemo();
                viewModelVerifyValueOrderAmount = viewModelVerifyValueOrder.getAmount();
            } else {
                viewModelVerifyValueOrderAmount = null;
                viewModelVerifyValueOrderTicket = null;
                viewModelVerifyValueOrderBuyerMemo = null;
            }

            if (viewModelVerifyValueBuyer != null) {
                viewModelVerifyValueBuyerAvatar = viewModelVerifyValueBuyer.getAvatar();
                viewModelVerifyValueBuyerName = viewModelVerifyValueBuyer.getName();
            } else {
                viewModelVerifyValueBuyerName = null;
                viewModelVerifyValueBuyerAvatar = null;
            }

            if (viewModelVerifyValueOrderTicket != null) {
                viewModelVerifyValueTicketPersonName = viewModelVerifyValueOrderTicket.getPersonName();
                viewModelVerifyValueOrderTicketPersonContact = viewModelVerifyValueOrderTicket.getPersonContact();
            } else {
                viewModelVerifyValueOrderTicketPersonContact = null;
                viewModelVerifyValueTicketPersonName = null;
            }

            // A null memo leaves the empty flag false, so it binds as null later, not as the
            // placeholder.
            if (viewModelVerifyValueOrderBuyerMemo != null) {
                viewModelVerifyValueOrderBuyerMemoEmpty = viewModelVerifyValueOrderBuyerMemo.isEmpty();
            }
            if (verifyDirty != 0L) {
                dirtyFlags |= viewModelVerifyValueOrderBuyerMemoEmpty ? 0x10L : 0x8L;
            }
            // For amount 25.00 the view shows the resource prefix followed by 25.00; when there is
            // no order or no amount, Java concatenation appends the text null.
            amountText = tvAmount.getResources().getString(2131755857) + viewModelVerifyValueOrderAmount;
        } else {
            viewModelVerifyValueBuyerName = null;
            amountText = null;
            viewModelVerifyValueOrderTicketPersonContact = null;
            viewModelVerifyValueOrderBuyerMemo = null;
            viewModelVerifyValueTicketPersonName = null;
            viewModelVerifyValueBuyerAvatar = null;
        }

        long bindDirty = dirtyFlags & 0x7L;
        // Example: memo "" gives the fixed placeholder literal, memo "late check-in" is shown as
        // it is, and a null memo clears the view.
        String buyerMemoText = bindDirty != 0L ? viewModelVerifyValueOrderBuyerMemoEmpty ? "无" : viewModelVerifyValueOrderBuyerMemo : null;
        if (bindDirty != 0L) {
            RoundImageView avatarView = this.avatarView;
            // Loads the buyer avatar at 32 by 32 and passes the same drawable resource in both
            // drawable slots; a null avatar URL is still handed to the loader.
            ImageLoader.loadImage(avatarView, viewModelVerifyValueBuyerAvatar, 32.0F, 32.0F, false,
                    AppCompatResources.getDrawable(avatarView.getContext(), 2131165365),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), 2131165365), false);
            // The person name and contact come from the order's ticket, while the nickname view
            // gets the buyer's own name.
            TextViewBindingAdapter.setText(this.tvBuyerName, viewModelVerifyValueTicketPersonName);
            TextViewBindingAdapter.setText(this.tvContact, viewModelVerifyValueOrderTicketPersonContact);
            TextViewBindingAdapter.setText(this.tvBuyerNickname, viewModelVerifyValueBuyerName);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.buyerMemoView, buyerMemoText);
        }
    }
}
