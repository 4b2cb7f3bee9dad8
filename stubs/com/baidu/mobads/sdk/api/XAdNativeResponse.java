// Stand-in for the Baidu ad SDK (mobads): the concrete native response type (the stand-in never produces one).
package com.baidu.mobads.sdk.api;

public abstract class XAdNativeResponse implements NativeResponse {
}
