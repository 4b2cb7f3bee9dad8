/*
 * Returns string parameters for a given Level as a HashMap.
 */
package app.sdk.api;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface LevelParamsProvider {
    HashMap<String, String> getParamsByLevel(Level level);
}
