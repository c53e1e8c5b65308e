/*
 * Turns a metadata response into MonitoringMetadata. Four lookup tables (ill, injured, sleep and
 * shape types) sit under data.<name>.data, each an object whose keys are numeric ids and whose
 * values are labels. Each table becomes a RealmList of MonitoringItem, and sleep_limit and
 * shape_limit are read as ints. The method returns null unless both the root and data are objects.
 * Inside data, all four tables and both limits are required.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringItem;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;

public class MonitoringMetadataDeserializer implements JsonDeserializer<MonitoringMetadata> {


    @Override
    public MonitoringMetadata deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            if (json.getAsJsonObject().has("data")) {
                JsonElement data = json.getAsJsonObject().get("data");
                if (data.isJsonObject()) {

                    MonitoringMetadata monitoringMetadata = new MonitoringMetadata();

                    JsonObject rootData = data.getAsJsonObject();


                    // Keys must parse as int and values must be primitives. For example,
                    // {"1":"A","2":"B"} gives the items (1,"A") and (2,"B") in the object's entry
                    // order.
                    JsonObject ill_types_osbject = rootData.get("ill_types").getAsJsonObject().get("data").getAsJsonObject();
                    // A RealmList built with the no-argument constructor is unmanaged, so it is
                    // filled here without any Realm instance.
                    RealmList<MonitoringItem> ill_types = new RealmList<>();
                    for (Map.Entry<String, JsonElement> currentType : ill_types_osbject.entrySet()) {
                        ill_types.add(new MonitoringItem(Integer.parseInt(currentType.getKey()), currentType.getValue().getAsString()));
                    }
                    monitoringMetadata.setIllTypes(ill_types);


                    JsonObject injured_types_object = rootData.get("injured_types").getAsJsonObject().get("data").getAsJsonObject();
                    RealmList<MonitoringItem> injured_types = new RealmList<>();
                    for (Map.Entry<String, JsonElement> currentType : injured_types_object.entrySet()) {
                        injured_types.add(new MonitoringItem(Integer.parseInt(currentType.getKey()), currentType.getValue().getAsString()));
                    }
                    monitoringMetadata.setInjuredTypes(injured_types);


                    // The sleep and shape tables follow the same id-to-label rule as the two
                    // tables above.
                    JsonObject sleep_types_object = rootData.get("sleep_types").getAsJsonObject().get("data").getAsJsonObject();
                    RealmList<MonitoringItem> sleep_types = new RealmList<>();
                    for (Map.Entry<String, JsonElement> currentType : sleep_types_object.entrySet()) {
                        sleep_types.add(new MonitoringItem(Integer.parseInt(currentType.getKey()), currentType.getValue().getAsString()));
                    }
                    monitoringMetadata.setSleepTypes(sleep_types);


                    JsonObject shape_types_object = rootData.get("shape_types").getAsJsonObject().get("data").getAsJsonObject();
                    RealmList<MonitoringItem> shape_types = new RealmList<>();
                    for (Map.Entry<String, JsonElement> mapElem : shape_types_object.entrySet()) {
                        shape_types.add(new MonitoringItem(Integer.parseInt(mapElem.getKey()), mapElem.getValue().getAsString()));
                    }
                    monitoringMetadata.setShapeTypes(shape_types);

                    // Both limits are required and must convert to int.
                    monitoringMetadata.setSleepLimit(rootData.get("sleep_limit").getAsInt());
                    monitoringMetadata.setShapeLimit(rootData.get("shape_limit").getAsInt());


                    return monitoringMetadata;
                }
            }
        }

        // A wrong outer shape returns null instead of throwing, so callers must check the result
        // for null.
        return null;
    }

}
