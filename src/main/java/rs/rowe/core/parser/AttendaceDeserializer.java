/*
 * Parses an attendance with the base deserializer, then sets its id and name from the nested
 * data.attendance object.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.Attendance;

public class AttendaceDeserializer extends GenericDeserializer<Attendance> {
    @Override
    public Attendance deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The base result comes first so that the two setters below overwrite whatever it assigned
        // to id and name.
        Attendance attendance = super.deserialize(json, typeOfT, context);

        // data, data.attendance and its id and name are all required; any missing key ends in a
        // NullPointerException.
        JsonObject attendanceData = json.getAsJsonObject().get("data").getAsJsonObject();
        int attendanceId = attendanceData.get("attendance").getAsJsonObject().get("id").getAsInt();
        String attendanceName = attendanceData.get("attendance").getAsJsonObject().get("name")
                .getAsString();

        attendance.setId(attendanceId);
        attendance.setName(attendanceName);

        return attendance;
    }
}
