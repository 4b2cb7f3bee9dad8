/*
 * Supplies a map of string parameters through one getter.
 */
package app.sdk.api;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
