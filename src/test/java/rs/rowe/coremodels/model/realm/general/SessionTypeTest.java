/*
 * Builds SessionType objects from bare ids and checks the seven sport-group predicates and
 * getTCXSport on them. The groups helper counts how many predicates hold. That lets the test show
 * that every id from 1 to 47 falls in at most one group, and that some ids fall in none.
 */
package rs.rowe.coremodels.model.realm.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The sport groups that pick the recording, results and create-session layouts, and the TCX sport of an upload. */
public class SessionTypeTest {

    private static SessionType type(int id) {
        SessionType type = new SessionType();
        type.setId(id);
        return type;
    }

    /**
     * Counts the true group predicates out of seven: 0 means no group, 1 a single group.
     */
    private static int groups(SessionType t) {
        boolean[] in = {t.isWaterSportGroup(), t.isErgoSportGroup(), t.isBikeSportGroup(), t.isRunSportGroup(),
                t.isSwimSportGroup(), t.isSCSportGroup(), t.isOtherSportGroup()};
        int n = 0;
        for (boolean b : in) if (b) n++;
        return n;
    }

    @Test
    public void everySportFallsInOneGroupAtMost() {
        for (int id = 1; id <= 47; id++) {
            assertTrue("sport " + id, groups(type(id)) <= 1);
        }
        // Sport 1 is in the water group and water based, while ergo sport 2 is not water based.
        assertTrue(type(1).isWaterSportGroup() && type(1).isWaterBased());
        assertTrue(type(10).isWaterSportGroup());
        assertTrue(type(2).isErgoSportGroup() && type(12).isErgoSportGroup());
        assertTrue(type(15).isBikeSportGroup());
        assertTrue(type(22).isRunSportGroup());
        assertTrue(type(17).isSwimSportGroup());
        assertTrue(type(7).isSCSportGroup() && type(25).isSCSportGroup());
        assertTrue(type(8).isOtherSportGroup() && type(23).isOtherSportGroup());
        assertFalse(type(2).isWaterBased());
        // Ids 6 and 9 belong to no group.
        assertEquals(0, groups(type(6)));
        assertEquals(0, groups(type(9)));
    }

    @Test
    public void tcxSportFollowsTheGroup() {
        // Bike-group 15 and id 3 give Biking, run-group 22 and id 4 give Running, and water and
        // ergo sports give Other.
        assertEquals("Biking", type(3).getTCXSport());
        assertEquals("Biking", type(15).getTCXSport());
        assertEquals("Running", type(4).getTCXSport());
        assertEquals("Running", type(22).getTCXSport());
        assertEquals("Other", type(1).getTCXSport());
        assertEquals("Other", type(2).getTCXSport());
    }
}
