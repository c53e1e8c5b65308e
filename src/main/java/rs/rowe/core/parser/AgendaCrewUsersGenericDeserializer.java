/*
 * Parses one crew member entry by mapping its own fields with a plain Gson and then setting four
 * fields from the nested user.data object: full name, a 256x256 picture URL, and the group id and
 * name.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;

public class AgendaCrewUsersGenericDeserializer extends GenericDeserializer<AgendaCrewUsers> {
    @Override
    public AgendaCrewUsers deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context)
            throws JsonParseException {
        // user, user.data and full_name are required; a missing key ends in a
        // NullPointerException.
        JsonObject user = json.getAsJsonObject().get("user").getAsJsonObject();
        JsonObject userData = user.get("data").getAsJsonObject();

        String fullName = userData.get("full_name").getAsString();
        // The image defaults to an empty string when there is no usable picture. The group
        // defaults to id 0 and a null name when it is absent, JSON null, or has no data.
        String image = "";
        if (userData.has("picture") && !userData.get("picture").isJsonNull()
                && userData.get("picture").getAsJsonObject().has("url_256x256")) {
            image = userData.get("picture").getAsJsonObject().get("url_256x256").getAsString();
        }
        int groupId = 0;
        String groupName = null;
        if (userData.has("group") && !userData.get("group").isJsonNull()
                && userData.get("group").getAsJsonObject().has("data")) {
            JsonObject group = userData.get("group").getAsJsonObject();
            JsonObject groupData = group.get("data").getAsJsonObject();
            groupId = groupData.get("id").getAsInt();
            groupName = groupData.get("name").getAsString();
        }

        // new Gson() carries none of the adapters set up in this package, so nested types are
        // mapped by Gson's defaults. The four setters below then overwrite whatever that mapping
        // produced.
        AgendaCrewUsers agendaCrewUsers = new Gson().fromJson(json, typeOfT);

        agendaCrewUsers.setImage(image);
        agendaCrewUsers.setFullName(fullName);
        agendaCrewUsers.setGroupId(groupId);
        agendaCrewUsers.setGroupName(groupName);

        return agendaCrewUsers;
    }
}
