// Stand-in for ByteDance's ByteBridge JS-bridge host: the view context of bridge calls not tied to
// a page.
package com.bytedance.sdk.bytebridge.base.context;

public class GlobalBridgeView {
}
