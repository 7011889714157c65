package cn.jpush.android.api;

/**
 * Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush, not served): a notification
 * that arrived or was opened. The stand-in service never sends one.
 */
public class NotificationMessage {
    public String notificationExtras;
    public String notificationTitle;
    public String notificationContent;
}
