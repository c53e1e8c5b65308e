/*
 * Parses a list of EnduranceReport where each report's sessions arrive as a JSON object keyed by
 * session, not as an array. The constructor nests a GenericDeserializer for the report with an
 * anonymous one for List<EnduranceSession>. That one builds its own Gson with two map-to-list
 * adapters, for heart-rate zones and intensities, and returns the sessions it keeps.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceHrZone;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceSession;
import rs.rowe.coremodels.model.realm.session.Intensity;

public class EnduranceReportDeserializer extends GenericDeserializer<List<EnduranceReport>> {

    public EnduranceReportDeserializer() {
        super(new GenericTypeAdapter(EnduranceReport.class, new GenericDeserializer(
                new GenericTypeAdapter(new TypeToken<List<EnduranceSession>>() {
                }.getType(), new GenericDeserializer() {
                    @Override
                    public List<EnduranceSession> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        List<EnduranceSession> sessions = new ArrayList<>();

                        GsonBuilder gsonBuilder = new GsonBuilder();

                        gsonBuilder.registerTypeAdapter(new TypeToken<List<EnduranceHrZone>>() {
                        }.getType(), (JsonDeserializer<List<EnduranceHrZone>>) (hrZonesJson, hrZonesType, hrZonesContext) -> {
                            List<EnduranceHrZone> hrZones = new ArrayList<>();
                            hrZonesJson.getAsJsonObject().keySet().forEach(k -> {
                                JsonElement value = hrZonesJson.getAsJsonObject().get(k);
                                EnduranceHrZone zone = new EnduranceHrZone();
                                zone.setId(Integer.parseInt(k));
                                zone.setValue(value.getAsFloat());
                                hrZones.add(zone);
                            });
                            return hrZones;
                        });

                        gsonBuilder.registerTypeAdapter(new TypeToken<List<Intensity>>() {
                        }.getType(), (JsonDeserializer<List<Intensity>>) (intensitiesJson, intensitiesType, intensitiesContext) -> {
                            List<Intensity> intensities = new ArrayList<>();
                            intensitiesJson.getAsJsonObject().keySet().forEach(k -> {
                                JsonElement value = intensitiesJson.getAsJsonObject().get(k);
                                Intensity intensity = new Gson().fromJson(value, Intensity.class);
                                intensities.add(intensity);
                            });
                            return intensities;
                        });
                        Gson gson = gsonBuilder.create();

                        // Each key of the sessions object holds one session; the Gson built above
                        // supplies the zone and intensity lists inside it.
                        for (String s : json.getAsJsonObject().keySet()) {
                            EnduranceSession session = gson.fromJson(json.getAsJsonObject().get(s), EnduranceSession.class);
                            // Sessions with id 6 are left out of the result; for example, ids 1, 6
                            // and 7 yield two sessions.
                            if (session.getId() != 6) {
                                sessions.add(session);
                            }
                        }

                        return sessions;
                    }
                }))));
    }
}
