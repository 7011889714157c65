/*
 * Stores a TimeRangeWheelPicker and two TextViews as final fields for a subclass. The constructor
 * initialises ViewDataBinding, then keeps each view passed in; no variable is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeRangePickerBinding extends ViewDataBinding {

    @NonNull
    public final com.mibevo.tourism.seller.widget.picker.TimeRangeWheelPicker timeRangePicker;

    @NonNull
    public final android.widget.TextView startText;

    @NonNull
    public final android.widget.TextView endText;

    /**
     * Views must be passed in picker, start, end order, since each is stored by position.
     */
    public TimeRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.mibevo.tourism.seller.widget.picker.TimeRangeWheelPicker timeRangePicker
            , android.widget.TextView startText
            , android.widget.TextView endText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeRangePicker = timeRangePicker;
        this.startText = startText;
        this.endText = endText;
    }

}
