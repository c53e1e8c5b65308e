/*
 * Agenda is one scheduled session or event as read from JSON with Gson and kept in Realm. Plain
 * fields and the Realm-typed nested objects are stored, while the @Ignore fields (results, crews,
 * files and cached DateTimes) live only on the in-memory instance. The find methods walk those
 * nested lists to reach one user's or crew's results, pieces or files, and the has and is
 * predicates build on them; hasResults picks which of them to ask by the sport group. Several
 * lookups read only the first entry of sportUserResults, sportCrewResults or the session's
 * structures, while others sum over every entry. fixBadIDs rewrites nested ids before persisting,
 * and copyToRealmOrUpdate writes the graph in one transaction.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Interval;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.IndividualFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.SessionFiles;
import rs.rowe.coremodels.model.realm.session.sporusertresults.AlternativeSport;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.tags.Tag;
import rs.rowe.coremodels.model.realm.user.User;

public class Agenda extends RealmObject implements Serializable {

    /**
     * Realm primary key, so copyToRealmOrUpdate replaces an existing row with the same id rather
     * than adding a second one. fixBadIDs also copies this value into userActions and statistics.
     */
    @SerializedName("id")
    @PrimaryKey
    private int id;

    @SerializedName("creator_id")
    private int creatorId;

    @SerializedName("club_id")
    private int clubId;

    @SerializedName("planned_time")
    private String plannedTime;

    @SerializedName("planned_distance")
    private String plannedDistance;

    @SerializedName("pieces_count")
    private int piecesCount;

    @SerializedName("parent_id")
    private int parentId;

    /**
     * A value of 0, which is also the int default when the JSON has no session_id, makes isEvent
     * return true.
     */
    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("venue_id")
    private int venueId;

    @SerializedName("regatta_id")
    private int regattaId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("start_date")
    private Date startDate;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("end_date")
    private Date endDate;

    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("favorite")
    private boolean favorite;
    /**
     * A boxed Boolean whose null case is read two ways: hasSeatRacing treats null as true and
     * isSeatRacingSession treats null as false.
     */
    @SerializedName("seat_racing")
    private Boolean seatRacing;
    @SerializedName("published")
    private boolean published;
    @SerializedName("crews_published")
    private boolean crewsPublished;
    @SerializedName("location")
    private String location;
    @SerializedName("repeat_frequency_type")
    private String repeatFrequencyType;
    @SerializedName("attendance_limit")
    private int attendanceLimit;
    @SerializedName("one_user_results")
    @Ignore
    private ResultUser oneUserResults;
    /**
     * A lazy cache of endDate as a Joda DateTime, filled by getEndDateTime; startDateTime works
     * the same way with startDate.
     */
    @Ignore
    private DateTime endDateTime;
    @SerializedName("session_files")
    @Ignore
    private SessionFiles sessionFiles;
    @Ignore
    private Club club;
    @Ignore
    private DateTime startDateTime;
    /**
     * fixBadIDs gives this object the agenda's id; userCanEdit and userCanAddAllScores read their
     * flags from it.
     */
    @SerializedName("user_actions")
    private UserActions userActions;
    private Long duration;
    @SerializedName("all_day_event")
    private boolean allDayEvent;
    @SerializedName("competitive")
    private boolean competitive;
    /**
     * Supplies the current user's role checks: isPersonalSession, hasCoachPermission and
     * hasClubManageRole all return false when it is null.
     */
    private Attendance attendance;
    @SerializedName("alternative_results")
    @Ignore
    private List<ResultUser> alternativeResultUsers;
    private RealmList<Tag> tags;
    private Statistics statistics;
    private Creator creator;
    private Sport sport;
    private RealmList<Focus> focuses;
    private RealmList<Intensity> intensities;
    private RealmList<Participant> participants;
    private String filter;
    /**
     * The session's structures drive hasPieces, hasCrews, the structure-type checks and the
     * athlete GUIDs set in fixBadIDs.
     */
    private Session session;
    /**
     * Crew lookups such as findCrew and findUserCrews read only the first entry of this list.
     * fixBadIDs and hasManualCrewFinalWaterScore walk every entry.
     */
    @SerializedName("sport_crew_results")
    @Ignore
    private List<SportCrewResult> sportCrewResults;
    /**
     * Filled from the JSON key crews. hasCrews falls back to it when the session's first structure
     * has no pieces.
     */
    @SerializedName("crews")
    @Ignore
    private List<AgendaCrew> agendaCrews;
    @SerializedName("one_user_session_files")
    @Ignore
    private IndividualFile oneUserFiles;
    /**
     * hasSportUserResults checks only the first SportResult, but several methods then loop over
     * every entry once that check passes.
     */
    @SerializedName("sport_user_results")
    @Ignore
    private List<SportResult> sportUserResults;

    public Agenda(){

    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public IndividualFile getOneUserFiles() {
        return oneUserFiles;
    }

    public void setOneUserFiles(IndividualFile oneUserFiles) {
        this.oneUserFiles = oneUserFiles;
    }

    public ResultUser getOneUserResults() {
        return oneUserResults;
    }

    public void setOneUserResults(ResultUser oneUserResults) {
        this.oneUserResults = oneUserResults;
    }

    public List<ResultUser> getAlternativeResultUsers() {
        return alternativeResultUsers;
    }

    public void setAlternativeResultUsers(List<ResultUser> alternativeResultUsers) {
        this.alternativeResultUsers = alternativeResultUsers;
    }

    public boolean isCrewsPublished() {
        return crewsPublished;
    }

    public void setCrewsPublished(boolean crewsPublished) {
        this.crewsPublished = crewsPublished;
    }

    public String getRepeatFrequencyType() {
        return repeatFrequencyType;
    }

    public void setRepeatFrequencyType(String repeatFrequencyType) {
        this.repeatFrequencyType = repeatFrequencyType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public RealmList<Tag> getTags() {
        return tags;
    }

    public void setTags(RealmList<Tag> tags) {
        this.tags = tags;
    }

    public SessionFiles getSessionFiles() {
        return sessionFiles;
    }

    public void setSessionFiles(SessionFiles sessionFiles) {
        this.sessionFiles = sessionFiles;
    }

    public List<SportCrewResult> getSportCrewResults() {
        return sportCrewResults;
    }

    public void setSportCrewResults(List<SportCrewResult> sportCrewResults) {
        this.sportCrewResults = sportCrewResults;
    }

    public List<AgendaCrew> getAgendaCrews() {
        return agendaCrews;
    }

    public void setAgendaCrews(List<AgendaCrew> agendaCrews) {
        this.agendaCrews = agendaCrews;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(String plannedTime) {
        this.plannedTime = plannedTime;
    }

    public String getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(String plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public int getPiecesCount() {
        return piecesCount;
    }

    public void setPiecesCount(int piecesCount) {
        this.piecesCount = piecesCount;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public int getRegattaId() {
        return regattaId;
    }

    public void setRegattaId(int regattaId) {
        this.regattaId = regattaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Converts endDate on the first call and caches it. While endDate is null it returns null and
     * tries again on the next call. setEndDate does not clear the cache, so a value computed
     * earlier keeps being returned after the date changes.
     */
    public DateTime getEndDateTime() {
        if (endDateTime == null) {
            if (getEndDate() != null)
                endDateTime = new DateTime(getEndDate().getTime());
        }
        return endDateTime;
    }

    /**
     * Works like getEndDateTime, using startDate and the startDateTime cache.
     */
    public DateTime getStartDateTime() {
        if (startDateTime == null) {
            if (getStartDate() != null)
                startDateTime = new DateTime(getStartDate().getTime());
        }
        return startDateTime;
    }

    /**
     * Joda reads a null start or end as the current instant and throws IllegalArgumentException
     * when the end comes before the start.
     */
    public Interval interval() {
        return new Interval(getStartDateTime(), getEndDateTime());
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isAllDayEvent() {
        return allDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        this.allDayEvent = allDayEvent;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isCompetitive() {
        return competitive;
    }

    public void setCompetitive(boolean competitive) {
        this.competitive = competitive;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public RealmList<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(RealmList<Participant> participants) {
        this.participants = participants;
    }

    public int getAttendanceLimit() {
        return attendanceLimit;
    }

    public void setAttendanceLimit(int attendanceLimit) {
        this.attendanceLimit = attendanceLimit;
    }

    public void setSeatRacing(Boolean seatRacing) {
        this.seatRacing = seatRacing;
    }

    public UserActions getUserActions() {
        return userActions;
    }

    public void setUserActions(UserActions userActions) {
        this.userActions = userActions;
    }

    public Attendance getAttendance() {
        return attendance;
    }

    public void setAttendance(Attendance attendance) {
        this.attendance = attendance;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public RealmList<Focus> getFocuses() {
        return focuses;
    }

    public void setFocuses(RealmList<Focus> focuses) {
        this.focuses = focuses;
    }

    public RealmList<Intensity> getIntensities() {
        return intensities;
    }

    public void setIntensities(RealmList<Intensity> intensities) {
        this.intensities = intensities;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public List<SportResult> getSportUserResults() {
        return sportUserResults;
    }

    public void setSportUserResults(List<SportResult> sportUserResults) {
        this.sportUserResults = sportUserResults;
    }

    /**
     * The first participant whose user id matches decides the answer. A user who is not a
     * participant gets false. participants must be non-null, since the loop does not check it.
     */
    public boolean hasAddAllScoresPermission(int userId) {
        for (Participant participant : getParticipants()) {
            if (participant.getUserId() == userId) {
                return participant.isAddAllScores();
            }
        }
        return false;
    }

    /**
     * Reads the per-participant edit flag. userCanEdit reads the flag from userActions instead.
     */
    public boolean hasEditPermission(int userId) {
        for (Participant participant : getParticipants()) {
            if (participant.getUserId() == userId) {
                return participant.isEdit();
            }
        }
        return false;
    }

    /**
     * Only sets ids on objects that are already present. Each call gives every SportCrewResult and
     * water piece a new random UUID, so two calls produce different ids. A piece's crew results
     * get the piece's own getId, not the GUID just assigned. Every group athlete in every session
     * structure also gets a fresh GUID.
     */
    public void fixBadIDs() {
        if (getUserActions() != null)
            getUserActions().setId(getId());
        if (getStatistics() != null)
            getStatistics().setId(getId());

        if (getSportCrewResults() != null) {
            for (SportCrewResult result : getSportCrewResults()) {
                result.setId(UUID.randomUUID().toString());
                if (result.getCrews() != null) {
                    for (Crew crew : result.getCrews()) {
                        if (crew.getPieces() != null) {
                            for (WaterPieceStructure structure : crew.getPieces()) {
                                structure.setGuid(UUID.randomUUID().toString());
                                if (structure.getCrewResults() != null) {
                                    // Links the crew results back to their piece by the piece id,
                                    // which stays stable across calls, unlike the random GUID set
                                    // just above.
                                    structure.getCrewResults().setPieceId(structure.getId());
                                }
                            }
                        }
                    }
                }
            }
        }

        if (getSession() != null) {
            RealmList<SessionStructure> structures = getSession().getSessionStructures();
            if (structures != null) {
                for (SessionStructure structure : structures) {
                    if (structure.getAthletes() != null) {
                        for (GroupAthlete athlete : structure.getAthletes()) {
                            athlete.setGuid(UUID.randomUUID().toString());
                        }
                    }
                }
            }
        }

    }

    /**
     * Collects pieces from every SportResult entry, then from each alternative sport of the user's
     * alternative results. Duplicates are kept. For example, 2 sport pieces plus one alternative
     * sport with 3 pieces gives a list of 5. It returns an empty list, never null.
     */
    public List<ResultPiece> findAllUsersPieces(int userId) {
        List<ResultPiece> pieces = new ArrayList<>();
        // The guard only checks that the first SportResult has users; later entries are iterated
        // without that check.
        if (hasSportUserResults()) {
            for (SportResult inner : getSportUserResults()) {
                for (ResultUser resultUser : inner.getUsers()) {
                    if (resultUser.getUserId() == userId) {
                        RealmList<ResultPiece> sportResults = resultUser.getPieces();
                        if (resultUser.getPieces() != null) {
                            pieces.addAll(sportResults);
                        }
                    }
                }
            }
        }

        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userId) {
                    for (AlternativeSport sport : resultUser.getAlternativeSports()) {
                        if (sport.getPieces() != null) {
                            pieces.addAll(sport.getPieces());
                        }
                    }
                }
            }
        }

        return pieces;
    }

    /**
     * A zero sessionId marks a standalone event rather than an agenda linked to a session.
     */
    public boolean isEvent() {
        return sessionId == 0;
    }

    /**
     * Returns the first participant with the matching user id, or null. participants must be
     * non-null.
     */
    public Participant getParticipantByUserId(int userId) {
        for (Participant participant : getParticipants()) {
            if (participant.getUserId() == userId) {
                return participant;
            }
        }
        return null;
    }

    /**
     * A non-water sport always gives false; getSport must be non-null here. For a water sport,
     * when the first session structure has pieces, crews come from the first SportCrewResult.
     * Without pieces, any agenda crew is enough. For example, a water sport with no structures and
     * 2 agendaCrews returns true.
     */
    public boolean hasCrews() {
        boolean result = getSport().isWaterBased();
        if (result) {
            result = false;
            if (session != null && session.getSessionStructures() != null &&
                    session.getSessionStructures().size() > 0 &&
                    session.getSessionStructures().get(0).getPieces() != null &&
                    session.getSessionStructures().get(0).getPieces().size() > 0) {
                result = getSportCrewResults() != null
                        && getSportCrewResults().size() > 0
                        && getSportCrewResults().get(0) != null
                        && getSportCrewResults().get(0).getCrews() != null
                        && getSportCrewResults().get(0).getCrews().size() > 0;
            } else if (agendaCrews != null && agendaCrews.size() > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Unlike hasCrews it does not check the sport, and once a first-structure piece exists it
     * expects sportCrewResults and the first entry's crews to be non-null.
     */
    public boolean hasPiecesCrews() {
        return session != null && session.getSessionStructures() != null &&
                session.getSessionStructures().size() > 0 &&
                session.getSessionStructures().get(0).getPieces() != null &&
                session.getSessionStructures().get(0).getPieces().size() > 0 &&
                getSportCrewResults().size() > 0 &&
                getSportCrewResults().get(0).getCrews().size() > 0;
    }

    /**
     * Checks only the first session structure; pieces in later structures are not considered.
     */
    public boolean hasPieces() {
        return session != null
                && session.getSessionStructures() != null
                && session.getSessionStructures().size() > 0
                && session.getSessionStructures().get(0) != null
                && session.getSessionStructures().get(0).getPieces() != null
                && session.getSessionStructures().get(0).getPieces().size() > 0;
    }

    public boolean hasAgendaCrews() {
        return agendaCrews != null && agendaCrews.size() > 0;
    }

    /**
     * Returns true for null or TRUE and false only for an explicit FALSE. isSeatRacingSession
     * gives false for null.
     */
    public boolean hasSeatRacing() {
        return seatRacing == null || seatRacing;
    }

    /**
     * Opens its own transaction, so it must not be called while the Realm is already in one,
     * because Realm's beginTransaction throws then. The delete removes every WaterPieceStructure
     * row in the Realm, not only this agenda's, before the graph is copied back in.
     */
    public void copyToRealmOrUpdate(Realm realm) {
        realm.beginTransaction();
        realm.delete(WaterPieceStructure.class);
        // The copy follows the Realm-typed links (session, participants, tags and others); @Ignore
        // fields are left out.
        realm.copyToRealmOrUpdate(this);
        // The participants' users are stored as User rows, where the participant and attendance
        // lists read them by the participants' user ids.
        if (getParticipants() != null) {
            for (Participant participant : getParticipants()) {
                if (participant.getUser() != null)
                    realm.copyToRealmOrUpdate(participant.getUser());
            }
        }
        realm.commitTransaction();
    }

    /**
     * An explicit TRUE is needed; null counts as not a seat racing session.
     */
    public boolean isSeatRacingSession() {
        return seatRacing == null ? false : seatRacing;
    }

    /**
     * Looks only at the first SportCrewResult, and needs at least one crew in it.
     */
    public boolean hasSportCrews() {
        return getSportCrewResults() != null
                && getSportCrewResults().size() > 0
                && getSportCrewResults().get(0) != null
                && getSportCrewResults().get(0).getCrews() != null
                && getSportCrewResults().get(0).getCrews().size() > 0;
    }

    /**
     * Needs a non-null seat racing crew value on the first SportCrewResult, which must itself be
     * non-null once the list is not empty.
     */
    public boolean hasSeatRacingCrews() {
        return getSportCrewResults() != null
                && getSportCrewResults().size() > 0
                && getSportCrewResults().get(0).getSeatRacingCrews() != null;
    }

    /**
     * The gate used by most user-result lookups. It checks only the first SportResult entry for at
     * least one user.
     */
    public boolean hasSportUserResults() {
        return getSportUserResults() != null
                && getSportUserResults().size() > 0
                && getSportUserResults().get(0) != null
                && getSportUserResults().get(0).getUsers() != null
                && getSportUserResults().get(0).getUsers().size() > 0;
    }

    /**
     * True when any crew containing the user in the first SportCrewResult has a final value above
     * 0. For example, crews with final values 0 and 412.5 give true.
     */
    public boolean hasSportCrewResultsByUser(int userId) {
        List<Crew> crews = findUserCrews(userId);
        if (crews != null) {
            for (Crew crew : crews) {
                if (crew.getFinalValue() > 0.0F) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * findCrew looks in the first SportCrewResult only, so a crew held in a later entry counts as
     * having no results.
     */
    public boolean hasSportCrewResults(int crewID) {
        Crew crew = findCrew(crewID);
        return crew != null && crew.getFinalValue() > 0.0F;
    }

    /**
     * Only the first SportResult's findByUserId is asked.
     */
    public boolean hasSportUserResults(int userId) {
        return getSportUserResults() != null
                && getSportUserResults().size() > 0
                && getSportUserResults().get(0) != null
                && getSportUserResults().get(0).findByUserId(userId) != null;
    }

    /**
     * Prefers the sport of the user's first alternative sport and falls back to the agenda's
     * sport, which may be null. An alternative user with an empty or null alternative sports list
     * also falls back.
     */
    public Sport getUsersSport(int useId) {
        if (hasAlternativeResults(useId)) {
            ResultUser user = findAlternativeUser(useId);
            if (user.getAlternativeSports() != null && user.getAlternativeSports().size() > 0) {
                return user.getAlternativeSports().get(0).getSport();
            }
        }
        return getSport();
    }

    /**
     * This and the following group checks return false when the agenda has no sport, and otherwise
     * ask the sport itself.
     */
    public boolean isWaterSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isWaterSportGroup();
    }

    public boolean isOtherSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isOtherSportGroup();
    }

    public boolean isErgoSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isErgoSportGroup();
    }

    public boolean isBikeSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isBikeSportGroup();
    }

    public boolean isRunSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isRunSportGroup();
    }

    public boolean isSwimSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;

        return getSport().isSwimSportGroup();
    }

    public boolean isSCSportGroup() {
        Sport sport = getSport();
        if (sport == null)
            return false;
        return getSport().isSCSportGroup();
    }

    /**
     * Like the group checks, a missing sport means not a day off.
     */
    public boolean isDayOff() {
        if (getSport() == null)
            return false;
        return getSport().isDayOff();
    }

    /**
     * Only checks that the users list exists; an empty list still counts. hasCrewFiles does the
     * same for crews.
     */
    public boolean hasIndividualFiles() {
        return getSessionFiles() != null && getSessionFiles().getUsers() != null;
    }

    public boolean hasCrewFiles() {
        return getSessionFiles() != null && getSessionFiles().getCrews() != null;
    }

    /**
     * Also needs a FileUsers entry whose id equals userId.
     */
    public boolean hasIndividualFiles(int userId) {
        return hasIndividualFiles() && findUserFiles(userId) != null;
    }

    public boolean hasCrewFiles(int crewId) {
        return hasCrewFiles() && findCrewFiles(crewId) != null;
    }

    /**
     * The user's crew is the first file crew whose crew users include the user. The GPS value must
     * be non-blank after trimming, so a value of only spaces gives false.
     */
    public boolean hasCrewGPSFilesByUser(int userId) {
        FileCrew crew = findCrewFilesByUser(userId);
        return crew != null
                && crew.getSessionCrewFiles() != null
                && crew.getSessionCrewFiles().getGpsFile() != null
                && !crew.getSessionCrewFiles().getGpsFile().trim().equals("");
    }

    /**
     * Scans every SportCrewResult entry once the first one has crews. A crew counts when its id
     * matches and its final value is positive.
     */
    private boolean hasManualCrewFinalWaterScore(int crewId) {
        if (hasSportCrews()) {
            for (SportCrewResult sportCrew : getSportCrewResults()) {
                for (Crew crew : sportCrew.getCrews()) {
                    if (crew.getId() == crewId && crew.getFinalValue() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the first SportResult is searched. Any piece with a result is enough, and a user listed
     * more than once is checked in each listing.
     */
    public boolean hasManualPieceResults(int userId) {
        if (hasSportUserResults()) {
            for (ResultUser resultUser : getSportUserResults().get(0).getUsers()) {
                if (resultUser.getUserId() == userId) {
                    if (resultUser.getPieces() != null) {
                        for (ResultPiece piece : resultUser.getPieces()) {
                            if (piece.hasResult()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The crew must already have a positive final value before its pieces are looked at; then any
     * piece with a result is enough.
     */
    public boolean hasManualCrewPieceResults(int crewId) {
        if (hasSportCrewResults(crewId) && findCrew(crewId).getPieces() != null) {
            Crew crew = findCrew(crewId);
            for (WaterPieceStructure structure : crew.getPieces()) {
                if (structure.hasResult()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks every alternative sport of each matching alternative user; getAlternativeSports must
     * be non-null for a matching user.
     */
    public boolean hasManualAlternativePieceResults(int userId) {
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userId) {
                    for (AlternativeSport sport : resultUser.getAlternativeSports()) {
                        if (sport.getPieces() != null) {
                            for (ResultPiece piece : sport.getPieces()) {
                                if (piece.hasResult()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Like hasManualPieceResults, but it accepts a piece with any segment result.
     */
    public boolean hasManualSegmentResults(int userId) {
        if (hasSportUserResults()) {
            for (ResultUser resultUser : getSportUserResults().get(0).getUsers()) {
                if (resultUser.getUserId() == userId) {
                    if (resultUser.getPieces() != null) {
                        for (ResultPiece piece : resultUser.getPieces()) {
                            if (piece.hasAnySegmentResult()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds the user's total tonnage over every SportResult entry. The answer is true only when the
     * sum is positive. For example, entries of 0 and 120 sum to 120, which gives true.
     */
    private boolean hasManualResultsSC(int userId) {
        if (hasSportUserResults()) {
            int tonnage = 0;
            for (SportResult result : getSportUserResults()) {
                for (ResultUser resultUser : result.getUsers()) {
                    if (resultUser.getUserId() == userId) {
                        tonnage += resultUser.getTotalTonnage();
                    }
                }
            }
            return tonnage > 0;
        }
        return false;
    }

    /**
     * Returns the first file crew that lists the user, or null. Each crew's getCrewUsers must be
     * non-null, since it is not checked.
     */
    public FileCrew findCrewFilesByUser(int userId) {
        if (getSessionFiles() != null && getSessionFiles().getCrews() != null) {
            for (FileCrew crew : getSessionFiles().getCrews()) {
                for (FileCrewUsers users : crew.getCrewUsers()) {
                    if (users.getUserId() == userId) {
                        return crew;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches on the file crew's id, which hasCrewFiles and hasCrewGps use as the crew id.
     */
    public FileCrew findCrewFiles(int crewId) {
        if (getSessionFiles() != null && getSessionFiles().getCrews() != null) {
            for (FileCrew crew : getSessionFiles().getCrews()) {
                if (crew.getId() == crewId) {
                    return crew;
                }
            }
        }
        return null;
    }

    /**
     * Same non-blank GPS test as hasCrewGPSFilesByUser, but it finds the crew by crew id.
     */
    public boolean hasCrewGps(int crewId) {
        FileCrew crew = findCrewFiles(crewId);
        return crew != null
                && crew.getSessionCrewFiles() != null
                && crew.getSessionCrewFiles().getGpsFile() != null
                && !crew.getSessionCrewFiles().getGpsFile().trim().equals("");
    }

    /**
     * The FileUsers id is compared with the user id; the first match or null is returned.
     */
    public FileUsers findUserFiles(int userId) {
        if (getSessionFiles() != null && getSessionFiles().getUsers() != null) {
            for (FileUsers users : getSessionFiles().getUsers()) {
                if (users.getId() == userId) {
                    return users;
                }
            }
        }
        return null;
    }

    /**
     * Reads the first structure without a size check, so a non-null but empty structures list must
     * not reach this method; isMultiStructure and isSingleStructure share this rule.
     */
    public boolean isVariableStructure() {
        return getSession() != null && getSession().getSessionStructures() != null &&
                getSession().getSessionStructures().get(0).isVariablePieceStructure();
    }

    public boolean isMultiStructure() {
        return getSession() != null && getSession().getSessionStructures() != null &&
                getSession().getSessionStructures().get(0).isMultiPieceStructure();
    }

    public boolean isSingleStructure() {
        return getSession() != null && getSession().getSessionStructures() != null &&
                getSession().getSessionStructures().get(0).isSinglePieceStructure();
    }

    /**
     * For water sports, crew or individual files win first, then crew final values by user or by
     * crew. Strength sessions use summed tonnage, and every other sport uses individual files or
     * manual piece results. For example, a water agenda with no files where the user's crew scored
     * 0 but the given crew scored 380 returns true.
     */
    public boolean hasResults(int userId, int crewId) {
        if (isWaterSportGroup()) {
            if (hasCrewFiles(crewId) || hasIndividualFiles(userId)) {
                return true;
            } else {
                return hasSportCrewResultsByUser(userId) || hasSportCrewResults(crewId);
            }
        } else if (isSCSportGroup()) {
            return hasManualResultsSC(userId);
        } else {
            return hasIndividualFiles(userId) || hasManualPieceResults(userId);
        }
    }

    /**
     * True as soon as one alternative result has the user id.
     */
    public boolean hasAlternativeResults(int userId) {
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty list rather than null, and reads only the first SportCrewResult. The break
     * stops a crew from being added twice when it lists the same user twice. Each crew's
     * getCrewUserses must be non-null.
     */
    public List<Crew> findUserCrews(int userId) {
        List<Crew> result = new ArrayList<>();
        if (getSportCrewResults() != null && getSportCrewResults().size() > 0) {

            SportCrewResult sportCrewResult = getSportCrewResults().get(0);
            if (sportCrewResult != null && sportCrewResult.getCrews() != null) {
                for (Crew crew : sportCrewResult.getCrews()) {
                    for (CrewUsers crewUsers : crew.getCrewUserses()) {
                        if (crewUsers.getUserId() == userId) {
                            result.add(crew);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * participants must be non-null. It needs exactly one participant plus an athlete attendance,
     * so two participants give false whatever the attendance.
     */
    public boolean isPersonalSession() {
        return participants.size() == 1 && getAttendance() != null && getAttendance().isAthlete();
    }

    /**
     * Counts athlete participants. Zero or two or more give false.
     */
    public boolean isSingleAthleteSession() {
        int number_athletes = 0;
        for (Participant participant : participants) {
            if (participant.isAthlete()) {
                number_athletes++;
            }
        }
        return number_athletes == 1;
    }

    /**
     * Only the first athlete participant is used, even when it has no result and a later athlete
     * does. Its alternative result wins. Otherwise findUserResult searches sport results and then
     * alternatives.
     */
    public ResultUser findSingleUserResult() {
        for (Participant participant : participants) {
            if (participant.isAthlete()) {
                if (hasAlternativeResults(participant.getUserId())) {
                    return findAlternativeUser(participant.getUserId());
                } else {
                    return findUserResult(participant.getUserId());
                }
            }
        }
        return null;
    }

    /**
     * Also stops at the first athlete participant. findCrewUser returns null unless one of that
     * user's crews has a positive final value.
     */
    public CrewUsers findSingleUserCrewResult() {
        for (Participant participant : participants) {
            if (participant.isAthlete()) {
                return findCrewUser(participant.getUserId());
            }
        }
        return null;
    }

    /**
     * Reads the flag from userActions; hasEditPermission reads it per participant instead.
     */
    public boolean userCanEdit() {
        return userActions != null && userActions.isEdit();
    }

    public boolean userCanAddAllScores() {
        return userActions != null && userActions.isAddAllScores();
    }

    public boolean hasCoachPermission() {
        return getAttendance() != null && getAttendance().hasCoachPermissions();
    }

    /**
     * Looks the user up in the sport user results first, then in the alternative results.
     */
    public ResultUser findUserResult(int userID) {
        if (hasSportUserResults()) {
            // Only the first SportResult entry is searched here, although hasSportUserResults has
            // checked just that entry.
            for (ResultUser resultUser : sportUserResults.get(0).getUsers()) {
                if (resultUser.getUserId() == userID) {
                    return resultUser;
                }
            }
        }
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userID) {
                    return resultUser;
                }
            }
        }
        return null;
    }

    /**
     * Once any of the user's crews has a positive final value, it returns the user's entry from
     * the first crew that lists them, which need not be the crew with the value.
     */
    public CrewUsers findCrewUser(int userId) {
        if (hasSportCrewResultsByUser(userId)) {
            List<Crew> crews = findUserCrews(userId);
            if (crews.size() > 0) {
                for (CrewUsers crewUsers : crews.get(0).getCrewUserses()) {
                    if (crewUsers.getUserId() == userId) {
                        return crewUsers;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the crew from the first SportCrewResult with the matching id, or null.
     */
    public Crew findCrew(int crewId) {
        if (hasSportCrews()) {
            for (Crew crew : sportCrewResults.get(0).getCrews()) {
                if (crew.getId() == crewId) {
                    return crew;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the first ResultUser seen for each user id across all SportResult entries. The HashMap
     * gives no fixed order to the returned list. For example, user 7 in two entries yields one
     * element, the one from the earlier entry.
     */
    public ArrayList<ResultUser> findAllSCUseres() {
        HashMap<Integer, ResultUser> map = new HashMap<>();
        if (hasSportUserResults()) {
            for (SportResult inner : getSportUserResults()) {
                for (ResultUser resultUser : inner.getUsers()) {
                    if (!map.containsKey(resultUser.getUserId())) {
                        map.put(resultUser.getUserId(), resultUser);
                    }
                }
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Any non-null HR file counts, including an empty string, unlike the trimmed checks used for
     * ergstick and crew GPS files.
     */
    public boolean doesUserHaveHrFile(int userId) {
        if (getSessionFiles() != null && getSessionFiles().getUsers() != null) {
            for (FileUsers users : getSessionFiles().getUsers()) {
                if (users.getSessionIndividualFiles() != null &&
                        users.getSessionIndividualFiles().getHrFile() != null) {
                    if (users.getId() == userId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A non-null GPS value counts even when it is blank.
     */
    public boolean doesUserHaveGpsFile(int userId) {
        FileUsers files = findUserFiles(userId);
        return files != null && files.getSessionIndividualFiles() != null &&
                files.getSessionIndividualFiles().getGpsFile() != null;
    }

    /**
     * The ergstick value must be non-blank after trimming.
     */
    public boolean doesUserHaveErgstickFile(int userId) {
        FileUsers files = findUserFiles(userId);
        return files != null && files.getSessionIndividualFiles() != null &&
                files.getSessionIndividualFiles().getErgstickFile() != null &&
                !files.getSessionIndividualFiles().getErgstickFile().trim().equals("");
    }

    /**
     * The current values list must be non-empty; the crew is found by the user's membership in a
     * file crew.
     */
    public boolean hasGmtDistributionCurrentValues(int userId) {
        FileCrew crew = findCrewFilesByUser(userId);
        return hasCrewFiles() &&
                crew != null &&
                crew.getSessionCrewFiles() != null &&
                crew.getSessionCrewFiles().getGmtDistributionCurrentValues() != null &&
                crew.getSessionCrewFiles().getGmtDistributionCurrentValues().size() > 0;
    }

    /**
     * Requires exactly one session structure. Its pieces list only has to exist and may be empty.
     */
    public boolean hasWaterSessionStructure() {
        return getSession() != null &&
                getSession().getSessionStructures() != null &&
                getSession().getSessionStructures().size() == 1 &&
                getSession().getSessionStructures().get(0).getPieces() != null;
    }

    public boolean hasAlternativeResults() {
        return alternativeResultUsers != null && alternativeResultUsers.size() > 0;
    }

    /**
     * Sport user results take precedence: an alternative result is added only for a user id not
     * already present. For example, user 3 in both lists keeps the sport result. The order of the
     * result follows the HashMap, not the input.
     */
    public List<ResultUser> findSportUserResultsWithAlternatives() {
        List<ResultUser> resultUsers = new ArrayList<>();
        HashMap<Integer, ResultUser> map = new HashMap<>();
        if (hasSportUserResults()) {
            for (SportResult inner : getSportUserResults()) {
                for (ResultUser resultUser : inner.getUsers()) {
                    if (!map.containsKey(resultUser.getUserId())) {
                        map.put(resultUser.getUserId(), resultUser);
                    }
                }
            }
        }
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (!map.containsKey(resultUser.getUserId())) {
                    map.put(resultUser.getUserId(), resultUser);
                }
            }
        }
        resultUsers.addAll(map.values());
        return resultUsers;
    }

    /**
     * Counts pieces, not segments, across every SportResult entry and every alternative sport of
     * the user. For example, 2 pieces plus alternative sports holding 1 and 3 pieces gives 6.
     */
    public int getNoExercisesForUser(int userId) {
        int result = 0;
        if (hasSportUserResults()) {
            for (SportResult inner : sportUserResults) {
                for (ResultUser resultUser : inner.getUsers()) {
                    if (resultUser.getUserId() == userId) {
                        if (resultUser.getPieces() != null) {
                            result += resultUser.getPieces().size();
                        }
                    }
                }
            }
        }
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userId) {
                    for (AlternativeSport sport : resultUser.getAlternativeSports()) {
                        if (sport.getPieces() != null) {
                            result += sport.getPieces().size();
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Assumes alternativeResultUsers is non-null. Callers check hasAlternativeResults(userId)
     * first.
     */
    public ResultUser findAlternativeUser(int userId) {
        for (ResultUser resultUser : alternativeResultUsers) {
            if (resultUser.getUserId() == userId) {
                return resultUser;
            }
        }
        return null;
    }

    /**
     * Sums weight times reps over every segment, skipping segments missing either value. For
     * example, segments of 50 by 10 and 60 by 8 give 500 + 480 = 980.
     */
    public float getTonnageForUser(int userId) {
        float reps = 0;
        if (hasSportUserResults()) {
            for (SportResult inner : sportUserResults) {
                for (ResultUser resultUser : inner.getUsers()) {
                    if (resultUser.getUserId() == userId) {
                        if (resultUser.getPieces() != null) {
                            for (ResultPiece piece : resultUser.getPieces()) {
                                if (piece.getSegments() != null) {
                                    for (ResultSegment segment : piece.getSegments()) {
                                        if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
                                            reps += segment.getExerciseWeight() * segment.getRepsCount();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For alternative results it reads the ResultUser's own pieces, not its alternative
        // sports, and only pieces with some segment result.
        if (hasAlternativeResults()) {
            for (ResultUser resultUser : alternativeResultUsers) {
                if (resultUser.getUserId() == userId) {
                    if (resultUser.getPieces() != null) {
                        for (ResultPiece piece : resultUser.getPieces()) {
                            if (piece.hasAnySegmentResult()) {
                                for (ResultSegment segment : piece.getSegments()) {
                                    if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
                                        reps += segment.getExerciseWeight() * segment.getRepsCount();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return reps;
    }

    /**
     * Goes through the crew's users in order and keeps those whose HR file is non-blank after
     * trimming. It returns an empty list when the crew is not found in the first SportCrewResult.
     */
    public List<FileUsers> findCrewIndividualHrFiles(int crewId) {
        List<FileUsers> result = new ArrayList<>();
        Crew crew = findCrew(crewId);
        if (crew != null && crew.getCrewUserses() != null) {
            for (CrewUsers crewUsers : crew.getCrewUserses()) {
                FileUsers fileUsers = null;
                if (hasIndividualFiles(crewUsers.getUserId())) {
                    fileUsers = findUserFiles(crewUsers.getUserId());
                    if (fileUsers.getSessionIndividualFiles() != null &&
                            fileUsers.getSessionIndividualFiles().getHrFile() != null &&
                            !fileUsers.getSessionIndividualFiles().getHrFile().trim().isEmpty()) {
                        result.add(fileUsers);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Any alternative sport with a result gives true. Otherwise the mere presence of oneUserFiles
     * decides, so files alone count as results.
     */
    public boolean hasOneUserResults() {
        if (getOneUserResults() != null) {
            if (getOneUserResults().getAlternativeSports() != null) {
                for (AlternativeSport sport : getOneUserResults().getAlternativeSports()) {
                    if (sport.hasResult()) {
                        return true;
                    }
                }
            }
        }
        return getOneUserFiles() != null;
    }

    /**
     * An agenda with no end date is never in the past. The comparison uses the current instant.
     */
    public boolean isInPast() {
        return getEndDateTime() != null && DateTime.now().isAfter(getEndDateTime());
    }

    public boolean isIndoorCycling() {
        return getSport() != null && getSport().isIndoorCycling();
    }

    public boolean hasClubManageRole() {
        return getAttendance() != null && getAttendance().isClubManager();
    }

    /**
     * Adds one entry per participant in order, including null users. participants must be
     * non-null.
     */
    public List<User> getParticipantUsers() {
        List<User> users = new ArrayList<>();
        for (Participant participant : participants) {
            users.add(participant.getUser());
        }
        return users;
    }
}
