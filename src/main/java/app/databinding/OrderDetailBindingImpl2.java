/*
 * Binds an order detail layout to a TicketVerifyViewModel. It observes the model's verify
 * LiveData, and on each pending bind it copies the order's creation time, order number, payment
 * time and payment way into text views and passes emptiness flags to ViewUtils.setGone. dirtyFlags
 * is shared state: setViewModel, LiveData changes and invalidateAll raise bits in it, and
 * executeBindings reads and clears it under the object lock. ClickHandler sends clicks from the
 * copy view back through onClick to the model.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.TouristEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

import java.util.List;

import callback.ClickHandler;
import verify.TicketVerifyViewModel;

public class OrderDetailBindingImpl2 extends OrderDetailBinding3 implements ClickHandler.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Created once in the constructor with source id 1; executeBindings attaches it to
   * copyOrderSnText only when the 0x4 bit is set.
   */
  @Nullable
  public final View.OnClickListener clickListener;

  public OrderDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the verify LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each bound view's tag is cleared after mapping, then setRootTag(root) records this binding
    // on the root view.
    this.touristList.setTag(null);
    this.createTimeText.setTag(null);
    this.orderSnText.setTag(null);
    this.copyOrderSnText.setTag(null);
    this.payTimeText.setTag(null);
    this.payWayText.setTag(null);
    setRootTag(root);
    clickListener = new ClickHandler(this, 1);
    // invalidateAll sets only 0x4, which still falls within the 0x7 mask, so the first pass fills
    // every text and also attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Only variable id 8 is handled, with an unchecked cast to TicketVerifyViewModel, so another
    // type throws ClassCastException; every other id returns false.
    if (8 == variableId) {
        setViewModel((TicketVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketVerifyViewModel viewModel) {
    // Raises 0x2 and reports property 8, the same id setVariable handles. 0x2 passes the 0x7 mask
    // but not 0x4, so the next pass refreshes the texts without reattaching the listener.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the verify LiveData registered in executeBindings; any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onVerifyChanged((MutableLiveData<VerifyEntity>) object, fieldId);
    }
    return false;
  }

  public final boolean onVerifyChanged(MutableLiveData<VerifyEntity> verifyData, int fieldId) {
    // Only fieldId 0 marks 0x1 and returns true; other ids leave the flags unchanged and return
    // false.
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
        // Copying and zeroing the flags inside the lock means a change raised while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TicketVerifyViewModel viewModel = mViewModel;
    boolean touristListEmpty = false;
    List<TouristEntity> tourists = null;
    Spannable createTimeStr = null;
    Spannable verifyPayWayStr;
    Spannable verifyPayTimeStr;
    Spannable orderSnStr;
    boolean paymentTimeEmpty;
    boolean paymentTypeEmpty;

    // Every bit this class raises lies in 0x7, so this block runs for any pending change. The
    // chain from model to LiveData to VerifyEntity to order stops at the first null and leaves the
    // values null.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData verifyData;
        if (viewModel != null) {
            verifyData = viewModel.getVerifyEntity();
        } else {
            verifyData = null;
        }
        // Registers verifyData as local field 0 so that its updates return through onFieldChange;
        // with no model, null is passed.
        updateLiveDataRegistration(0, verifyData);
        VerifyEntity verifyEntity;
        if (verifyData != null) {
            verifyEntity = (VerifyEntity) verifyData.getValue();
        } else {
            verifyEntity = null;
        }
        RawOrderEntity order;
        if (verifyEntity != null) {
            order = verifyEntity.getOrder();
        } else {
            order = null;
        }
        RawOrderEntity.TicketEntity ticket;
        String paymentTime;
        String paymentType;
        if (order != null) {
            verifyPayWayStr = order.getVerifyPayWayStr();
            ticket = order.getTicket();
            paymentTime = order.getPaymentTime();
            verifyPayTimeStr = order.getVerifyPayTimeStr();
            paymentType = order.getPaymentType();
            orderSnStr = order.getOrderSnStr();
            createTimeStr = order.getCreateTimeStr();
        } else {
            createTimeStr = null;
            verifyPayWayStr = null;
            ticket = null;
            paymentTime = null;
            verifyPayTimeStr = null;
            paymentType = null;
            orderSnStr = null;
        }
        if (ticket != null) {
            tourists = ticket.getTouristList();
        }
        // True only for a non-null empty string: "" gives true, while null or "x" gives false.
        paymentTimeEmpty = paymentTime != null ? paymentTime.isEmpty() : false;
        paymentTypeEmpty = paymentType != null ? paymentType.isEmpty() : false;
        // Remains false when the ticket or its tourist list is null, so only a present, empty list
        // sets it.
        if (tourists != null) {
            touristListEmpty = tourists.isEmpty();
        }
    } else {
        paymentTimeEmpty = false;
        paymentTypeEmpty = false;
        verifyPayWayStr = null;
        verifyPayTimeStr = null;
        orderSnStr = null;
    }
    // Uses the same mask as the computation above, so views are written only in passes where the
    // values were derived.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewUtils.setGone(this.touristList, touristListEmpty);
        TextViewBindingAdapter.setText(this.createTimeText, createTimeStr);
        TextViewBindingAdapter.setText(this.orderSnText, orderSnStr);
        ViewUtils.setGone(this.payTimeText, paymentTimeEmpty);
        TextViewBindingAdapter.setText(this.payTimeText, verifyPayTimeStr);
        ViewUtils.setGone(this.payWayText, paymentTypeEmpty);
        TextViewBindingAdapter.setText(this.payWayText, verifyPayWayStr);
    }
    // Only the initial-bind bit attaches the listener; later passes keep the one already set.
    if ((dirtyFlags & 0x4L) != 0) {
        this.copyOrderSnText.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId and the clicked view are not used; a click before a model is set does nothing.
    TicketVerifyViewModel viewModel = mViewModel;
    if (viewModel != null) {
        viewModel.copyOrderSn();
    }
  }

  // 0x1: verify data changed, 0x2: view model set, 0x4: initial bind
  public long dirtyFlags = 0xffffffffffffffffL;
}
