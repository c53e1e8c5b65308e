/*
 * Builds a CrewUsers entry in two stages. First the GenericDeserializer base fills what it can,
 * then the group id and name and the user details are pulled by hand from nested "data" objects.
 * The user part runs through a separate Gson with UserDeserializer, and its full name, picture URL
 * and the whole User are copied onto the entry.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.user.User;

class CrewUsersDeserializer extends GenericDeserializer<CrewUsers> {

    CrewUsersDeserializer() {
        super();
    }

    @Override
    public CrewUsers deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The base result comes first so the setters below overwrite whatever it mapped for these
        // fields.
        CrewUsers crewUsers = super.deserialize(json, typeOfT, context);

        if (json.getAsJsonObject().has("group") && json.getAsJsonObject().get("group").isJsonObject()
                && json.getAsJsonObject().getAsJsonObject("group").has("data")
                && json.getAsJsonObject().getAsJsonObject("group").get("data").isJsonObject()) {
            // The "data" object is checked first. If "group" is null or group.data is missing or
            // not an object, the group fields stay unset.
            JsonObject data = json.getAsJsonObject().get("group").getAsJsonObject().get("data").getAsJsonObject();
            // Each key is optional; getAsInt throws if "id" holds a non-numeric value.
            if (data.has("id")) {
                crewUsers.setGroupId(data.get("id").getAsInt());
            }
            if (data.has("name")) {
                crewUsers.setGroupName(data.get("name").getAsString());
            }
        }
        if (json.getAsJsonObject().has("user")) {
            // Unlike the group block, "user" is not checked for being an object, so a JSON null
            // here makes getAsJsonObject throw IllegalStateException.
            if (json.getAsJsonObject().get("user").getAsJsonObject().has("data")) {
                JsonObject data = json.getAsJsonObject().get("user").getAsJsonObject().get("data").getAsJsonObject();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(User.class, new UserDeserializer());
                Gson gson = gsonBuilder.create();
                User user = gson.fromJson(data, User.class);
                crewUsers.setUserFullName(user.getFullName());
                // The image is set only when both the picture and its 128x128 URL are present;
                // otherwise the base value stays.
                if (user.getPicture() != null && user.getPicture().getUrl_128x128() != null) {
                    crewUsers.setUserImage(user.getPicture().getUrl_128x128());
                }
                crewUsers.setUser(user);
            }
        }
        return crewUsers;
    }
}
