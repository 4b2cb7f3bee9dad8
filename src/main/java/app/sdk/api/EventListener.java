/*
 * Receives events in two shapes: the long form with category, tag, label, two longs and a JSON
 * string, or a name with optional JSON params.
 */
package app.sdk.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extJson);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
