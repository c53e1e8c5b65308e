/*
 * Parses a GPS chart file through the generic base, which is given one extra adapter for
 * List<GpsChartPosition> defined inline. That adapter reads the JSON as an object whose values are
 * positions and ignores the keys. Each value is mapped to a GpsChartPosition in the object's entry
 * order, so {"a":{...},"b":{...}} becomes a two-element list.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartPosition;

public class GpsChartFileJsonDeserializer extends GenericDeserializer<GpsChartFile> {

    public GpsChartFileJsonDeserializer() {
        super(new GenericTypeAdapter(new TypeToken<List<GpsChartPosition>>() {
                }.getType(),
                new GenericDeserializer<List<GpsChartPosition>>() {
                    @Override
                    public List<GpsChartPosition> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                        List<GpsChartPosition> positions = new ArrayList<>();


                        // A plain Gson with no custom adapters maps each position, so only default
                        // field-name mapping applies to GpsChartPosition.
                        Gson gson = new Gson();
                        // Any input that is not an object, such as an array or a null literal,
                        // yields null instead of a list. An empty object yields an empty list.
                        if (json.isJsonObject()) {
                                Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
                                for (Map.Entry<String, JsonElement> entry : entries) {

                                    GpsChartPosition position = gson.fromJson(entry.getValue(),GpsChartPosition.class);
                                    positions.add(position);
                                }
                        } else {
                            // Something went wrong
                            return null;
                        }
                        return positions;
                    }
                })
        );
    }

    @Override
    public GpsChartFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // No extra processing is done; the base result is returned as is.
        GpsChartFile gpsChartFile = super.deserialize(json, typeOfT, context);
        return gpsChartFile;
    }
}
