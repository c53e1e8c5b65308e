/*
 * Declares the accessor contract for an agenda entry stored in Realm: each persisted property gets
 * a realmGet$ reader and a realmSet$ writer of the same type. Scalar values are ints, booleans,
 * Strings and Dates. Related records are typed as other model classes, and to-many relations as
 * RealmList. The accessors are independent of one another, with no shared state and no required
 * call order.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Creator;
import rs.rowe.coremodels.model.realm.session.Focus;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.Statistics;
import rs.rowe.coremodels.model.realm.session.UserActions;
import rs.rowe.coremodels.model.realm.session.tags.Tag;

/**
 * Names follow Realm's realmGet$/realmSet$ pattern, so renaming or retyping a property means
 * changing both methods of its pair together.
 */
public interface rs_rowe_coremodels_model_realm_session_AgendaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$clubId();
    public void realmSet$clubId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$favorite();
    public void realmSet$favorite(boolean value);
    /**
     * Creator, Session, Statistics, Sport, Attendance and UserActions are single links to other
     * model objects, declared beside plain int ids such as creatorId and sessionId; nothing here
     * keeps an id and its linked object in step.
     */
    public Creator realmGet$creator();
    public void realmSet$creator(Creator value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public int realmGet$venueId();
    public void realmSet$venueId(int value);
    public boolean realmGet$published();
    public void realmSet$published(boolean value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public boolean realmGet$allDayEvent();
    public void realmSet$allDayEvent(boolean value);
    public String realmGet$repeatFrequencyType();
    public void realmSet$repeatFrequencyType(String value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public Session realmGet$session();
    public void realmSet$session(Session value);
    public int realmGet$piecesCount();
    public void realmSet$piecesCount(int value);
    public Statistics realmGet$statistics();
    public void realmSet$statistics(Statistics value);
    public Sport realmGet$sport();
    public void realmSet$sport(Sport value);
    /**
     * Planned distance and planned time are typed as String, not numbers, so any parsing or unit
     * handling is left to callers.
     */
    public String realmGet$plannedDistance();
    public void realmSet$plannedDistance(String value);
    public String realmGet$plannedTime();
    public void realmSet$plannedTime(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The four list-valued properties use RealmList, Realm's managed list type, for to-many links
     * to Tag, Intensity, Focus and Participant records.
     */
    public RealmList<Tag> realmGet$tags();
    public void realmSet$tags(RealmList<Tag> value);
    public RealmList<Intensity> realmGet$intensities();
    public void realmSet$intensities(RealmList<Intensity> value);
    public RealmList<Focus> realmGet$focuses();
    public void realmSet$focuses(RealmList<Focus> value);
    public RealmList<Participant> realmGet$participants();
    public void realmSet$participants(RealmList<Participant> value);
    public Attendance realmGet$attendance();
    public void realmSet$attendance(Attendance value);
    public boolean realmGet$competitive();
    public void realmSet$competitive(boolean value);
    public int realmGet$attendanceLimit();
    public void realmSet$attendanceLimit(int value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * Duration is a boxed Long, unlike the primitive int properties, so it can hold null to mark a
     * missing value.
     */
    public Long realmGet$duration();
    public void realmSet$duration(Long value);
    public boolean realmGet$crewsPublished();
    public void realmSet$crewsPublished(boolean value);
    public int realmGet$regattaId();
    public void realmSet$regattaId(int value);
    public int realmGet$creatorId();
    public void realmSet$creatorId(int value);
    public UserActions realmGet$userActions();
    public void realmSet$userActions(UserActions value);
    /**
     * seatRacing is a boxed Boolean and so admits null as a third state beside true and false,
     * while every other flag in this interface is a primitive boolean.
     */
    public Boolean realmGet$seatRacing();
    public void realmSet$seatRacing(Boolean value);
    public String realmGet$filter();
    public void realmSet$filter(String value);
}
