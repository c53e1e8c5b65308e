package rs.rowe.utility.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class StringUtils {

    /**
     * "-" for null or blank text, the text itself otherwise.
     */
    public static String dashIfEmpty(String text) {
        return text == null || text.trim().isEmpty() ? "-" : text;
    }

    /**
     * Finds a message to show in a server error body such as
     * {"message": "...", "errors": {"field": ["..."]}}: the first validation error, else
     * "message", else "error". Returns null when the body is not JSON or holds none of them.
     */
    public static String recoverErrorFromUnparsedJson(String json) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement errors = object.get("errors");
            if (errors != null && errors.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : errors.getAsJsonObject().entrySet()) {
                    String text = firstString(entry.getValue());
                    if (text != null) {
                        return text;
                    }
                }
            } else if (errors != null) {
                String text = firstString(errors);
                if (text != null) {
                    return text;
                }
            }
            String message = firstString(object.get("message"));
            return message != null ? message : firstString(object.get("error"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String firstString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            return element.getAsJsonArray().size() > 0 ? firstString(element.getAsJsonArray().get(0)) : null;
        }
        if (element.isJsonPrimitive()) {
            String text = element.getAsString();
            return text.isEmpty() ? null : text;
        }
        return null;
    }
}
