package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage (cn.jiguang.sdk:jpush, not served): a custom (pass-through)
 * message. The stand-in service never sends one.
 */
public class CustomMessage {
}
