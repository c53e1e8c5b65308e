/*
 * Holds one entry of a multi-sport session, a session type paired with a structure, and converts
 * it to and from Gson JSON. The typed constructor picks the structure kind from the type.
 * toJsonObject writes the structure under a key named after its runtime class. fromJson reads back
 * whichever of those keys it finds first, so both methods must keep the same four keys in the same
 * check order.
 */
package rs.rowe.coremodels.model.domain.createsession.structure.multisport;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.createsession.structure.MultiPieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.StructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.VariablePieceStructureViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;

public class MultiSportItemViewModel implements Serializable {
    private SessionType type;
    private StructureViewModel structure;

    /**
     * Leaves type and structure null; fromJson uses this constructor and fills the fields itself.
     */
    public MultiSportItemViewModel() {

    }

    /**
     * SC sport groups get an SCStructureViewModel and every other type starts with a single-piece
     * structure; type must not be null here because isSCSportGroup is called on it.
     */
    public MultiSportItemViewModel(SessionType type){
        this.type = type;
        if (type.isSCSportGroup()){
            structure = new SCStructureViewModel();
        }else{
            structure = new SinglePieceStructureViewModel();
        }
    }

    public SessionType getType() {
        return type;
    }

    public void setType(SessionType type) {
        this.type = type;
    }

    public StructureViewModel getStructure() {
        return structure;
    }

    public void setStructure(StructureViewModel structure) {
        this.structure = structure;
    }

    /**
     * type must be set before calling, since it is serialised without a null check. A null
     * structure writes only the "type" key, and a structure of none of the four checked classes is
     * left out of the result.
     */
    public JsonElement toJsonObject(){
        JsonObject obj = new JsonObject();
        obj.add("type",type.toJsonObject());
        if (structure != null){
            if (structure instanceof SinglePieceStructureViewModel){
                obj.add("single_structure",((SinglePieceStructureViewModel) structure).toJsonObject());
            }else if (structure instanceof MultiPieceStructureViewModel){
                obj.add("multi_structure",((MultiPieceStructureViewModel) structure).toJsonObject());
            }else if (structure instanceof VariablePieceStructureViewModel){
                obj.add("variable_structure",((VariablePieceStructureViewModel) structure).toJsonObject());
            }else if (structure instanceof SCStructureViewModel){
                obj.add("sc_structure",((SCStructureViewModel) structure).toJsonObject());
            }
        }

        return obj;
    }

    /**
     * Requires a "type" object. When none of the four structure keys is present, structure stays
     * null, which matches what toJsonObject writes for a null structure.
     */
    public static MultiSportItemViewModel fromJson(JsonObject obj){
        MultiSportItemViewModel itm = new MultiSportItemViewModel();
        itm.type = SessionType.fromJson(obj.get("type").getAsJsonObject());
        if (obj.has("single_structure")){
            itm.structure = SinglePieceStructureViewModel.fromJson(obj.get("single_structure").getAsJsonObject());
        }else if (obj.has("multi_structure")){
            itm.structure = MultiPieceStructureViewModel.fromJson(obj.get("multi_structure").getAsJsonObject());
        }else if (obj.has("variable_structure")){
            itm.structure = VariablePieceStructureViewModel.fromJson(obj.get("variable_structure").getAsJsonObject());
        }else if (obj.has("sc_structure")){
            itm.structure = SCStructureViewModel.fromJson(obj.get("sc_structure").getAsJsonObject());
        }


        return itm;
    }
}
