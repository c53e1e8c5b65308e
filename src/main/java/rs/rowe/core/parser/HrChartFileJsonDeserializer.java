/*
 * Parses an HR chart file through the generic base, giving it an adapter for List<HrFilePosition>.
 * That adapter reads a JSON array of pairs, each holding a time and a value, and turns every pair
 * into an HrFilePosition in array order.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrFilePosition;

public class HrChartFileJsonDeserializer extends GenericDeserializer<HrChartFile> {

    public HrChartFileJsonDeserializer() {
        super(new GenericTypeAdapter(new TypeToken<List<HrFilePosition>>() {
                }.getType(),
                new GenericDeserializer<List<HrFilePosition>>() {
                    @Override
                    public List<HrFilePosition> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

                        List<HrFilePosition> hrFilePositions = new ArrayList<>();
                        // Any input that is not an array yields null instead of a list. An empty
                        // array yields an empty list.
                        if (json.isJsonArray()) {
                            JsonArray dataArray = json.getAsJsonArray();
                            for (JsonElement element : dataArray) {

                                // Every element must itself be an array with at least two
                                // integer-convertible entries: index 0 is the time and index 1 the
                                // value. For example, [[0,92],[5,95]] gives the positions (0,92)
                                // and (5,95), and any entries after index 1 are ignored.
                                JsonArray valueArray = element.getAsJsonArray();

                                int time = valueArray.get(0).getAsInt();
                                int value = valueArray.get(1).getAsInt();
                                HrFilePosition pos = new HrFilePosition(time, value);
                                hrFilePositions.add(pos);
                            }

                        } else {
                            // Something went wrong
                            return null;
                        }

                        return hrFilePositions;
                    }
                })
        );
    }

    @Override
    public HrChartFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // No extra processing is done; the base result is returned unchanged.
        HrChartFile hrChartFile = super.deserialize(json, typeOfT, context);
        return hrChartFile;
    }
}
