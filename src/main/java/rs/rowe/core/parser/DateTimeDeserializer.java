/*
 * Turns one JSON value into a Joda DateTime, and parse is shared with DateDeserializer. Null and
 * blank input give null; unparseable text raises JsonParseException.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;

/**
 * Reads the API's date strings into Joda DateTimes, in the same forms as DateDeserializer.
 */
public class DateTimeDeserializer implements JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parse(json);
    }

    static DateTime parse(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        // getAsString fails on a JSON object, before the blank check is reached.
        String text = json.getAsString().trim();
        if (text.isEmpty()) return null;
        // withOffsetParsed keeps the offset written in the text, e.g. +01:00, as the result's zone
        // instead of converting to the default zone.
        try {
            // "2024-03-12 07:30:00" is read as "2024-03-12T07:30:00".
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text.replace(' ', 'T'));
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Not a date: " + text, e);
        }
    }
}
