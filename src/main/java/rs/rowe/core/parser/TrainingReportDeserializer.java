/*
 * Parses a TrainingScoreReport through GenericDeserializer, giving it DateTimeDeserializer for
 * DateTime fields and a hand-written deserializer for the List<TrainingLoadYear> field. In the
 * JSON that list is an object keyed by year, and each year is an object keyed by item number. The
 * nested deserializer flattens both levels into lists and turns the keys into integers. Each item
 * is read by a separate Gson that has only Date and DateTime deserializers.
 */
package rs.rowe.core.parser;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadItem;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadItemContainer;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadYear;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;

public class TrainingReportDeserializer extends GenericDeserializer<TrainingScoreReport> {

    @Override
    public TrainingScoreReport deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return super.deserialize(json, typeOfT, context);
    }

    public TrainingReportDeserializer() {
        super(
            new GenericTypeAdapter(
                DateTime.class,
                new DateTimeDeserializer()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<TrainingLoadYear>>() {}.getType(),
                new TrainingLoadYearDeserializer()
            )
        );
    }

    private static class TrainingLoadYearDeserializer extends GenericDeserializer<List<TrainingLoadYear>> {

        @Override
        public List<TrainingLoadYear> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final List<TrainingLoadYear> trainingLoadYears = new ArrayList<>();

            // A null, a JSON null, an array or a primitive yields an empty list rather than an
            // error.
            if (json != null && !json.isJsonNull() && json.isJsonObject()) {
                Set<String> keys = json.getAsJsonObject().keySet();

                // Years follow the JsonObject's key order, which is the order in the JSON text, so
                // they are not sorted. For example, {"2021":{},"2020":{}} yields 2021 first, then
                // 2020.
                for (String key : keys) {
                    // Each year's value must be an object; otherwise getAsJsonObject throws
                    // IllegalStateException.
                    JsonObject yearObject = json.getAsJsonObject().get(key).getAsJsonObject();

                    TrainingLoadYear trainingLoadYear = new TrainingLoadYear();
                    // Keys must be decimal integers, so "2021" becomes 2021. A non-numeric key
                    // throws NumberFormatException, which is not a JsonParseException.
                    trainingLoadYear.setYear(Integer.parseInt(key));

                    List<TrainingLoadItemContainer> items = new ArrayList<>();

                    Set<String> itemKeys = yearObject.keySet();

                    for (String itemKey : itemKeys) {
                        // A new builder and Gson are created for every item. Items therefore see
                        // only these two adapters, not the outer context or the report-level ones.
                        final GsonBuilder gson = new GsonBuilder();
                        gson.registerTypeAdapter(Date.class, new DateDeserializer());
                        gson.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());

                        TrainingLoadItem item = gson.create().fromJson(yearObject.get(itemKey), TrainingLoadItem.class);

                        TrainingLoadItemContainer itemContainer = new TrainingLoadItemContainer();
                        itemContainer.setItem(item);
                        // The item's JSON key becomes its number, so "3" becomes 3; order is again
                        // the JSON key order.
                        itemContainer.setItemNumber(Integer.parseInt(itemKey));

                        items.add(itemContainer);
                    }

                    trainingLoadYear.setItems(items);

                    trainingLoadYears.add(trainingLoadYear);
                }
            }

            return trainingLoadYears;
        }

    }

}
