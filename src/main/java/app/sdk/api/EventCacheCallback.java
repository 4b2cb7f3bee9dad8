/*
 * Reports for each event id whether it was saved, with its data, or failed.
 */
package app.sdk.api;

import org.json.JSONObject;

public interface EventCacheCallback {
    void onEventSaved(long eventId, String eventName, JSONObject data);

    void onEventFailed(long eventId, String eventName);
}
