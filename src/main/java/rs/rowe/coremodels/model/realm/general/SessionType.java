/*
 * Sport or activity type stored in Realm by integer id, with a name and a rank, and convertible to
 * and from a Gson JsonObject. Each single-sport predicate compares the id with one fixed value.
 * The group predicates OR those checks together, and getTCXSport maps the bike and run groups to
 * the strings Biking and Running and all other ids to Other. Every check reads only getId(), so
 * name and rank never affect classification, and results depend on ids matching the server's
 * numbering.
 */
package rs.rowe.coremodels.model.realm.general;

import com.google.gson.JsonObject;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxyInterface;

import java.io.Serializable;

public class SessionType extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxyInterface {

    @PrimaryKey
    private int id;
    private String name;
    /**
     * Neither toJsonObject writes nor fromJson reads this field, so it is set only through the
     * setter or Realm storage.
     */
    private int rank;

    public SessionType() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getRank() {
        return realmGet$rank();
    }

    public void setRank(int rank) {
        realmSet$rank(rank);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Writes only id and name; e.g. id 7 with name "A" gives {"id":7,"name":"A"}, and rank is left
     * out.
     */
    public JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        o.addProperty("id", realmGet$id());
        o.addProperty("name", realmGet$name());

        return o;
    }

    /**
     * Builds an unmanaged instance from the id and name keys only, so rank stays 0 and a round
     * trip through toJsonObject loses it. Gson's JsonObject.get returns null for a missing key, so
     * input without id or name fails with a NullPointerException instead of producing defaults.
     */
    public static SessionType fromJson(JsonObject o) {
        SessionType sessionType = new SessionType();
        int id = o.get("id").getAsInt();

        sessionType.setName(o.get("name").getAsString());
        sessionType.setId(id);

        return sessionType;
    }

    public boolean isRowing() {
        return getId() == 1;
    }

    public boolean isErgo() {
        return getId() == 2;
    }

    public boolean isBike() {
        return getId() == 3;
    }

    public boolean isRun() {
        return getId() == 4;
    }

    public boolean isSwim() {
        return getId() == 5;
    }

    public boolean isMultiSport() {
        return getId() == 6;
    }

    public boolean isSC() {
        return getId() == 7;
    }

    public boolean isOther() {
        return getId() == 8;
    }

    public boolean isDayOff() {
        return getId() == 9;
    }

    public boolean isCanoeKayak() {
        return getId() == 10;
    }

    /**
     * True for ids 10 and 1, the same ids isWaterSportGroup tests.
     */
    public boolean isWaterBased() {
        return isCanoeKayak() || isRowing();
    }

    public boolean isIndoorCanoeKayak() {
        return getId() == 11;
    }

    public boolean isIndoorCycling() {
        return getId() == 12;
    }

    public boolean isIndoorSkiing() {
        return getId() == 13;
    }

    public boolean isIndoorWalking() {
        return getId() == 14;
    }

    public boolean isMountainBiking() {
        return getId() == 15;
    }

    public boolean isTrackFieldRunning() {
        return getId() == 16;
    }

    public boolean isLapSwimming() {
        return getId() == 17;
    }

    public boolean isLesmillsgritCardio() {
        return getId() == 18;
    }

    public boolean isCircuit() {
        return getId() == 19;
    }

    public boolean isFlexibility() {
        return getId() == 20;
    }

    public boolean isAlpineSkiing() {
        return getId() == 21;
    }

    public boolean isCrosscountrySkiing() {
        return getId() == 22;
    }

    public boolean isBasketball() {
        return getId() == 23;
    }

    public boolean isCamogie() {
        return getId() == 24;
    }

    public boolean isCrossfit() {
        return getId() == 25;
    }

    public boolean isCrossTrainer() {
        return getId() == 26;
    }

    public boolean isElliptical() {
        return getId() == 27;
    }

    public boolean isFieldHockey() {
        return getId() == 28;
    }

    public boolean isFootball() {
        return getId() == 29;
    }

    public boolean isGaelicFootball() {
        return getId() == 30;
    }

    public boolean isHandCycling() {
        return getId() == 31;
    }

    public boolean isHandball() {
        return getId() == 32;
    }

    public boolean isHiking() {
        return getId() == 33;
    }

    public boolean isHurling() {
        return getId() == 34;
    }

    public boolean isIceHockey() {
        return getId() == 35;
    }

    public boolean isLacrosse() {
        return getId() == 36;
    }

    public boolean isNetball() {
        return getId() == 37;
    }

    public boolean isRacketball() {
        return getId() == 38;
    }

    public boolean isRugby() {
        return getId() == 40;
    }

    public boolean isSpinning() {
        return getId() == 41;
    }

    public boolean isSquash() {
        return getId() == 42;
    }

    public boolean isStandUpPaddle() {
        return getId() == 43;
    }

    public boolean isTennis() {
        return getId() == 44;
    }

    public boolean isVirtualRide() {
        return getId() == 45;
    }

    public boolean isWalking() {
        return getId() == 46;
    }

    public boolean isWheelchairRacing() {
        return getId() == 47;
    }

    public boolean isWaterSportGroup(){
        return this.isRowing() || this.isCanoeKayak();
    }

    /**
     * True for id 8 and for the racquet (38, 42, 44), field (23, 24, 28, 29, 30, 34, 36, 37, 40)
     * and indoor team (32, 35) ids; e.g. id 44 passes through isRacquetSport.
     */
    public boolean isOtherSportGroup(){
        return this.isOther() || this.isRacquetSport() || this.isFieldSport() || this.isIndoorTeamSport();
    }

    public boolean isRacquetSport(){
        return isRacketball() || isSquash() || isTennis();
    }

    public boolean isFieldSport(){
        return isBasketball() || isCamogie() || isFieldHockey() || isFootball() || isGaelicFootball() || isHurling() || isLacrosse() || isNetball() || isRugby();
    }

    public boolean isIndoorTeamSport(){
        return isHandball() || isIceHockey();
    }

    /**
     * Covers ids 2, 11, 12, 41, 13, 26, 45, 14 and 27. The || checks short-circuit left to right,
     * so id 2 returns after the first check.
     */
    public boolean isErgoSportGroup(){
        return this.isErgo() || this.isIndoorCanoeKayak() || this.isIndoorCycling() || this.isSpinning() || this.isIndoorSkiing() || this.isCrossTrainer() || this.isVirtualRide() || this.isIndoorWalking() || this.isElliptical();
    }

    /**
     * Covers ids 3, 15, 47 and 31, which getTCXSport reports as Biking.
     */
    public boolean isBikeSportGroup(){
        return this.isBike() || this.isMountainBiking() || this.isWheelchairRacing() || this.isHandCycling();
    }

    /**
     * Covers ids 4, 22, 21, 46, 33 and 16, which getTCXSport reports as Running.
     */
    public boolean isRunSportGroup(){
        return this.isRun() || this.isCrosscountrySkiing() || this.isAlpineSkiing() || this.isWalking() || this.isHiking() || this.isTrackFieldRunning();
    }

    public boolean isSwimSportGroup(){
        return this.isSwim() || this.isLapSwimming();
    }

    /**
     * Covers ids 7, 18, 19, 20 and 25. Ids 6 and 9, tested by isMultiSport and isDayOff, belong to
     * none of the group predicates.
     */
    public boolean isSCSportGroup(){
        return this.isSC() || this.isLesmillsgritCardio() || this.isCircuit() || this.isFlexibility() || this.isCrossfit();
    }

    /**
     * Checks the bike group before the run group, but the two share no id, so the order never
     * changes the result. E.g. id 15 gives Biking, id 22 gives Running, and ids outside both
     * groups, such as 2 or 9, give Other.
     */
    public String getTCXSport(){
        if(this.isBikeSportGroup()){
            return "Biking";
        }
        if(this.isRunSportGroup()){
            return "Running";
        }
        return "Other";
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }
}
