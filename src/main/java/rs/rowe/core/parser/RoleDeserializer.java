/*
 * Reads a Role from an object whose "data" key holds an array, keeping only the first element and
 * binding it with a default Gson.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.coremodels.model.realm.user.Role;

public class RoleDeserializer implements JsonDeserializer<Role> {
    @Override
    public Role deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Role role = null;
        JsonArray jsonArray = json.getAsJsonObject().get("data").getAsJsonArray();
        // An empty array yields null; with {"data":[a,b]} only a is read and b is ignored.
        if (jsonArray.size() > 0) {
            final Gson gson = new Gson();
            role = (Role) gson.fromJson(jsonArray.get(0), typeOfT);
        }
        return role;
    }
}
