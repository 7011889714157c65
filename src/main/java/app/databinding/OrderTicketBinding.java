/*
 * Shows a ticket card for an order: a code title coloured by status, an activity-time subtitle, a
 * status image, and two recycler views hidden when the order's code list or tourist list is empty.
 * The card reads an OrderDetailViewModel's order live data. setViewModel, invalidateAll and a
 * change in that live data set bits 0 to 2 of mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the flags, re-registers the observer, derives every display
 * value from the order and its activity, then writes all views in one block.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderDetailViewModel;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.TicketListEntity;
import com.mibevo.tourism.seller.repository.entity.TouristEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

import java.util.List;

public class OrderTicketBinding extends ImageListPageBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;


    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDED_LAYOUTS = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout ticketLayout;
    // bit 0: order data, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public OrderTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the casts in the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    public OrderTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the order live data.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketLayout = (RelativeLayout) bindings[1];
        this.ticketLayout.setTag(null);
        this.listView.setTag(null);
        this.gridView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects the view model; any other id is ignored and false returned.
        if (8 == variableId) {
            this.setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full refresh, so any previously pending bits are simply
            // replaced.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on field 0 being the order live data registered in
                // executeBindings.
                return onChangeOrderData((MutableLiveData<RawOrderEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 0; returning true lets the framework
     * schedule a rebind.
     */
    public final boolean onChangeOrderData(MutableLiveData<RawOrderEntity> orderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock so a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x7L;
        String status = null;
        boolean touristListIsEmpty;
        boolean codeListIsEmpty;
        boolean statusIs0;
        String codeLabel;
        String activityTimeLabel;
        boolean codeIsEmpty;
        int codeColor;
        Drawable statusDrawable;

        if (viewModelDirty != 0) {
            LiveData orderLiveData;
            if (viewModel != null) {
                orderLiveData = viewModel.getOrderLiveData();
            } else {
                orderLiveData = null;
            }
            // Re-registering on each pass follows a swapped view model; with no model the observer
            // is dropped.
            updateLiveDataRegistration(0, orderLiveData);
            RawOrderEntity orderData;
            if (orderLiveData != null) {
                orderData = (RawOrderEntity) orderLiveData.getValue();
            } else {
                orderData = null;
            }
            RawOrderEntity.ActivityEntity activity;
            List<TouristEntity> touristList;
            List<TicketListEntity> codeList;
            if (orderData != null) {
                activity = orderData.getActivity();
                touristList = orderData.getTouristList();
                codeList = orderData.getCodeList();
            } else {
                codeList = null;
                activity = null;
                touristList = null;
            }
            String code;
            String activityTime;
            if (activity != null) {
                status = activity.getStatus();
                code = activity.getCode();
                activityTime = activity.getActivityTime();
            } else {
                activityTime = null;
                code = null;
            }
            // A null list counts as non-empty, so a missing tourist or code list leaves its
            // recycler view visible; only an actual empty list hides it.
            touristListIsEmpty = touristList != null ? touristList.isEmpty() : false;
            codeListIsEmpty = codeList != null ? codeList.isEmpty() : false;
            boolean statusIs3;
            // Status is matched as a string; "0", "2" and "3" drive colour, image and visibility,
            // and a null status matches none of them.
            if (status != null) {
                statusIs0 = status.contentEquals("0");
                statusIs3 = status.contentEquals("3");
            } else {
                statusIs3 = false;
                statusIs0 = false;
            }
            if (viewModelDirty != 0) {
                long flags;
                long colorFlag;
                // These higher bits record which status branch was taken; 0x8 is set whenever
                // status is not "0", and that bit is read again below before testing for "2".
                if (statusIs0) {
                    flags = dirtyFlags | 0x10L;
                    colorFlag = 0x40L;
                } else {
                    flags = dirtyFlags | 0x8L;
                    colorFlag = 0x20L;
                }
                dirtyFlags = flags | colorFlag;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Marks the status-"3" branch with 0x100 and every other status with 0x80.
                dirtyFlags |= statusIs3 ? 0x100L : 0x80L;
            }
            codeLabel = "\u5238\u7801\uff1a" + code;
            activityTimeLabel = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + activityTime;
            // An empty code hides the ticket layout; a null code maps to false and keeps it shown.
            codeIsEmpty = code != null ? code.isEmpty() : false;
            // The colour resource depends only on whether status is "0" and is resolved through
            // the title text's context.
            codeColor = ViewDataBinding.getColorFromResource(this.titleText, statusIs0 ? 2131034146 : 2131034151);
            Context context;
            int drawableId;
            // Status "3" selects one drawable; every other status, including null, selects the
            // other.
            if (statusIs3) {
                context = this.imageView.getContext();
                drawableId = 2131165516;
            } else {
                context = this.imageView.getContext();
                drawableId = 2131165517;
            }
            statusDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            statusDrawable = null;
            codeLabel = null;
            activityTimeLabel = null;
            codeListIsEmpty = false;
            codeIsEmpty = false;
            codeColor = 0;
            statusIs0 = false;
            touristListIsEmpty = false;
        }
        // The "2" test runs only when 0x8 is set, i.e. status is not "0"; for "0" the image is
        // hidden anyway, so the test is not needed.
        boolean statusIs2 = (0x8L & dirtyFlags) != 0 && status != null ? status.contentEquals("2") : false;
        long bindDirty = dirtyFlags & 0x7L;
        // Examples: status "0" hides the image, "2" hides it, "3" shows it with its own drawable,
        // and null or "1" shows it with the other drawable.
        boolean hideStatusImage = bindDirty != 0 ? statusIs0 ? true : statusIs2 : false;

        // Every view write sits behind the same mask, so any dirty bit rewrites all of them.
        if (bindDirty != 0) {
            ViewUtils.setGoneIf(this.imageView, hideStatusImage);
            // The drawable is set even when the image is hidden, so it is already in place if the
            // status later changes.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, statusDrawable);
            ViewUtils.setGoneIf(this.ticketLayout, codeIsEmpty);
            ViewUtils.setGoneIf(this.listView, codeListIsEmpty);
            ViewUtils.setGoneIf(this.gridView, touristListIsEmpty);
            TextViewBindingAdapter.setText(this.titleText, codeLabel);
            this.titleText.setTextColor(codeColor);
            TextViewBindingAdapter.setText(this.subtitleText, activityTimeLabel);
        }
    }
}
