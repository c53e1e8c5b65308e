/*
 * Declares the accessor pairs for a stored result piece, one realmGet$ and one realmSet$ for each
 * persisted field. Realm routes reads and writes of the model class through these pairs, so a
 * managed object reads and writes its stored row. Scalar metrics are boxed Float or Integer, so
 * each can hold null, while ids such as id, sessionId, parentId, userId and sessionStructureId are
 * primitive int and cannot. Related records are reached in two ways: by plain int ids, and by
 * object links such as user, exercise, crewResults and the segments list.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.ErgoType;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultExercise;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.user.User;

public interface rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxyInterface {
    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * value, energy and the other Float accessors return a boxed Float, so callers that unbox into
     * a float must check for null first or they get a NullPointerException.
     */
    public Float realmGet$value();
    public void realmSet$value(Float value);
    public Float realmGet$energy();
    public void realmSet$energy(Float value);
    /**
     * Unlike the single links exercise, user and crewResults, segments is a RealmList, so one
     * piece can hold any number of ResultSegment records in list order.
     */
    public RealmList<ResultSegment> realmGet$segments();
    public void realmSet$segments(RealmList<ResultSegment> value);
    public Integer realmGet$hr();
    public void realmSet$hr(Integer value);
    public Float realmGet$lactates();
    public void realmSet$lactates(Float value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Integer realmGet$setsCount();
    public void realmSet$setsCount(Integer value);
    public Float realmGet$averagePower();
    public void realmSet$averagePower(Float value);
    public ResultExercise realmGet$exercise();
    public void realmSet$exercise(ResultExercise value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public Float realmGet$rest();
    public void realmSet$rest(Float value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Float realmGet$rate();
    public void realmSet$rate(Float value);
    public int realmGet$sessionStructureId();
    public void realmSet$sessionStructureId(int value);
    public Float realmGet$splitLength();
    public void realmSet$splitLength(Float value);
    /**
     * The accessor is spelled excerciseWeight here, while ResultSegment's is exerciseWeight, so
     * code that moves weights between the two must use each spelling as it stands.
     */
    public Float realmGet$excerciseWeight();
    public void realmSet$excerciseWeight(Float value);
    public Float realmGet$strokeLength();
    public void realmSet$strokeLength(Float value);
    public Float realmGet$driveLength();
    public void realmSet$driveLength(Float value);
    public Float realmGet$averagePeakForce();
    public void realmSet$averagePeakForce(Float value);
    /**
     * split, splitLength and rate are Float here but Integer on ResultSegment, so copying between
     * the two needs an explicit conversion, and narrowing 2.5 to Integer keeps only 2.
     */
    public Float realmGet$split();
    public void realmSet$split(Float value);
    public Integer realmGet$repsCount();
    public void realmSet$repsCount(Integer value);
    public Float realmGet$peakForcePosition();
    public void realmSet$peakForcePosition(Float value);
    public CrewResult realmGet$crewResults();
    public void realmSet$crewResults(CrewResult value);
    public Float realmGet$waterSessionIntervalValue();
    public void realmSet$waterSessionIntervalValue(Float value);
    public Float realmGet$waterSessionStartTime();
    public void realmSet$waterSessionStartTime(Float value);
    public Sport realmGet$sport();
    public void realmSet$sport(Sport value);
    public ErgoType realmGet$ergoType();
    public void realmSet$ergoType(ErgoType value);
    public Integer realmGet$plannedTime();
    public void realmSet$plannedTime(Integer value);
    public Integer realmGet$plannedDistance();
    public void realmSet$plannedDistance(Integer value);
    public String realmGet$athleteNote();
    public void realmSet$athleteNote(String value);
    public String realmGet$coachFlag();
    public void realmSet$coachFlag(String value);
    public String realmGet$coachNote();
    public void realmSet$coachNote(String value);
}
