package sdk.web.bridge.core

/**
 * The types a bridge method and its host share: who may call a method, how its answer goes back,
 * and the page a method can send events to.
 */
object BridgeContract {

    /**
     * Ordered from the least to the most trusted page; a page may call the methods at or below its
     * own level.
     */
    enum class AccessLevel {
        /**
         * Keep this order: PUBLIC is the lowest and PRIVATE the highest. Reordering changes which
         * pages may call what.
         */
        PUBLIC,
        PROTECT,
        PRIVATE
    }

    /**
     * Takes the whole answer of one call: "code" (1 for success), "msg" and "data".
     */
    interface ApiCallback {
        /**
         * Success uses AbsBridgeMethod.CODE_SUCCESS.
         */
        fun invoke(result: Map<String, Any?>)
    }

    interface WebBridge {
        /**
         * params is null for an event without parameters.
         */
        fun sendJsEvent(eventName: String, params: BridgeParams?)
    }
}
