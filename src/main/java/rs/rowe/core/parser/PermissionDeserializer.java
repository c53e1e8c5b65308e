/*
 * Reads a Permission from a wrapper object shaped as {"permission":{"data":{...}}}, unwrapping
 * both levels before binding the inner object to the requested type; input that is not a JSON
 * object yields null.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.coremodels.model.realm.user.Permission;

public class PermissionDeserializer implements JsonDeserializer<Permission> {
    @Override
    public Permission deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Permission permission = null;
        if (json.isJsonObject()) {
            JsonObject jobject = json.getAsJsonObject().get("permission").getAsJsonObject();
            jobject = jobject.get("data").getAsJsonObject();
            // A fresh default Gson binds the fields, so adapters registered on the calling Gson do
            // not apply and the call cannot re-enter this deserializer for the same type.
            permission = new Gson().fromJson(jobject,typeOfT);
        }
        return permission;
    }
}
