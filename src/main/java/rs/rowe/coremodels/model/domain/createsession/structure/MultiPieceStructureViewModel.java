/*
 * Describes a piece structure made of one repeated piece: its time, distance, split length and
 * rest, plus a repetition count, all held as strings. toJsonObject and fromJson save and restore
 * the fields by leaving out absent keys and detecting them on reload. toPostJson builds the
 * request body from these fields and from totals taken from the parent CreateSessionModel.
 * clearAll, isEmptyModel and hasPieces implement the StructureViewModel checks.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.utility.utils.TimeUtils;

public class MultiPieceStructureViewModel extends StructureViewModel implements Serializable {

    private String time;
    private String distance;
    private String splitLength;
    private String repetition;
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

    public String getRepetition() {
        return repetition;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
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
        repetition = null;
        rest = null;
    }

    @Override
    public boolean isEmptyModel() {
        // Only time and distance count here, so a model with just splitLength set is empty by this
        // test, yet hasPieces returns true.
        return time == null && distance == null;
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        // Null fields are skipped rather than written as JSON null, which lets fromJson map
        // missing keys back to null.
        if (time != null) {
            object.addProperty("time", this.time);
        }
        if (distance != null) {
            object.addProperty("distance", distance);
        }
        if (splitLength != null) {
            object.addProperty("splitLength", splitLength);
        }
        if (repetition != null) {
            object.addProperty("repetition", repetition);
        }
        if (rest != null) {
            object.addProperty("rest", rest);
        }
        return object;
    }

    public static MultiPieceStructureViewModel fromJson(JsonObject o) {
        // has is true for a key holding JSON null, and getAsString then throws; input produced by
        // toJsonObject never contains such keys.
        String time = (o.has("time")) ? o.get("time").getAsString() : null;
        String distance = (o.has("distance")) ? o.get("distance").getAsString() : null;
        String splitLength = (o.has("splitLength")) ? o.get("splitLength").getAsString() : null;
        String repetition = (o.has("repetition")) ? o.get("repetition").getAsString() : null;
        String rest = (o.has("rest")) ? o.get("rest").getAsString() : null;

        MultiPieceStructureViewModel model = new MultiPieceStructureViewModel();
        model.setSplitLength(splitLength);
        model.setTime(time);
        model.setDistance(distance);
        model.setRepetition(repetition);
        model.setRest(rest);

        return model;
    }

    @Override
    public JsonElement toPostJson(CreateSessionModel parent) {
        JsonObject object = new JsonObject();

        // 2 is the piece_structure code this class posts; the single and variable structures post
        // 1 and 3.
        object.addProperty("piece_structure", 2);
        object.addProperty("sport", parent.getSessionType().getId());
        // Total time and distance come from the parent session, not from this piece; the time
        // string is converted by TimeUtils.HMMtoSeconds.
        object.addProperty("planned_time", TimeUtils.HMMtoSeconds(parent.getTotalTime()));
        object.addProperty("planned_distance", parent.getTotalDistance());
        object.addProperty("split_length", splitLength);
        object.addProperty("repetitions", repetition);

        JsonArray array = new JsonArray();

        // The repeated piece is posted once inside pieces, with repetitions given at the outer
        // level. Null string fields become JSON null here, unlike in toJsonObject.
        JsonObject piece = new JsonObject();
        piece.addProperty("planned_time", time);
        piece.addProperty("planned_distance", distance);
        piece.addProperty("rest", rest);
        piece.addProperty("split_length", splitLength);
        piece.addProperty("type_of_split_length", 1);
        array.add(piece);

        object.add("pieces", array);

        return object;
    }

    @Override
    public boolean hasPieces() {
        return distance != null || time != null || splitLength != null || repetition != null || rest != null;
    }
}
