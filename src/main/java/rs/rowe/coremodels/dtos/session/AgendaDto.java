/*
 * Models one agenda entry as exchanged in JSON: flat fields such as ids, timing, dates and flags,
 * plus related data such as participants, crews, results, files and the club, each wrapped in a
 * DataObjectDto. Gson fills the fields by their @SerializedName keys, or by the field name where
 * there is none, through the no-argument constructor. Every method is a plain getter or setter, so
 * nothing here derives, validates or links values.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.club.ClubDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.IndividualFileDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.SessionFilesDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.ResultUserDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.SportCrewResultDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.SportResultDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewDto;
import rs.rowe.coremodels.model.realm.session.tags.Tag;

/**
 * clubId, creatorId and sessionId sit beside the nested club, creator and session wrappers; no
 * method ties them, so a setter on one leaves the other unchanged.
 */
public class AgendaDto implements Serializable {

    private int id;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("club_id")
    private int clubId;
    /**
     * sport is a nested SportDto object, while venue and regatta are held only as ids.
     */
    private SportDto sport;
    /**
     * plannedTime and plannedDistance are kept as text exactly as the JSON sends them; any
     * arithmetic needs a caller-side parse, which may fail on a non-numeric string.
     */
    @SerializedName("planned_time")
    private String plannedTime;
    @SerializedName("planned_distance")
    private String plannedDistance;
    @SerializedName("pieces_count")
    private int piecesCount;
    /**
     * parentId, sessionId, venueId and regattaId are primitive ints, so a missing or null key
     * leaves 0, and an absent link cannot be told from an id of 0.
     */
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("session_id")
    private int sessionId;
    @SerializedName("venue_id")
    private int venueId;
    private String location;
    @SerializedName("regatta_id")
    private int regattaId;
    /**
     * name and description are plain strings and are null when absent.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * The four Date fields are parsed with whatever date format the Gson instance uses, and a
     * string it cannot parse makes deserialization fail.
     */
    @SerializedName("start_date")
    private Date startDate;
    @SerializedName("end_date")
    private Date endDate;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * allDayEvent, favorite, competitive, published and crewsPublished are primitive booleans, so
     * a missing key reads as false.
     */
    @SerializedName("all_day_event")
    private boolean allDayEvent;
    @SerializedName("favorite")
    private boolean favorite;
    /**
     * seatRacing alone is a boxed Boolean, so it stays null when the key is missing; unboxing it
     * straight into a boolean then throws a NullPointerException.
     */
    @SerializedName("seat_racing")
    private Boolean seatRacing;
    @SerializedName("competitive")
    private boolean competitive;
    @SerializedName("published")
    private boolean published;
    @SerializedName("crews_published")
    private boolean crewsPublished;
    /**
     * repeatFrequencyType is free text, and nothing here restricts it to a set of values.
     */
    @SerializedName("repeat_frequency_type")
    private String repeatFrequencyType;
    private String filter;
    /**
     * duration is a Long and may be null; it is not derived from startDate and endDate.
     */
    private Long duration;
    /**
     * Each related collection or object arrives inside a DataObjectDto, so reaching the list or
     * object goes through that wrapper, and the wrapper itself is null when the key is missing.
     */
    private DataObjectDto<List<ParticipantDto>> participants;
    private DataObjectDto<List<FocusDto>> focuses;
    private DataObjectDto<List<IntensityDto>> intensities;
    private DataObjectDto<AttendanceDto> attendance;
    @SerializedName("user_actions")
    private DataObjectDto<UserActionsDto> userActions;
    /**
     * statistics, attendance and userActions wrap single objects, whereas participants, focuses
     * and intensities wrap lists.
     */
    private DataObjectDto<StatisticsDto> statistics;
    private DataObjectDto<CreatorDto> creator;
    /**
     * tags holds Tag model objects from the realm package directly rather than a DTO type.
     */
    private DataObjectDto<List<Tag>> tags;
    private DataObjectDto<SessionDto> session;
    @SerializedName("sport_user_results")
    private DataObjectDto<List<SportResultDto>> sportUserResults;
    @SerializedName("sport_crew_results")
    private DataObjectDto<List<SportCrewResultDto>> sportCrewResults;
    /**
     * The JSON key alternative_results maps to alternativeResultUsers, and crews below maps to
     * agendaCrews; renaming these fields does not change the keys, but editing the annotation
     * strings does.
     */
    @SerializedName("alternative_results")
    private DataObjectDto<List<ResultUserDto>> alternativeResultUsers;
    @SerializedName("crews")
    private DataObjectDto<List<CrewDto>> agendaCrews;
    @SerializedName("session_files")
    private DataObjectDto<SessionFilesDto> sessionFiles;
    /**
     * oneUserSessionFiles and oneUSerResults each hold a single object rather than a list, under
     * the one_user_ keys.
     */
    @SerializedName("one_user_session_files")
    private DataObjectDto<IndividualFileDto> oneUserSessionFiles;
    @SerializedName("one_user_results")
    private DataObjectDto<ResultUserDto> oneUSerResults;
    private DataObjectDto<ClubDto> club;
    /**
     * attendanceLimit defaults to 0 when the key is missing, and the class does not say whether 0
     * means no limit.
     */
    @SerializedName("attendance_limit")
    private int attendanceLimit;

    /**
     * Gson uses this no-argument constructor, so fields left out of the JSON keep Java defaults:
     * 0, false or null.
     */
    public AgendaDto() {

    }

    public DataObjectDto<ClubDto> getClub() {
        return club;
    }

    public void setClub(DataObjectDto<ClubDto> club) {
        this.club = club;
    }

    public DataObjectDto<IndividualFileDto> getOneUserSessionFiles() {
        return oneUserSessionFiles;
    }

    public void setOneUserSessionFiles(DataObjectDto<IndividualFileDto> oneUserSessionFiles) {
        this.oneUserSessionFiles = oneUserSessionFiles;
    }

    /**
     * The getter and setter keep the field's spelling oneUSerResults, so callers must use that
     * exact name.
     */
    public DataObjectDto<ResultUserDto> getOneUSerResults() {
        return oneUSerResults;
    }

    public void setOneUSerResults(DataObjectDto<ResultUserDto> oneUSerResults) {
        this.oneUSerResults = oneUSerResults;
    }

    public int getAttendanceLimit() {
        return attendanceLimit;
    }

    public void setAttendanceLimit(int attendanceLimit) {
        this.attendanceLimit = attendanceLimit;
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

    public SportDto getSport() {
        return sport;
    }

    public void setSport(SportDto sport) {
        this.sport = sport;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Returns null when the JSON had no duration key.
     */
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public DataObjectDto<List<ParticipantDto>> getParticipants() {
        return participants;
    }

    public void setParticipants(DataObjectDto<List<ParticipantDto>> participants) {
        this.participants = participants;
    }

    public DataObjectDto<List<FocusDto>> getFocuses() {
        return focuses;
    }

    public void setFocuses(DataObjectDto<List<FocusDto>> focuses) {
        this.focuses = focuses;
    }

    public DataObjectDto<List<IntensityDto>> getIntensities() {
        return intensities;
    }

    public void setIntensities(DataObjectDto<List<IntensityDto>> intensities) {
        this.intensities = intensities;
    }

    public DataObjectDto<AttendanceDto> getAttendance() {
        return attendance;
    }

    public void setAttendance(DataObjectDto<AttendanceDto> attendance) {
        this.attendance = attendance;
    }

    public DataObjectDto<UserActionsDto> getUserActions() {
        return userActions;
    }

    public void setUserActions(DataObjectDto<UserActionsDto> userActions) {
        this.userActions = userActions;
    }

    public DataObjectDto<StatisticsDto> getStatistics() {
        return statistics;
    }

    public void setStatistics(DataObjectDto<StatisticsDto> statistics) {
        this.statistics = statistics;
    }

    public DataObjectDto<CreatorDto> getCreator() {
        return creator;
    }

    public void setCreator(DataObjectDto<CreatorDto> creator) {
        this.creator = creator;
    }

    /**
     * Callers that need a plain true or false can use Boolean.TRUE.equals(getSeatRacing()), which
     * treats null as false.
     */
    public Boolean getSeatRacing() {
        return seatRacing;
    }

    public void setSeatRacing(Boolean seatRacing) {
        this.seatRacing = seatRacing;
    }

    public DataObjectDto<List<Tag>> getTags() {
        return tags;
    }

    public void setTags(DataObjectDto<List<Tag>> tags) {
        this.tags = tags;
    }

    public DataObjectDto<SessionDto> getSession() {
        return session;
    }

    public void setSession(DataObjectDto<SessionDto> session) {
        this.session = session;
    }

    public DataObjectDto<List<SportResultDto>> getSportUserResults() {
        return sportUserResults;
    }

    public void setSportUserResults(DataObjectDto<List<SportResultDto>> sportUserResults) {
        this.sportUserResults = sportUserResults;
    }

    public DataObjectDto<List<SportCrewResultDto>> getSportCrewResults() {
        return sportCrewResults;
    }

    public void setSportCrewResults(DataObjectDto<List<SportCrewResultDto>> sportCrewResults) {
        this.sportCrewResults = sportCrewResults;
    }

    public DataObjectDto<List<ResultUserDto>> getAlternativeResultUsers() {
        return alternativeResultUsers;
    }

    public void setAlternativeResultUsers(DataObjectDto<List<ResultUserDto>> alternativeResultUsers) {
        this.alternativeResultUsers = alternativeResultUsers;
    }

    /**
     * Returns the wrapper read from the crews key.
     */
    public DataObjectDto<List<CrewDto>> getAgendaCrews() {
        return agendaCrews;
    }

    public void setAgendaCrews(DataObjectDto<List<CrewDto>> agendaCrews) {
        this.agendaCrews = agendaCrews;
    }

    public DataObjectDto<SessionFilesDto> getSessionFiles() {
        return sessionFiles;
    }

    /**
     * Setters store the given reference as is, so a wrapper passed in and later changed by the
     * caller changes this object too.
     */
    public void setSessionFiles(DataObjectDto<SessionFilesDto> sessionFiles) {
        this.sessionFiles = sessionFiles;
    }
}
