package sdk.web.bridge.core

/**
 * Where a call comes from; web pages are the only caller.
 */
enum class BridgeMethodType {
    /**
     * Every handle call receives this single value.
     */
    WEB
}
