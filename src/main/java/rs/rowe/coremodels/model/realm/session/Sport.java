/*
 * Represents a sport as a stored Realm record, keyed by an integer id and carrying a display name.
 * It classifies the sport only by comparing that id with the fixed constants below. The
 * single-sport checks each test one constant, and the group checks OR several of them together.
 * The seven *SportGroup methods split the ids so that no id is in two groups, while ids 6, 9, 39
 * and 43 are in none. toJsonObject and toSessionType export the same id and name pair to a Gson
 * object or to a SessionType.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.general.SessionType;

public class Sport extends RealmObject implements Serializable {

    /**
     * Ids run from 1 to 47, but no constant takes 39, so a record with id 39 gets false from every
     * check in the class.
     */
    public static final int ROWING = 1;
    public static final int INDOOR_ROWING = 2;
    public static final int BIKE = 3;
    public static final int  RUN = 4;
    public static final int  OPEN_WATER_SWIMMING = 5;
    public static final int  MULTI_SPORT = 6;
    public static final int  S_C = 7;
    public static final int  OTHER = 8;
    public static final int  OFF = 9;
    public static final int  CANOE_KAYAK = 10;
    public static final int  INDOOR_CANOE_KAYAK = 11;
    public static final int  INDOOR_CYCLING = 12;
    public static final int INDOOR_SKIING = 13;
    public static final int  INDOOR_WALKING = 14;
    public static final int  MOUNTAIN_BIKING = 15;
    public static final int  TRACK_FIELD_RUNNING = 16;
    public static final int  LAP_SWIMMING = 17;
    public static final int  LESMILLSGRIT_CARDIO = 18;
    public static final int  CIRCUIT = 19;
    public static final int FLEXIBILITY = 20;
    public static final int  ALPINE_SKIING = 21;
    public static final int  CROSSCOUNTRY_SKIING = 22;
    public static final int  BASKETBALL = 23;
    public static final int  CAMOGIE = 24;
    public static final int  CROSSFIT = 25;
    public static final int  CROSS_TRAINER = 26;
    public static final int  ELLIPTICAL = 27;
    public static final int  FIELD_HOCKEY = 28;
    public static final int  FOOTBALL = 29;
    public static final int  GAELIC_FOOTBALL = 30;
    public static final int HAND_CYCLING = 31;
    public static final int  HANDBALL = 32;
    public static final int HIKING = 33;
    public static final int  HURLING = 34;
    public static final int ICE_HOCKEY = 35;
    public static final int  LACROSSE = 36;
    public static final int  NETBALL = 37;
    public static final int RACKETBALL = 38;
    public static final int  RUGBY = 40;
    public static final int SPINNING = 41;
    public static final int SQUASH = 42;
    public static final int STAND_UP_PADDLE = 43;
    public static final int TENNIS = 44;
    public static final int VIRTUAL_RIDE = 45;
    public static final int WALKING = 46;
    public static final int WHEELCHAIR_RACING = 47;

    /**
     * Realm primary key, so no two stored Sport records share an id; every classification method
     * reads this value, and name plays no part in any of them.
     */
    @PrimaryKey
    private int id;
    private String name;

    /**
     * No-argument constructor, which Realm needs in order to create instances; id starts at 0,
     * which matches no constant, so a fresh Sport answers false to every check until setId is
     * called.
     */
    public Sport() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Matches ROWING alone; canoe/kayak and stand-up paddle ids return false here even though
     * isWaterBased counts them.
     */
    public boolean isWater() {
        return getId() == ROWING;
    }

    public boolean isErgo() {
        return getId() == INDOOR_ROWING;
    }

    public boolean isBike() {
        return getId() == BIKE;
    }

    public boolean isRun() { return getId() == RUN; }

    public boolean isSwim() {
        return getId() == OPEN_WATER_SWIMMING;
    }

    public boolean isMultiSport() {
        return getId() == MULTI_SPORT;
    }

    public boolean isSC() {
        return getId() == S_C;
    }

    public boolean isOther() {
        return getId() == OTHER;
    }

    public boolean isDayOff() {
        return getId() == OFF;
    }

    public boolean isCanoeKayak() {
        return getId() == CANOE_KAYAK;
    }

    /**
     * Wider than isWaterSportGroup because it also counts STAND_UP_PADDLE, which belongs to no
     * sport group; for example, id 43 returns true here but false from isWaterSportGroup.
     */
    public boolean isWaterBased() {
        return isCanoeKayak() || isWater() || isStandUpPaddle();
    }

    public boolean isIndoorCanoeKayak() {
        return getId() == INDOOR_CANOE_KAYAK;
    }

    public boolean isIndoorCycling() {
        return getId() == INDOOR_CYCLING;
    }

    public boolean isIndoorSkiing() {
        return getId() == INDOOR_SKIING;
    }

    public boolean isIndoorWalking() {
        return getId() == INDOOR_WALKING;
    }

    public boolean isMountainBiking() {
        return getId() == MOUNTAIN_BIKING;
    }

    public boolean isTrackFieldRunning() {
        return getId() == TRACK_FIELD_RUNNING;
    }

    public boolean isLapSwimming() {
        return getId() == LAP_SWIMMING;
    }

    public boolean isLesmillsgritCardio() {
        return getId() == LESMILLSGRIT_CARDIO;
    }

    public boolean isCircuit() {
        return getId() == CIRCUIT;
    }

    public boolean isFlexibility() {
        return getId() == FLEXIBILITY;
    }

    public boolean isAlpineSkiing() {
        return getId() == ALPINE_SKIING;
    }

    public boolean isCrosscountrySkiing() {
        return getId() == CROSSCOUNTRY_SKIING;
    }

    public boolean isBasketball() {
        return getId() == BASKETBALL;
    }

    public boolean isCamogie() {
        return getId() == CAMOGIE;
    }

    public boolean isCrossfit() {
        return getId() == CROSSFIT;
    }

    public boolean isCrossTrainer() {
        return getId() == CROSS_TRAINER;
    }

    public boolean isElliptical() {
        return getId() == ELLIPTICAL;
    }

    public boolean isFieldHockey() {
        return getId() == FIELD_HOCKEY;
    }

    public boolean isFootball() {
        return getId() == FOOTBALL;
    }

    public boolean isGaelicFootball() {
        return getId() == GAELIC_FOOTBALL;
    }

    public boolean isHandCycling() {
        return getId() == HAND_CYCLING;
    }

    public boolean isHandball() {
        return getId() == HANDBALL;
    }

    public boolean isHiking() {
        return getId() == HIKING;
    }

    public boolean isHurling() {
        return getId() == HURLING;
    }

    public boolean isIceHockey() {
        return getId() == ICE_HOCKEY;
    }

    public boolean isLacrosse() {
        return getId() == LACROSSE;
    }

    public boolean isNetball() {
        return getId() == NETBALL;
    }

    public boolean isRacketball() {
        return getId() == RACKETBALL;
    }

    public boolean isRugby() {
        return getId() == RUGBY;
    }

    public boolean isSpinning() {
        return getId() == SPINNING;
    }

    public boolean isSquash() {
        return getId() == SQUASH;
    }

    public boolean isStandUpPaddle() {
        return getId() == STAND_UP_PADDLE;
    }

    public boolean isTennis() {
        return getId() == TENNIS;
    }

    public boolean isVirtualRide() {
        return getId() == VIRTUAL_RIDE;
    }

    public boolean isWalking() {
        return getId() == WALKING;
    }

    public boolean isWheelchairRacing() {
        return getId() == WHEELCHAIR_RACING;
    }

    /**
     * Water group in the group split: ids 1 and 10 only.
     */
    public boolean isWaterSportGroup() {
        return isWater() || isCanoeKayak();
    }

    /**
     * Combines OTHER with the three subgroups below; for example, id 29 (FOOTBALL) returns true
     * here through isFieldSport.
     */
    public boolean isOtherSportGroup() {
        return isOther() || isRacquetSport() || isFieldSport() || isIndoorTeamSport();
    }

    public boolean isRacquetSport() {
        return isRacketball() || isSquash() || isTennis();
    }

    public boolean isFieldSport() {
        return isBasketball() || isCamogie() || isFieldHockey() || isFootball() || isGaelicFootball() ||
                isHurling() || isLacrosse() || isNetball() || isRugby();
    }

    public boolean isIndoorTeamSport() {
        return isHandball() || isIceHockey();
    }

    /**
     * Machine and studio group: ids 2, 11, 12, 41, 13, 26, 45, 14 and 27; INDOOR_CANOE_KAYAK is
     * placed here rather than in the water group.
     */
    public boolean isErgoSportGroup() {
        return isErgo() || isIndoorCanoeKayak() || isIndoorCycling() || isSpinning()
                || isIndoorSkiing() || isCrossTrainer() || isVirtualRide() || isIndoorWalking() || isElliptical();
    }

    /**
     * Bike group: ids 3, 15, 47 and 31, so WHEELCHAIR_RACING counts as bike rather than run.
     */
    public boolean isBikeSportGroup() {
        return isBike() || isMountainBiking() || isWheelchairRacing() || isHandCycling();
    }

    /**
     * Run group also takes the two skiing ids, 21 and 22, along with walking, hiking and track
     * running, so an alpine skiing session counts as run.
     */
    public boolean isRunSportGroup() {
        return isRun() || isCrosscountrySkiing() || isAlpineSkiing()
                || isWalking() || isHiking() || isTrackFieldRunning();
    }

    /**
     * Swim group: open water (5) and lap swimming (17).
     */
    public boolean isSwimSportGroup() {
        return isSwim() || isLapSwimming();
    }

    /**
     * Strength and conditioning group: S_C (7) plus ids 18, 19, 20 and 25.
     */
    public boolean isSCSportGroup() {
        return isSC() || isLesmillsgritCardio() || isCircuit()
                || isFlexibility() || isCrossfit();
    }

    /**
     * Builds a Gson object with keys "id" and "name" from the getters; the declared return type is
     * JsonElement, so callers that need JsonObject methods must cast.
     */
    public JsonElement toJsonObject() {
        JsonObject sessionSport = new JsonObject();
        sessionSport.addProperty("id", getId());
        sessionSport.addProperty("name", getName());
        return sessionSport;
    }

    /**
     * Copies id and name into a newly created SessionType, using the sport id unchanged as the
     * session type id.
     */
    public SessionType toSessionType() {
        SessionType sessionType = new SessionType();
        sessionType.setId(getId());
        sessionType.setName(getName());
        return sessionType;
    }
}
