package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served): the result of an alias
 * or tag operation. The stand-in service sends one for an alias set (JPushInterface.setAlias).
 */
public class JPushMessage {
    private int errorCode;

    public JPushMessage(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
