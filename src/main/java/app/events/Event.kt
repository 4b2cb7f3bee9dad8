package app.events

import sdk.web.bridge.core.BridgeParams

/**
 * Ordered by timestamp only; compareTo never returns 0, so it is not symmetric for equal
 * timestamps.
 */
data class Event(
    val eventName: String,
    val timestamp: Long,
    val params: BridgeParams?
) : Comparable<Event> {
    override fun compareTo(other: Event): Int {
        if (timestamp != other.timestamp) {
            return timestamp.compareTo(other.timestamp)
        }
        // Equal timestamps never compare as equal, so sorted sets keep both events.
        return -1
    }
}
