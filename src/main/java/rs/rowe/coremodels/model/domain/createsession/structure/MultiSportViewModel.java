/*
 * Combines several sport items, each with its own structure, into one session structure. It is
 * always treated as non-empty and as having pieces, and clearAll leaves the items untouched.
 * Saving goes through each item's toJsonObject under an items array, while posting flattens every
 * item's posted parts into one array.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;

public class MultiSportViewModel extends StructureViewModel implements Serializable {

    private List<MultiSportItemViewModel> items = new ArrayList<>();

    public List<MultiSportItemViewModel> getItems() {
        return items;
    }

    public void setItems(List<MultiSportItemViewModel> items) {
        this.items = items;
    }

    @Override
    public void clearAll() {

    }

    @Override
    public boolean hasPieces() {
        return true;
    }

    @Override
    public boolean isEmptyModel() {
        return false;
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (MultiSportItemViewModel item : items) {
            array.add(item.toJsonObject());
        }
        object.add("items", array);
        return object;
    }

    /**
     * The items key must exist; without it get returns null and getAsJsonArray throws.
     */
    public static MultiSportViewModel fromJson(JsonObject o) {
        MultiSportViewModel model = new MultiSportViewModel();
        JsonArray items = o.get("items").getAsJsonArray();
        for (JsonElement element : items) {
            MultiSportItemViewModel item = MultiSportItemViewModel.fromJson(element.getAsJsonObject());
            model.getItems().add(item);
        }
        return model;
    }

    @Override
    public JsonElement toPostJson(CreateSessionModel sessionType) {
        JsonArray array = new JsonArray();
        for (MultiSportItemViewModel item : items) {
            // Each item posts its part (an S&C item, one part per group) under the item's own sport.
            JsonElement json = item.getStructure().toPostJson(sessionType);
            // A structure may post a single object or an array, and both are normalised to a list
            // of parts. For example, an S&C item with two groups gives two parts and a single
            // piece gives one.
            JsonArray parts = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
            if (!json.isJsonArray()) parts.add(json);
            for (JsonElement part : parts) {
                // Overwrites any sport set by the nested structure; each part must be a JSON
                // object or getAsJsonObject throws.
                part.getAsJsonObject().addProperty("sport", item.getType().getId());
                array.add(part);
            }
        }

        return array;
    }
}
