/*
 * Reads a JSON object whose keys are day strings in yyyy-MM-dd form and whose values are daily
 * records, and returns one DailyData per key. Each value goes through a local Gson holding the
 * nested DailyDataDeserializer. The key is then parsed with Joda-Time and set as the record's
 * date.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;
import rs.rowe.coremodels.dtos.monitoring.charts.DailyData;

public class DailyResultsDeserializer extends GenericDeserializer<List<DailyData>> {

    public DailyResultsDeserializer() {
        super();
    }

    @Override
    public List<DailyData> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The base is given no pairs; all work is done by the Gson built here, not by the outer
        // context.
        List<DailyData> list = new ArrayList<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DailyData.class, new DailyDataDeserializer());
        Gson gson = gsonBuilder.create();

        JsonObject object = json.getAsJsonObject();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");

        // Order follows the object's key order; for example, two keys give a two-element list,
        // each record dated from its own key. A key that does not match the pattern makes
        // DateTime.parse throw IllegalArgumentException.
        for (String key : object.keySet()) {
            DailyData dailyData = gson.fromJson(object.get(key), DailyData.class);
            dailyData.setDate(DateTime.parse(key, formatter));
            list.add(dailyData);
        }

        return list;
    }

    /**
     * Supplies the pairs for the list types and the Hydration type inside a DailyData, each
     * handled by a plain GenericDeserializer.
     */
    static class DailyDataDeserializer extends GenericDeserializer<DailyData> {

        public DailyDataDeserializer() {
            super(
                    new GenericTypeAdapter(new TypeToken<List<LowSleepQualityType>>() {
                    }.getType(), new GenericDeserializer()),
                    new GenericTypeAdapter(new TypeToken<List<LowPercivedShapeType>>() {
                    }.getType(), new GenericDeserializer()),
                    new GenericTypeAdapter(new TypeToken<List<HealthAdditionalType>>() {
                    }.getType(), new GenericDeserializer()),
                    new GenericTypeAdapter(new TypeToken<Hydration>() {
                    }.getType(), new GenericDeserializer())
            );
        }
    }

}
