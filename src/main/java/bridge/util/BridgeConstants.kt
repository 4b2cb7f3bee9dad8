/*
 * Builds the dispatch and set-result URLs by prefixing them with the configured schema and "://".
 */
package bridge.util

import com.bytedance.sdk.bytebridge.base.ByteBridge

internal object BridgeConstants {
    /**
     * This is read once, when the object is first accessed, so later schema changes in the config
     * do not alter these URLs.
     */
    private val SCHEMA_PREFIX = ByteBridge.getBridgeConfig().schema + "://"
    val DISPATCH_MESSAGE_URL = SCHEMA_PREFIX + "dispatch_message/"
    val SET_RESULT_URL = SCHEMA_PREFIX + "private/setresult/"
}
