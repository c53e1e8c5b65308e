/*
 * Builds a FileCrewUsers in two steps. The generic base deserializer runs first and returns the
 * object. Fields read by hand from the raw JSON are then copied onto it: the 128x128 picture URL
 * and the first and last name from user.data, and the group id and name from group.data.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewUsers;

public class FileCrewUserDeserializer extends GenericDeserializer<FileCrewUsers> {

    private static final String TAG = "FileCrewUserDeserializer";

    public FileCrewUserDeserializer() {
    }

    @Override
    public FileCrewUsers deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Every later setter writes into this base result, so this call must come before them.
        FileCrewUsers crewUser = super.deserialize(json, typeOfT, context);

        // The root must hold user.data as an object, because get returns null for a missing key
        // and the chained call then fails.
        JsonObject users = json.getAsJsonObject().get("user").getAsJsonObject().get("data").getAsJsonObject();

        // A picture that is missing or JSON null is skipped, and the image keeps whatever value
        // the base gave it.
        if (users.has("picture") && !users.get("picture").isJsonNull()) {

            JsonObject picture = users.get("picture").getAsJsonObject();

            if (picture.has("url_128x128")) {

                String image128 = picture.get("url_128x128").getAsString();
                crewUser.setImage(image128);
            }
        }


        //GROUP
        if (json.getAsJsonObject().has("group")) {
            JsonElement tmpGrp = json.getAsJsonObject().get("group");
            JsonObject groupObject = tmpGrp.getAsJsonObject();
            JsonElement groupData = groupObject.get("data");

            // Once group is present it must hold a data object. The id and name inside are each
            // set only if their key exists.
            if (groupData.getAsJsonObject().has("id")) {
                crewUser.setGroupId(groupData.getAsJsonObject().get("id").getAsInt());
            }
            if (groupData.getAsJsonObject().has("name")) {
                crewUser.setGroupName(groupData.getAsJsonObject().get("name").getAsString());
            }
        }

        // first_name and last_name are required and must be JSON primitives.
        String first_name = users.get("first_name").getAsString();
        String last_name = users.get("last_name").getAsString();
        crewUser.setFirstName(first_name);
        crewUser.setLastName(last_name);

        return crewUser;
    }
}
