package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served): the result of an alias
 * or tag operation. The stand-in service never sends one.
 */
public class JPushMessage {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
