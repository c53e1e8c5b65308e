/*
 * Parses ChartStats through the generic base, supplying adapters for List<DailyData> (backed by
 * DailyResultsDeserializer), Hydration and TrafficLightStatusItem. It then sets two things by
 * hand. The first is the athlete_entered_monitoring flag taken from today's entry in the daily
 * map, found under data.daily or else directly under daily. The second is a type tag on each
 * traffic light item that is present. Because today's key comes from the current clock, the same
 * JSON can set the flag on one day and not on another.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.DailyData;
import rs.rowe.coremodels.dtos.monitoring.charts.ETrafficLightItemType;
import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightStatusItem;

public class HealthChartStatDeserializer extends GenericDeserializer<ChartStats> {

    public HealthChartStatDeserializer() {
        super(new GenericTypeAdapter(new TypeToken<List<DailyData>>() {
                }.getType(),
                new DailyResultsDeserializer()),
                new GenericTypeAdapter(Hydration.class,
                        new GenericDeserializer<Hydration>()),
                new GenericTypeAdapter(TrafficLightStatusItem.class,
                        new GenericDeserializer<TrafficLightStatusItem>()));

    }

    @Override
    public ChartStats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Everything after this line only adds to or adjusts the object the base returns.
        ChartStats r = super.deserialize(json, typeOfT, context);

        // today's date is the key of today's entry in the daily map
        DateTimeFormatter dtf = DateTimeFormat.forPattern("YYYY-MM-dd");
        // DateTime.now uses the default time zone, so the key is the local calendar date, printed
        // as a four-digit year and two-digit month and day joined by hyphens.
        DateTime dt = DateTime.now();
        String dr = dtf.print(dt);

        JsonObject dailyRoot = null;
        // data.daily is checked first. If data exists but has no daily, the top-level daily is
        // tried. If data is present, it must be an object for this check to succeed.
        if (json.getAsJsonObject().has("data") && json.getAsJsonObject().get("data").getAsJsonObject().has("daily")) {
            dailyRoot = json.getAsJsonObject().get("data").getAsJsonObject().get("daily").getAsJsonObject();
        } else if (json.getAsJsonObject().has("daily")) {
            dailyRoot = json.getAsJsonObject().get("daily").getAsJsonObject();
        }


        if (dailyRoot != null) {
            JsonElement daily = dailyRoot.get(dr);
            // With no entry for today, the flag is left as the base set it. An entry that exists
            // must contain a boolean athlete_entered_monitoring.
            if (daily != null) {
                boolean athlete_entered_monitoring = daily.getAsJsonObject().get("athlete_entered_monitoring").getAsBoolean();
                r.setAthleteEnteredMonitoring(athlete_entered_monitoring);
            }
        }

        // Each non-null item is tagged with the ETrafficLightItemType matching its getter, for
        // example getWakingHr gets WHR and getWeight gets BODY_MASS. Null items stay null and are
        // not created.
        if (r.getTrafficLights() != null) {
            if (r.getTrafficLights().getWakingHr() != null) {
                r.getTrafficLights().getWakingHr().setType(ETrafficLightItemType.WHR);
            }
            if (r.getTrafficLights().getStandingHrBetweenWakingHr() != null) {
                r.getTrafficLights().getStandingHrBetweenWakingHr().setType(ETrafficLightItemType.SHR);
            }
            if (r.getTrafficLights().getWeight() != null) {
                r.getTrafficLights().getWeight().setType(ETrafficLightItemType.BODY_MASS);
            }

            if (r.getTrafficLights().getTemperature() != null) {
                r.getTrafficLights().getTemperature().setType(ETrafficLightItemType.TEMPERATURE);
            }

            if (r.getTrafficLights().getPercivedShape() != null) {
                r.getTrafficLights().getPercivedShape().setType(ETrafficLightItemType.SHAPE);
            }

            if (r.getTrafficLights().getHydration() != null) {
                r.getTrafficLights().getHydration().setType(ETrafficLightItemType.HYDRATION);
            }

            if (r.getTrafficLights().getTodayTraining() != null) {
                r.getTrafficLights().getTodayTraining().setType(ETrafficLightItemType.TRAINING_QUALITY);
            }
        }


        return r;
    }

}
