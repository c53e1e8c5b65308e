/*
 * Keeps one SC group: its name, the athletes in it and its ordered exercises. Athletes are added
 * without duplicates by user id, and exercises are created through intExcercise. The group
 * serialises in two ways: toJsonObject and fromJson form a round trip using arrays, while
 * toPostJson builds a request body in which athletes and pieces become objects keyed by id or
 * index.
 */
package rs.rowe.coremodels.model.domain.createsession.structure.sc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;

public class SCGroupViewModel implements Serializable {
    private String name = "";
    List<ParticipantViewModel> athletes = new ArrayList<>();
    List<SCExcerciseViewModel> excersizes = new ArrayList<>();


    /**
     * Scans the whole list and adds an ATHLETE participant only when no entry has this user id, so
     * repeated calls keep one entry per id.
     */
    public void addAthlete(int id){
        boolean exists = false;
        for (ParticipantViewModel p : athletes){
            if (p.getUserId() == id){
                exists = true;
            }
        }
        if (!exists)
            athletes.add(new ParticipantViewModel(id, ParticipantViewModel.UserType.ATHLETE));
    }

    /**
     * Removes only the first participant with this id and then stops; removing through the
     * iterator avoids a ConcurrentModificationException during the loop.
     */
    public void removeAthlete(int id){
        Iterator<ParticipantViewModel> it = athletes.iterator();
        while (it.hasNext()){
            ParticipantViewModel par = it.next();
            if (par.getUserId() == id){
                it.remove();
                break;
            }
        }
    }

    public JsonElement toJsonObject(){
        JsonObject obj = new JsonObject();
        JsonArray exs = new JsonArray();
        for (SCExcerciseViewModel it : excersizes){
            exs.add(it.toJson());
        }
        obj.add("excercises",exs);
        JsonArray ath = new JsonArray();
        for (ParticipantViewModel p : athletes){
            ath.add(p.toJsonObject());
        }
        obj.add("athletes",ath);
        obj.addProperty("name",name);
        return obj;

    }

    /**
     * Expects the "name", "athletes" and "excercises" keys that toJsonObject writes. Exercises are
     * appended to the group's default list, while the athletes list is replaced by a freshly built
     * one.
     */
    public static SCGroupViewModel fromJson(JsonObject obj){
        SCGroupViewModel itm = new SCGroupViewModel();
        String name = obj.get("name").getAsString();
        JsonArray athleets = obj.get("athletes").getAsJsonArray();
        JsonArray excs = obj.get("excercises").getAsJsonArray();
        for (JsonElement el : excs){
            SCExcerciseViewModel it = SCExcerciseViewModel.fromJsonObject(el.getAsJsonObject());
            itm.getExcersizes().add(it);
        }

        List<ParticipantViewModel> ath = new ArrayList<>();
        for (JsonElement el : athleets){
            ParticipantViewModel p = ParticipantViewModel.fromJsonObject(el.getAsJsonObject());
            ath.add(p);
        }


        itm.name = name;
        itm.athletes = ath;




        return itm;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ParticipantViewModel> getAthletes() {
        return athletes;
    }

    public void setAthletes(List<ParticipantViewModel> athletes) {
        this.athletes = athletes;
    }

    public List<SCExcerciseViewModel> getExcersizes() {
        return excersizes;
    }

    public void setExcersizes(List<SCExcerciseViewModel> excersizes) {
        this.excersizes = excersizes;
    }

    /**
     * Appends a new exercise with default values and returns it so the caller can fill it in
     * place; it stays in the group even if it is never edited.
     */
    public SCExcerciseViewModel intExcercise() {
        SCExcerciseViewModel ex = new SCExcerciseViewModel();
        excersizes.add(ex);
        return ex;
    }

    /**
     * Athletes become an object that maps each user id, as a string, to 1. For example, ids 7 and
     * 12 give {"7":1,"12":1}.
     */
    public JsonObject toPostJson(SessionType crrSport) {
        JsonObject obj = new JsonObject();
        obj.addProperty("name",name);
        obj.addProperty("sport",crrSport.getId());
        JsonObject athletesJson = new JsonObject();
        for (ParticipantViewModel par : athletes){
            athletesJson.addProperty(""+par.getUserId(),1);
        }

        obj.add("athletes",athletesJson);

        // Each exercise goes under its list index as a string key, "0", "1" and so on, which keeps
        // the list order.
        JsonObject excercicesObj = new JsonObject();
        for (int i = 0; i < excersizes.size(); i ++){
            SCExcerciseViewModel exercise = excersizes.get(i);
            JsonObject excerciceObj = new JsonObject();
            excerciceObj.addProperty("exercise_id",exercise.getExcerciseId());
            excerciceObj.addProperty("sets_count",exercise.getSets());
            // A non-empty customReps list, not the hasCustomReps flag, selects split type 2. For
            // example, customReps [12, 10] gives segments
            // {"0":{"reps_count":12},"1":{"reps_count":10}}, and the plain reps value is not sent.
            if (exercise.getCustomReps() != null && exercise.getCustomReps().size() > 0){
                excerciceObj.addProperty("type_of_split_length",2);
                JsonObject customRepsObj = new JsonObject();
                for (int j = 0; j < exercise.getCustomReps().size(); j++){
                    JsonObject repObj = new JsonObject();
                    repObj.addProperty("reps_count",exercise.getCustomReps().get(j));
                    customRepsObj.add(""+j,repObj);
                }
                excerciceObj.add("segments",customRepsObj);
            }else{
                // Otherwise split type 1 sends a single reps_count taken from reps.
                excerciceObj.addProperty("type_of_split_length",1);
                excerciceObj.addProperty("reps_count",exercise.getReps());
            }

            excercicesObj.add(""+i,excerciceObj);
        }

        obj.add("pieces",excercicesObj);

        return obj;
    }
}
