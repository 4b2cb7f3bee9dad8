// Stand-in for the JPush client SDK: the result of an alias, tag or mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
