/*
 * Receives a device id string once a result is delivered.
 */
package app.sdk.api;

public interface ResultCallback {
    void onResult(String deviceId);
}
