/*
 * One analytics event: a name, string parameters and its creation time in epoch milliseconds,
 * taken in the constructor. setName and putParam return this for chaining; putParam drops a null
 * key or value and recreates the map if it was set to null.
 */
package app.statistic;

import java.util.HashMap;

public class StatEvent {

    public String name;
    public HashMap<String, String> params = new HashMap<>();
    public long time;

    public StatEvent() {
        time = System.currentTimeMillis();
    }

    public StatEvent putParam(String key, String value){
        if (null == key || null == value) {
            return this;
        }
        if (null == params) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public StatEvent setName(String name) {
        this.name = name;
        return this;
    }
}
