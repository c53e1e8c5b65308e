/*
 * Reads an ergstick chart file, a JSON array of chart objects, into an ErgstickFile. The
 * deserialize override does not call the base. Instead it builds a Gson with its own point
 * adapter, maps each array element to an ErgstickChartModel and replaces the model's name with
 * ErgstickChartType.fromString of the raw "name" string. The constructor's pairs give a separate
 * list-of-points parser that skips malformed points instead of defaulting them.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartModel;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartPoint;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartType;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;

public class ErgstickChartFileJsonDeserializer extends GenericDeserializer<ErgstickFile> {

    public ErgstickChartFileJsonDeserializer() {
        // Pairs List<ErgstickChartModel> with a GenericDeserializer that in turn pairs
        // List<ErgstickChartPoint> with the anonymous parser below.
        super(
                new GenericTypeAdapter(new TypeToken<List<ErgstickChartModel>>() {
                }.getType(), new GenericDeserializer<>(
                        new GenericTypeAdapter(new TypeToken<List<ErgstickChartPoint>>() {
                        }.getType(), new GenericDeserializer<List<ErgstickChartPoint>>() {
                            @Override
                            public List<ErgstickChartPoint> deserialize(JsonElement json,
                                                                        Type typeOfT,
                                                                        JsonDeserializationContext context) throws JsonParseException {
                                List<ErgstickChartPoint> points = new ArrayList<>();

                                // Input that is not an array yields an empty list rather than an
                                // error.
                                if (json.isJsonArray()) {
                                    for (JsonElement jsonElement : json.getAsJsonArray()) {
                                        if (jsonElement.isJsonArray()) {
                                            // Only two-element arrays become points:
                                            // [[1,2],[3],[4,5]] yields (1,2) and (4,5), and the
                                            // [3] entry is skipped.
                                            if (jsonElement.getAsJsonArray().size() == 2) {
                                                ErgstickChartPoint chartPoint = new ErgstickChartPoint();
                                                chartPoint.setX(jsonElement.getAsJsonArray().get(0).getAsFloat());
                                                chartPoint.setY(jsonElement.getAsJsonArray().get(1).getAsFloat());
                                                points.add(chartPoint);
                                            }
                                        }
                                    }
                                }

                                return points;
                            }
                        }))));
    }

    @Override
    public ErgstickFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The top level must be an array; anything else makes getAsJsonArray throw
        // IllegalStateException.
        JsonArray array = json.getAsJsonArray();
        ErgstickFile file = new ErgstickFile();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ErgstickChartPoint.class, new JsonDeserializer<ErgstickChartPoint>() {
            @Override
            public ErgstickChartPoint deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
                // This adapter works per point. A malformed element such as [3] becomes an empty
                // ErgstickChartPoint instead of being dropped, so lists parsed here keep their
                // length.
                if (jsonElement.isJsonArray()) {
                    if (jsonElement.getAsJsonArray().size() == 2) {
                        ErgstickChartPoint chartPoint = new ErgstickChartPoint();
                        chartPoint.setX(jsonElement.getAsJsonArray().get(0).getAsFloat());
                        chartPoint.setY(jsonElement.getAsJsonArray().get(1).getAsFloat());
                        return chartPoint;
                    }
                }
                return new ErgstickChartPoint();
            }
        });
        // The list is set before the loop because getCharts() is appended to in place; an empty
        // input array leaves it empty.
        file.setCharts(new ArrayList<>());
        for (JsonElement jsonElement : array) {
            // The Gson is rebuilt from the same builder on each pass, so every element is parsed
            // with the same adapters.
            Gson gson = gsonBuilder.create();
            ErgstickChartModel chartModel = gson.fromJson(jsonElement, ErgstickChartModel.class);
            // Each element must be an object with a string "name"; without it, get returns null
            // and the call throws NullPointerException.
            chartModel.setName(ErgstickChartType.fromString(jsonElement.getAsJsonObject().get("name").getAsString()));
            file.getCharts().add(chartModel);
        }

        return file;
    }
}
