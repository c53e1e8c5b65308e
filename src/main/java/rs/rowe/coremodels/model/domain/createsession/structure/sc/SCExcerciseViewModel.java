/*
 * Describes one exercise in an SC group: an identifier, names, set and rep counts kept as strings,
 * and an optional list of rep counts for each set. toJson and fromJsonObject give a Gson round
 * trip, and trimCustomRepsTo keeps the per-set list no longer than a given set count.
 */
package rs.rowe.coremodels.model.domain.createsession.structure.sc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCExcerciseViewModel implements Serializable {
    /**
     * "-1" marks an exercise not yet picked; sets and reps default to "1".
     */
    String excerciseId = "-1";
    String exerciseName = "";
    String name = "";
    String sets = "1";
    String reps = "1";
    /**
     * Holds one rep count per set when reps differ between sets; when it is empty, the group's
     * request body sends the single reps value instead.
     */
    List<Integer> customReps = new ArrayList<>();
    private boolean hasCustomReps;

    public boolean hasCustomReps() {
        return hasCustomReps;
    }

    public void setHasCustomReps(boolean hasCustomReps) {
        this.hasCustomReps = hasCustomReps;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSets() {
        return sets;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public String getReps() {
        return reps;
    }

    public void setReps(String reps) {
        this.reps = reps;
    }

    public List<Integer> getCustomReps() {
        return customReps;
    }

    public void setCustomReps(List<Integer> customReps) {
        this.customReps = customReps;
    }

    public String getExcerciseId() {
        return excerciseId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setExcerciseId(String excerciseId) {
        this.excerciseId = excerciseId;
    }

    /**
     * Writes name, excerciseId, sets, reps and customReps only; exerciseName and hasCustomReps are
     * not part of this JSON.
     */
    public JsonElement toJson(){
        JsonObject obj = new JsonObject();
        obj.addProperty("name",name);
        obj.addProperty("excerciseId",excerciseId);
        obj.addProperty("sets",sets);
        obj.addProperty("reps",reps);
        JsonArray cr = new JsonArray();
        for (Integer i : customReps){
            cr.add(i);
        }
        obj.add("customReps",cr);
        return obj;
    }

    /**
     * All five keys must be present. Rep counts are appended to the new object's own default list,
     * so the result does not share the JSON array.
     */
    public static SCExcerciseViewModel fromJsonObject(JsonObject obj){
        SCExcerciseViewModel it = new SCExcerciseViewModel();
        String name = obj.get("name").getAsString();
        String exId = obj.get("excerciseId").getAsString();
        String setCount = obj.get("sets").getAsString();
        String repsCount = obj.get("reps").getAsString();
        JsonArray crs = obj.get("customReps").getAsJsonArray();

        for (JsonElement el : crs){
            it.getCustomReps().add(el.getAsInt());
        }

        it.excerciseId = exId;
        it.name = name;
        it.sets = setCount;
        it.reps = repsCount;
        return it;
    }

    /**
     * Drops entries from the end until at most setCount remain. For example, [10, 8, 6, 4] trimmed
     * to 2 gives [10, 8]. Zero or a negative count empties the list, and a list already short
     * enough is left as is.
     */
    public void trimCustomRepsTo(int setCount) {
        while (customReps.size() > setCount){
            customReps.remove(customReps.size()-1);
        }
    }
}
