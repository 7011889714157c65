package cn.jpush.android.api;

import android.os.Bundle;

/**
 * Stand-in for JPush's CmdMessage (cn.jiguang.sdk:jpush, not served): the command result that
 * JPushMessageReceiver.onCommandResult receives. The stand-in service never sends one.
 */
public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
