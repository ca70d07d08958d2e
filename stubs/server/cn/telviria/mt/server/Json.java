// Stands in for the app's backend, which can't be had here: JSON in the field names of the app's
// bean classes, built from maps and lists.
package cn.telviria.mt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("a", 1, "b", "x") is {"a":1,"b":"x"}; a null value leaves its key out. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The app's list shape, ItemsResponse{items}. */
    public static Map<String, Object> items(List<?> list) {
        return obj("items", list);
    }

    public static String write(Object value) {
        return GSON.toJson(value);
    }

    public static JsonObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    public static Integer num(JsonObject o, String key, Integer def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : Integer.valueOf(e.getAsInt());
    }
}
