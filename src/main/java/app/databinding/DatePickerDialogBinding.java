/*
 * Abstract view holder for a dialog layout that holds a date wheel picker and three text views. A
 * subclass supplies the views once, and callers then reach them through these final fields without
 * looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.picker.DateWheelPicker;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final DateWheelPicker datePicker;
    @NonNull
    public final TextView titleView;

    /**
     * Passes the binding component, the root and the count of observed fields to ViewDataBinding
     * unchanged, then stores each view exactly once.
     */
    public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DateWheelPicker datePicker, TextView cancelView, TextView confirmView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.titleView = titleView;
    }
}
