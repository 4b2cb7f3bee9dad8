/*
 * Keeps a queue of published events and pushes each new one to the subscribers registered under
 * its event name. publish first prunes stale events from the queue, then enqueues the new event,
 * then calls sendJsEvent on each subscriber that has a bridge.
 */
package app.events

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

object EventBus {

    val eventQueue: CopyOnWriteArrayList<Event> by lazy {
        CopyOnWriteArrayList<Event>()
    }
    val subscribers: ConcurrentHashMap<String, CopyOnWriteArrayList<Subscriber>> by lazy {
        ConcurrentHashMap<String, CopyOnWriteArrayList<Subscriber>>()
    }
    private val bridgeObject: ConcurrentHashMap<String, Subscriber> by lazy {
        ConcurrentHashMap<String, Subscriber>()
    }

    // Queued events older than this are dropped on the next publish.
    @JvmField
    var expiryMillis: Long = 1000 * 60 * 5

    @JvmStatic
    fun publish(event: Event?) {
        if (event == null || event.eventName == null) {
            return
        }

        val now = System.currentTimeMillis()
        // This is a sorted set, but Event.compareTo never returns 0, so stale events that share a
        // timestamp are all collected.
        val eventSet = ConcurrentSkipListSet<Event>()

        run {
            val iterator = eventQueue.iterator()
            while (iterator.hasNext()) {
                val e = iterator.next()
                // abs treats events as stale in either direction: with the default 300000 ms, a
                // timestamp 300001 ms before or after now is dropped.
                if (abs(now - e.timestamp) > expiryMillis) {
                    eventSet.add(e)
                }
            }
        }

        for (e in eventSet) {
            eventQueue.remove(e)
        }
        eventQueue.add(event)
        subscribers.get(event.eventName)
            ?.let { subs ->
                val iterator = subs.iterator()
                while (iterator.hasNext()) {
                    val subscriber = iterator.next()
                    subscriber.handler?.sendJsEvent(event.eventName, event.params)
                }
            }
    }
}
