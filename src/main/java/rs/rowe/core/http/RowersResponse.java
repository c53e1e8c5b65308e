package rs.rowe.core.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An API answer read as {"data": ..., "message": ...}. The API may also report a failure inside a
 * 2xx answer as {"status_code": 4xx/5xx, "message": "..."}; such an answer is not successful and
 * carries that code and message.
 */
public class RowersResponse {
    private final boolean successful;
    private final int responseCode;
    private final String errorMessage;
    private final JsonElement data;

    private RowersResponse(boolean successful, int responseCode, String errorMessage, JsonElement data) {
        this.successful = successful;
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    /**
     * Reads and closes the response body.
     */
    public static RowersResponse wrap(Response response) throws IOException {
        ResponseBody body = response.body();
        String bodyString = body != null ? body.string() : "";
        return wrap(response, bodyString);
    }

    /**
     * Reads an answer whose body has already been taken out as text.
     */
    public static RowersResponse wrap(Response response, String body) {
        JsonElement root = parse(body);

        boolean successful = response.isSuccessful();
        int code = response.code();
        String message = response.message();
        JsonElement data = root;

        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("data")) data = object.get("data");
            if (object.has("message") && object.get("message").isJsonPrimitive()) {
                if (!successful) message = object.get("message").getAsString();
            }
            if (object.has("status_code") && object.get("status_code").isJsonPrimitive()) {
                int statusCode = object.get("status_code").getAsInt();
                if (statusCode < 200 || statusCode > 299) {
                    successful = false;
                    code = statusCode;
                    message = object.has("message") && object.get("message").isJsonPrimitive()
                            ? object.get("message").getAsString() : "";
                }
            }
        }

        return new RowersResponse(successful, code, message != null ? message : "", data);
    }

    private static JsonElement parse(String body) {
        if (body == null || body.trim().isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            // Not JSON (e.g. a file): there is no payload to read.
            return JsonNull.INSTANCE;
        }
    }

    public boolean isSuccessful() {
        return successful;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The "data" of the answer, or the whole answer when it has none.
     */
    public JsonElement getData() {
        return data;
    }
}
