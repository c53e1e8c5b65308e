/*
 * Builds an HrDistributionTrainingPerformanceReportRoot by hand from two parts of data.
 * data.training_performance maps year keys to maps of month-or-week keys to group objects.
 * data.hr_zones.data holds the zone metadata list. Each group is mapped with a plain Gson, tagged
 * with its numeric key and added to its year, and each year is appended to the report. If the root
 * or data is not an object, the result is still a non-null report with an empty year list and no
 * zones.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceGroup;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceYear;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;

public class HrDistributionTrainingPerformanceDeserializer implements JsonDeserializer<HrDistributionTrainingPerformanceReportRoot> {

    @Override
    public HrDistributionTrainingPerformanceReportRoot deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        HrDistributionTrainingPerformanceReportRoot report = new HrDistributionTrainingPerformanceReportRoot();
        HrDistributionTrainingPerformanceReport performanceReport = new HrDistributionTrainingPerformanceReport();
        // The year list is started empty so it is non-null even when training_performance is
        // missing.
        performanceReport.setYears(new ArrayList<HrDistributionTrainingPerformanceYear>());
        if (json.isJsonObject()) {
            if (json.getAsJsonObject().has("data")) {
                JsonElement data = json.getAsJsonObject().get("data");
                if (data.isJsonObject()) {


                    if (data.getAsJsonObject().has("training_performance")) {
                        JsonObject groups_by_year = data.getAsJsonObject().get("training_performance").getAsJsonObject();
                        Set<String> strings = groups_by_year.keySet();
                        for (String year_key : strings) {
                            HrDistributionTrainingPerformanceYear hrDistributionTrainingPerformance = new HrDistributionTrainingPerformanceYear();
                            // Year keys must be decimal integer strings, because Integer.parseInt
                            // throws NumberFormatException on anything else.
                            hrDistributionTrainingPerformance.setYear(Integer.parseInt(year_key));
                            hrDistributionTrainingPerformance.setGroups(new ArrayList<HrDistributionTrainingPerformanceGroup>());

                            // Each year's value must be an object of month-or-week keys. Its key
                            // order decides the order of the groups.
                            JsonObject groups_by_month_week = groups_by_year.get(year_key).getAsJsonObject();
                            Set<String> monthWeekKeys = groups_by_month_week.keySet();
                            for (String month_week_key : monthWeekKeys) {
                                JsonElement group = groups_by_month_week.get(month_week_key);
                                // A fresh Gson with default mapping fills the group's fields. The
                                // month-or-week number is not inside the group object, so it is
                                // set from the key afterwards. For example, a key "12" becomes 12.
                                HrDistributionTrainingPerformanceGroup performanceGroup = new Gson().fromJson(group, HrDistributionTrainingPerformanceGroup.class);
                                performanceGroup.setMonthOrWeek(Integer.parseInt(month_week_key));
                                hrDistributionTrainingPerformance.getGroups().add(performanceGroup);

                            }

                            performanceReport.getYears().add(hrDistributionTrainingPerformance);
                        }

                    }


                    if (data.getAsJsonObject().has("hr_zones")) {
                        // hr_zones must be an object. Its data member is expected to be an array
                        // of zone objects.
                        JsonElement hr_zones = data.getAsJsonObject().get("hr_zones").getAsJsonObject().get("data");
                        List<HrZoneMeta> list = new Gson().fromJson(hr_zones, new TypeToken<List<HrZoneMeta>>() {
                        }.getType());
                        report.setHrZones(list);
                    }

                }
            }
        }

        // Set outside every branch, so the report always carries a training performance object,
        // possibly with no years.
        report.setTrainingPerformance(performanceReport);

        return report;
    }
}
