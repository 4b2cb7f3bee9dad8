package app.util;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.json.JsonSerializer;

/**
 * Static JSON helpers over the app's JsonSerializer (Gson). Parse failures give null.
 */
public class JsonUtil {

    /**
     * A single serializer is shared by every call.
     */
    private static final JsonSerializer serializer = new JsonSerializer();

    public static String toJson(Object object) {
        return serializer.object2Json(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Only JsonParseException, which includes Gson's syntax errors, becomes null. Other
            // runtime errors reach the caller.
            return serializer.json2Object(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return serializer.parseObject(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes the token's full generic type, such as List<Foo>, which a Class cannot carry.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken.getType());
    }
}
