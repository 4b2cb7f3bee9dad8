/*
 * Supplies a device id string through one method.
 */
package app.sdk.api;

public interface DeviceIdProvider {
    String getDeviceId();
}
