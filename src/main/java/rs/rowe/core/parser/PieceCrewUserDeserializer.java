/*
 * Builds a crew member entry by letting the base deserializer fill the fields it maps, then
 * flattening values from the nested "user.data" and "group.data" objects onto the PieceCrewUsers
 * result: image, group id and name, and full name.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;

public class PieceCrewUserDeserializer extends GenericDeserializer<PieceCrewUsers> {

    private static final String TAG="PieceCrewUserDeserializer";

    @Override
    public PieceCrewUsers deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final PieceCrewUsers output = super.deserialize(json, typeOfT, context);
        // "user.data" must exist as an object; it is read without the checks applied to picture
        // and group, so a missing one throws.
        final JsonObject user = json.getAsJsonObject().get("user").getAsJsonObject().get("data").getAsJsonObject();
        // A picture that is absent or JSON null leaves the image unset, and only the 128x128 URL
        // is taken.
        if (user.has("picture") && !user.get("picture").isJsonNull()) {
            final JsonObject picture = user.get("picture").getAsJsonObject();

            if (picture.has("url_128x128")) {
                output.setImage(picture.get("url_128x128").getAsString());
            }
        }
        // Each level is checked, so {"group":{"data":null}} or no group at all leaves group id and
        // name unset.
        if (json.getAsJsonObject().has("group") && json.getAsJsonObject().get("group").isJsonObject()
                && json.getAsJsonObject().getAsJsonObject("group").has("data")
                && json.getAsJsonObject().getAsJsonObject("group").get("data").isJsonObject()) {
            final JsonObject group = json.getAsJsonObject().get("group").getAsJsonObject().get("data").getAsJsonObject();
            if (group.has("id")) {
                output.setGroupId(group.get("id").getAsInt());
            }
            if (group.has("name")) {
                output.setGroupName(group.get("name").getAsString());
            }
        }
        // full_name is required and is read even when picture and group were skipped.
        output.setFullName(user.get("full_name").getAsString());


        return output;
    }
}
