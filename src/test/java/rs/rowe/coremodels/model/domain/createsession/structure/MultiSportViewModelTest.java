/*
 * Builds a multi-sport session by hand: a bike item given a distance and an S&C item given a named
 * group, both added to a MultiSportViewModel. It then serialises the session with toPostJson
 * against a CreateSessionModel of the multi-sport type. The result is expected as a JSON array
 * with one object per item, in the order the items were added. Each object carries its own sport
 * id and the fields of its structure.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;

/**
 * A multi-sport session is posted as one structure part per sport, each under its own sport: an
 * endurance sport with its piece, an S&C sport with its groups.
 */
public class MultiSportViewModelTest {

    @Test
    public void eachSportIsPostedAsItsOwnPart() {
        CreateSessionModel session = new CreateSessionModel(4);
        session.setSessionType(type(6, "Multi sport"));
        MultiSportViewModel multiSport = new MultiSportViewModel();
        // Each item builds its structure from its sport: the casts below expect a single-piece
        // structure for the bike and an S&C structure for sport 7.
        MultiSportItemViewModel bike = new MultiSportItemViewModel(type(3, "Bike"));
        ((SinglePieceStructureViewModel) bike.getStructure()).setDistance("20000");
        MultiSportItemViewModel gym = new MultiSportItemViewModel(type(7, "S&C"));
        ((SCStructureViewModel) gym.getStructure()).initNewGroup().setName("Core");
        // Items are posted in the order added, so the bike becomes part 0.
        multiSport.getItems().add(bike);
        multiSport.getItems().add(gym);

        JsonArray parts = multiSport.toPostJson(session).getAsJsonArray();

        assertEquals(2, parts.size());
        JsonObject bikePart = parts.get(0).getAsJsonObject();
        assertEquals(3, bikePart.get("sport").getAsInt());
        // The distance stays the string it was set as, under the first entry of pieces.
        assertEquals("20000", bikePart.getAsJsonArray("pieces").get(0).getAsJsonObject().get("planned_distance").getAsString());
        JsonObject gymPart = parts.get(1).getAsJsonObject();
        assertEquals(7, gymPart.get("sport").getAsInt());
        // The S&C part carries the group's name at its top level.
        assertEquals("Core", gymPart.get("name").getAsString());
    }

    /**
     * A SessionType with only id and name set.
     */
    private static SessionType type(int id, String name) {
        SessionType type = new SessionType();
        type.setId(id);
        type.setName(name);
        return type;
    }
}
