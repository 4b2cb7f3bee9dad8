/*
 * Accepts one event as a JSON object to pass onward.
 */
package app.sdk.api;

import org.json.JSONObject;

public interface EventSender {
    void send(JSONObject event);
}
