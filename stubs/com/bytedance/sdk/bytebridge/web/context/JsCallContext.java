// Stand-in for ByteDance's ByteBridge JS-bridge host: the context of one call from a page's JS.
package com.bytedance.sdk.bytebridge.web.context;

public class JsCallContext {
}
