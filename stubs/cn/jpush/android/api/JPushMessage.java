package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served): the result of an alias
 * or tag operation. The stand-in service sends one for an alias set (JPushInterface.setAlias).
 */
public class JPushMessage {
    private String alias;
    private int sequence;
    private int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
