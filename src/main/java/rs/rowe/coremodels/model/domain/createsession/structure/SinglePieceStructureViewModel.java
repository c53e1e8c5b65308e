/*
 * Models a single piece with optional time, distance, split length and rest strings. It saves to
 * and restores from a compact JSON object that leaves out null fields, and posts a body with one
 * entry in pieces. VariablePieceStructureViewModel reuses it for each piece of a variable
 * structure.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;

public class SinglePieceStructureViewModel extends StructureViewModel implements Serializable {

    private String time;
    private String distance;
    private String splitLength;
    private String rest;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(String splitLength) {
        this.splitLength = splitLength;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    @Override
    public void clearAll() {
        time = null;
        distance = null;
        splitLength = null;
        rest = null;
    }

    @Override
    public boolean isEmptyModel() {
        // Empty only when all four fields are null, whereas hasPieces ignores rest, so a model
        // holding only rest is neither empty nor has pieces.
        return time == null && distance == null && splitLength == null && rest == null;
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        // Skipping null fields keeps fromJson symmetric: any key written here holds a string, so
        // getAsString succeeds on reload.
        if (time != null) {
            object.addProperty("time", this.time);
        }
        if (distance != null) {
            object.addProperty("distance", distance);
        }
        if (splitLength != null) {
            object.addProperty("splitLength", splitLength);
        }
        if (rest != null) {
            object.addProperty("rest", rest);
        }
        return object;
    }

    public static SinglePieceStructureViewModel fromJson(JsonObject o) {
        // A missing key gives null; a key that is present with JSON null makes getAsString throw.
        String time = (o.has("time")) ? o.get("time").getAsString() : null;
        String distance = (o.has("distance")) ? o.get("distance").getAsString() : null;
        String splitLength = (o.has("splitLength")) ? o.get("splitLength").getAsString() : null;
        String rest = (o.has("rest")) ? o.get("rest").getAsString() : null;

        SinglePieceStructureViewModel model = new SinglePieceStructureViewModel();
        model.setSplitLength(splitLength);
        model.setTime(time);
        model.setDistance(distance);
        model.setRest(rest);

        return model;
    }

    @Override
    public JsonElement toPostJson(CreateSessionModel parent) {
        JsonObject object = new JsonObject();
        // This class always posts piece_structure 1, and its piece always carries
        // type_of_split_length 1.
        object.addProperty("piece_structure", 1);
        // When this structure is posted through MultiSportViewModel, that class overwrites this
        // sport with the item's own.
        object.addProperty("sport", parent.getSessionType().getId());

        JsonArray array = new JsonArray();
        JsonObject piece = new JsonObject();
        // Unset time, distance and split length are posted as JSON null, while a null rest is left
        // out entirely.
        piece.addProperty("planned_time", time);
        piece.addProperty("planned_distance", distance);
        piece.addProperty("split_length", splitLength);
        if(rest != null) {
            piece.addProperty("rest", rest);
        }
        piece.addProperty("type_of_split_length", 1);
        array.add(piece);
        object.add("pieces", array);

        return object;
    }

    @Override
    public boolean hasPieces() {
        return distance != null || time != null || splitLength != null;
    }
}
