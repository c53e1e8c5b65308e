/*
 * Holds an ordered list of single pieces, each with its own time, distance, split and rest, as one
 * variable session structure. Saving wraps each piece's own JSON in an items array. Posting sends
 * the parent's totals at the outer level, with one nested piece per list entry.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.utility.utils.TimeUtils;

public class VariablePieceStructureViewModel extends StructureViewModel implements Serializable {

    private List<SinglePieceStructureViewModel> items = new ArrayList<>();

    public List<SinglePieceStructureViewModel> getItems() {
        return items;
    }

    public void setItems(List<SinglePieceStructureViewModel> items) {
        this.items = items;
    }

    @Override
    public void clearAll() {

    }

    @Override
    public boolean hasPieces() {
        return items.size() > 0;
    }

    @Override
    public boolean isEmptyModel() {
        // Treats a null list like an empty one; otherwise this is the exact negation of hasPieces.
        return items == null || items.size() == 0;
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (SinglePieceStructureViewModel item : items) {
            array.add(item.toJsonObject());
        }
        object.add("items", array);
        return object;
    }

    public static VariablePieceStructureViewModel fromJson(JsonObject o) {
        VariablePieceStructureViewModel model = new VariablePieceStructureViewModel();
        JsonArray items = o.get("items").getAsJsonArray();
        for (JsonElement element : items) {
            SinglePieceStructureViewModel item = SinglePieceStructureViewModel.fromJson(element.getAsJsonObject());
            model.getItems().add(item);
        }
        return model;
    }

    @Override
    public JsonElement toPostJson(CreateSessionModel parent) {
        JsonObject object = new JsonObject();
        // Totals come from the parent session, with time converted by TimeUtils.HMMtoSeconds. Rest
        // is fixed at 0 at this level, and the per-piece rests go into pieces.
        object.addProperty("planned_time", TimeUtils.HMMtoSeconds(parent.getTotalTime()));
        object.addProperty("planned_distance", parent.getTotalDistance());
        object.addProperty("rest", 0);
        object.addProperty("sport", parent.getSessionType().getId());

        JsonArray array = new JsonArray();
        object.addProperty("piece_structure", 3);
        // Pieces keep list order, so three items give three entries. Unlike
        // SinglePieceStructureViewModel, a null rest is posted here as JSON null.
        for (SinglePieceStructureViewModel item : items) {
            JsonObject piece = new JsonObject();
            // Each nested piece is tagged with piece_structure 1, the value
            // SinglePieceStructureViewModel posts, while the outer object carries 3.
            piece.addProperty("piece_structure", 1);
            piece.addProperty("planned_time", item.getTime());
            piece.addProperty("rest", item.getRest());
            piece.addProperty("planned_distance", item.getDistance());
            piece.addProperty("split_length", item.getSplitLength());
            piece.addProperty("type_of_split_length", 1);
            array.add(piece);
        }
        object.add("pieces", array);

        return object;
    }
}
