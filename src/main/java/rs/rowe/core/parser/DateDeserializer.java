package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the API's date strings into Dates: a date ("2024-03-12") or a date and time
 * ("2024-03-12T07:30:00" or "2024-03-12 07:30:00", optionally with fractions and a zone). A time
 * without a zone is local time. An empty string or null gives null.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        DateTime dateTime = DateTimeDeserializer.parse(json);
        return dateTime == null ? null : dateTime.toDate();
    }
}
