package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.message2.MsgSettingViewModel;

/**
 * The message settings page: the bar telling that system notifications are off with its open
 * button, and the list of message types with their push switches.
 */
public abstract class MsgSettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMsgSwitch;
    @NonNull
    public final TextView tvOpenMsg;
    @NonNull
    public final RecyclerView rv;

    @Nullable
    protected MsgSettingViewModel mVm;

    public MsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMsgSwitch, TextView tvOpenMsg, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMsgSwitch = flMsgSwitch;
        this.tvOpenMsg = tvOpenMsg;
        this.rv = rv;
    }

    @Nullable
    public MsgSettingViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable MsgSettingViewModel vm);
}
