package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush, not served): the base of the
 * app's push callbacks. As the SDK does, it takes the broadcast the app's manifest registers it for
 * (cn.jpush.android.intent.RECEIVER_MESSAGE) and hands it to the callback of its event. No push
 * service runs here: the host (a test) sends the broadcast, naming the event in the extra
 * {@link #EXTRA_EVENT} by JPush's action name (JPushInterface.ACTION_NOTIFICATION_OPENED ...) and
 * the message in JPush's extras (cn.jpush.android.EXTRA, .NOTIFICATION_CONTENT_TITLE, .ALERT ...).
 * The stand-in JPushInterface.setAlias sends its result as the event {@link #EVENT_ALIAS}.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_ALIAS = "cn.jpush.android.ALIAS_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVER_MESSAGE.equals(intent.getAction())) return;
        String event = String.valueOf(intent.getStringExtra(EXTRA_EVENT));
        NotificationMessage notification = new NotificationMessage();
        notification.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        notification.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        notification.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        switch (event) {
            case "cn.jpush.android.intent.REGISTRATION":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                break;
            case "cn.jpush.android.intent.CONNECTION":
                onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                onNotifyMessageArrived(context, notification);
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                onNotifyMessageOpened(context, notification);
                break;
            case "cn.jpush.android.intent.NOTIFICATION_DISMISSED":
                onNotifyMessageDismiss(context, notification);
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                onMessage(context, new CustomMessage());
                break;
            case "cn.jpush.android.intent.CMD":
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra("cmd", 0);
                cmd.extra = intent.getBundleExtra("extra");
                onCommandResult(context, cmd);
                break;
            case EVENT_ALIAS:
                onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra("errorCode", 0)));
                break;
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
