/*
 * Holds a list of S&C groups as a session structure. Groups are added by initNewGroup or by
 * fromJson and are saved as an items array through each group's toJsonObject. Posting produces an
 * array with one element per group, in list order.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;

public class SCStructureViewModel extends StructureViewModel implements Serializable {

    private List<SCGroupViewModel> items = new ArrayList<>();

    public List<SCGroupViewModel> getItems() {
        return items;
    }

    public void setItems(List<SCGroupViewModel> items) {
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
        // Empty means no groups at all. Because hasPieces always returns true, only this check
        // reflects whether any group exists.
        return items == null || items.size() == 0;
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (SCGroupViewModel item : items) {
            array.add(item.toJsonObject());
        }
        object.add("items", array);
        return object;
    }

    public static SCStructureViewModel fromJson(JsonObject o) {
        SCStructureViewModel model = new SCStructureViewModel();
        JsonArray items = o.get("items").getAsJsonArray();
        for (JsonElement element : items) {
            SCGroupViewModel item = SCGroupViewModel.fromJson(element.getAsJsonObject());
            model.getItems().add(item);
        }
        return model;
    }

    public SCGroupViewModel initNewGroup() {
        // The new group is appended before it is returned, so the caller fills it in place and it
        // is already part of items.
        SCGroupViewModel group = new SCGroupViewModel();
        items.add(group);
        return group;
    }

    @Override
    public JsonElement toPostJson(CreateSessionModel parent) {
        JsonArray array = new JsonArray();
        for(SCGroupViewModel groupViewModel : items) {
            // Each group receives the session type taken from the parent, not the parent itself.
            array.add(groupViewModel.toPostJson(parent.getSessionType()));
        }
        return array;
    }
}
