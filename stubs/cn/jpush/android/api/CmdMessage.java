// Stand-in for the JPush client SDK: the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
