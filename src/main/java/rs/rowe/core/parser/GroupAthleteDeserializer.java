/*
 * Maps one athlete object to a GroupAthlete holding its id, its full name and, when available, the
 * 256x256 picture URL.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;

public class GroupAthleteDeserializer implements JsonDeserializer<GroupAthlete> {

    @Override
    public GroupAthlete deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        GroupAthlete groupAthlete = new GroupAthlete();
        JsonObject rootObject = json.getAsJsonObject();

        // id and full_name are required, because get returns null for a missing key and the
        // conversion call then fails.
        int id = rootObject.get("id").getAsInt();
        String full_name = rootObject.get("full_name").getAsString();

        // Stays null when picture is missing, is not an object or lacks url_256x256, so the
        // athlete is stored without a URL.
        String picture_url = null;
        if (rootObject.has("picture") && rootObject.get("picture").isJsonObject()) {
            if (rootObject.get("picture").getAsJsonObject().has("url_256x256"))
                picture_url = rootObject.get("picture").getAsJsonObject().get("url_256x256").getAsString();
        }

        groupAthlete.setAthleteId(id);
        groupAthlete.setPictureUrl(picture_url);
        groupAthlete.setFullName(full_name);

        return groupAthlete;
    }
}
