/*
 * Holds the form state in memory and converts it both ways: createForEdit builds it from a stored
 * Agenda, and the post methods flatten it into Gson JsonObjects. toPostJson starts from
 * toPostJsonEvent and adds the fields only a session has, so event and session bodies share one
 * builder. The concrete class of structure is tied to the session type: setSessionType swaps it
 * when the type moves between the S&C, multi-sport and other groups, and structureOf follows the
 * same three branches when loading. addParticipant skips a user id that is already present.
 */
package rs.rowe.coremodels.model.domain.createsession;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiPieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiSportViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.StructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.VariablePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Focus;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.tags.Tag;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.TimeUtils;

/**
 * Everything entered while a session or event is created or edited. The screens pass it to each
 * other as a Serializable extra, and toPostJson/toPostJsonEvent turn it into the request body.
 * An update is a model with the id of the edited agenda (originalSessionId above 0).
 */
public class CreateSessionModel implements Serializable {

    /**
     * Set once by the constructor and never changed; every body sends it as club_id.
     */
    private int clubId;
    /**
     * 0 for a new session. createForEdit sets it to the agenda id, and both isUpdate and the
     * posted id depend on it being above 0.
     */
    private int originalSessionId;
    private String name;
    private String description;
    private DateTime startDate;
    private DateTime endDate;
    /**
     * Null means no repeat. Only createForEdit sets it, through ERepetition.fromString.
     */
    private ERepetition repetition;
    /**
     * As typed: distance in metres and time as H:MM.
     */
    private String totalDistance;
    /**
     * Converted to seconds by TimeUtils.HMMtoSeconds when posting; null or blank text posts JSON
     * null.
     */
    private String totalTime;
    private SessionType sessionType;
    /**
     * Null for a new model and for an event loaded without stored structures; otherwise its class
     * matches the session type (see setSessionType).
     */
    private StructureViewModel structure;
    private boolean seatRacing;
    /**
     * Sent only on updates, as change_seat_racing; createForEdit does not fill it.
     */
    private boolean changeSeatRacing;
    /**
     * Sent as is; 0 when never set.
     */
    private int attendanceLimit;
    private Address address;
    /**
     * The lists start empty, never null, so the post builders can loop over them without checks.
     * The getters return the live lists, so callers edit them in place.
     */
    private ArrayList<ParticipantViewModel> participants = new ArrayList<>();
    private ArrayList<String> tags = new ArrayList<>();
    private ArrayList<Integer> focuses = new ArrayList<>();
    private ArrayList<IntensityViewModel> intensities = new ArrayList<>();

    /**
     * The only constructor. Everything but the club id starts empty or null, so a new model counts
     * as a create, not an update.
     */
    public CreateSessionModel(int clubId) {
        this.clubId = clubId;
    }

    /**
     * A model of an existing agenda, for its edit screen.
     */
    public static CreateSessionModel createForEdit(Agenda agenda, int clubId) {
        CreateSessionModel model = new CreateSessionModel(clubId);
        model.originalSessionId = agenda.getId();
        model.name = agenda.getName();
        model.description = agenda.getDescription();
        model.startDate = agenda.getStartDateTime();
        model.endDate = agenda.getEndDateTime();
        // A null or unknown frequency text maps to null, which means not repeating.
        model.repetition = ERepetition.fromString(agenda.getRepeatFrequencyType());
        model.attendanceLimit = agenda.getAttendanceLimit();
        model.seatRacing = agenda.isSeatRacingSession();
        model.totalDistance = agenda.getPlannedDistance();
        // The planned time arrives as seconds text and may be fractional. For example, "5400.7"
        // parses to 5400.7, and the long cast drops the fraction to 5400 before the value is
        // turned into H:MM. Non-numeric text makes Float.parseFloat throw NumberFormatException.
        if (agenda.getPlannedTime() != null && !agenda.getPlannedTime().trim().isEmpty()) {
            model.totalTime = TimeUtils.secondsToHMM((long) Float.parseFloat(agenda.getPlannedTime()));
        }
        // Only the location text survives. lat and lng stay 0 because the agenda gives a plain
        // string here.
        if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
            model.address = new Address();
            model.address.setFormattedAddress(agenda.getLocation());
        }
        if (agenda.getSport() != null) {
            // Builds a SessionType from only the sport's id and name; its other fields stay at
            // their defaults.
            model.sessionType = sessionTypeOf(agenda.getSport().getId(), agenda.getSport().getName());
        }
        if (agenda.getParticipants() != null) {
            for (Participant participant : agenda.getParticipants()) {
                // Participants without a user id are skipped rather than kept with a null id.
                if (participant.getUserId() == null) {
                    continue;
                }
                // Any participant that is not an athlete becomes COACH; there are only these two
                // types.
                ParticipantViewModel p = new ParticipantViewModel(participant.getUserId(),
                        participant.isAthlete() ? ParticipantViewModel.UserType.ATHLETE : ParticipantViewModel.UserType.COACH);
                p.setEdit(participant.isEdit());
                p.setAddAllScores(participant.isAddAllScores());
                model.participants.add(p);
            }
        }
        if (agenda.getTags() != null) {
            for (Tag tag : agenda.getTags()) {
                model.tags.add(tag.getText());
            }
        }
        if (agenda.getFocuses() != null) {
            for (Focus focus : agenda.getFocuses()) {
                model.focuses.add(focus.getId());
            }
        }
        if (agenda.getIntensities() != null) {
            for (Intensity intensity : agenda.getIntensities()) {
                IntensityViewModel i = new IntensityViewModel();
                i.setId(intensity.getId());
                i.setName(intensity.getName());
                i.setPercentage(intensity.getPercentage());
                if (intensity.getColor() != null) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // which aborts the whole load.
                    i.setColor(Color.parseColor(intensity.getColor()));
                }
                model.intensities.add(i);
            }
        }
        // Stored structures rebuild the matching view model. With none stored, a session gets an
        // empty single piece while an event keeps structure null.
        if (agenda.getSession() != null && agenda.getSession().getSessionStructures() != null
                && !agenda.getSession().getSessionStructures().isEmpty()) {
            // Relies on model.sessionType being set above. If this ran first, the type would still
            // be null and every structure would load as a plain piece structure.
            model.structure = structureOf(model.sessionType, agenda.getSession().getSessionStructures());
        } else if (!agenda.isEvent()) {
            model.structure = new SinglePieceStructureViewModel();
        }
        return model;
    }

    private static SessionType sessionTypeOf(int id, String name) {
        SessionType type = new SessionType();
        type.setId(id);
        type.setName(name);
        return type;
    }

    /**
     * The caller passes a non-empty list, which the last branch needs for get(0). The branches
     * mirror setSessionType: S&C becomes groups, multi sport becomes one item per structure, and
     * anything else reads only the first structure.
     */
    private static StructureViewModel structureOf(SessionType type, List<SessionStructure> structures) {
        if (type != null && type.isSCSportGroup()) {
            SCStructureViewModel sc = new SCStructureViewModel();
            for (SessionStructure structure : structures) {
                // Each stored structure becomes one S&C group, in list order.
                SCGroupViewModel group = sc.initNewGroup();
                group.setName(structure.getName());
                if (structure.getAthletes() != null) {
                    for (GroupAthlete athlete : structure.getAthletes()) {
                        group.addAthlete(athlete.getAthleteId());
                    }
                }
                if (structure.getPieces() != null) {
                    for (PieceStructure piece : structure.getPieces()) {
                        // Each piece becomes one exercise, and its name fills both name fields.
                        SCExcerciseViewModel exercise = group.intExcercise();
                        exercise.setName(piece.getName());
                        exercise.setExerciseName(piece.getName());
                        // A missing exercise id stays null instead of turning into the text
                        // "null".
                        exercise.setExcerciseId(piece.getExerciseId() == null ? null : piece.getExerciseId().toString());
                        // The sets count becomes text, e.g. 3 -> "3".
                        exercise.setSets(piece.getSetsCount() + "");
                        List<Integer> reps = new ArrayList<>();
                        if (piece.getSegments() != null) {
                            for (Segment segment : piece.getSegments()) {
                                reps.add(segment.getRepsCount());
                            }
                        }
                        // Rep counts come from the segments. One segment gives plain reps, e.g.
                        // [10] -> "10". Several give custom reps, e.g. [10, 8, 6] with
                        // hasCustomReps true. No segments leaves the reps unset.
                        if (reps.size() == 1) {
                            exercise.setReps(reps.get(0) + "");
                        } else if (reps.size() > 1) {
                            exercise.setHasCustomReps(true);
                            exercise.setCustomReps(reps);
                        }
                    }
                }
            }
            return sc;
        }
        if (type != null && type.isMultiSport()) {
            MultiSportViewModel multiSport = new MultiSportViewModel();
            for (SessionStructure structure : structures) {
                // A structure without a sport gives an item with a null type.
                SessionType itemType = structure.getSport() == null ? null
                        : sessionTypeOf(structure.getSport().getId(), structure.getSport().getName());
                MultiSportItemViewModel item = new MultiSportItemViewModel(itemType);
                // Each item gets its own piece structure, decoded the same way as a plain session.
                item.setStructure(pieceStructureOf(structure));
                multiSport.getItems().add(item);
            }
            return multiSport;
        }
        // Only the first structure is read; any further ones in the list do not reach the model.
        return pieceStructureOf(structures.get(0));
    }

    private static StructureViewModel pieceStructureOf(SessionStructure structure) {
        // A null piece list is treated as empty, so the branches below need no null checks.
        List<PieceStructure> pieces = structure.getPieces() == null ? new ArrayList<>() : structure.getPieces();
        if (structure.isMultiPieceStructure()) {
            MultiPieceStructureViewModel multi = new MultiPieceStructureViewModel();
            // The pieces count becomes the repetition text, e.g. 4 -> "4".
            multi.setRepetition(structure.getPiecesCount() + "");
            if (!pieces.isEmpty()) {
                // A multi-piece structure repeats one piece, so only the first piece's values are
                // read.
                PieceStructure piece = pieces.get(0);
                multi.setTime(nonZero(piece.getPlannedTime()));
                multi.setDistance(nonZero(piece.getPlannedDistance()));
                multi.setSplitLength(nonZero(piece.getSplitLength()));
                multi.setRest(nonZero(piece.getRest()));
            }
            return multi;
        }
        // A variable structure keeps every piece, in order, each as its own single piece.
        if (structure.isVariablePieceStructure()) {
            VariablePieceStructureViewModel variable = new VariablePieceStructureViewModel();
            for (PieceStructure piece : pieces) {
                variable.getItems().add(singlePieceOf(piece));
            }
            return variable;
        }
        // Otherwise it is a single piece: the first piece if there is one, else an empty one.
        return pieces.isEmpty() ? new SinglePieceStructureViewModel() : singlePieceOf(pieces.get(0));
    }

    private static SinglePieceStructureViewModel singlePieceOf(PieceStructure piece) {
        SinglePieceStructureViewModel single = new SinglePieceStructureViewModel();
        single.setTime(nonZero(piece.getPlannedTime()));
        single.setDistance(nonZero(piece.getPlannedDistance()));
        single.setSplitLength(nonZero(piece.getSplitLength()));
        single.setRest(nonZero(piece.getRest()));
        return single;
    }

    /**
     * Maps 0 and negatives to null, so unset values stay empty rather than becoming "0", e.g. 500
     * -> "500", 0 -> null.
     */
    private static String nonZero(int value) {
        return value > 0 ? value + "" : null;
    }

    /**
     * Body of create-session and update-session. updateStructure confirms a structure change the
     * server asked about; repeatUpdateType ("this" or "this_and_following") says which repeats of
     * a repeated session the update applies to.
     */
    public JsonObject toPostJson(boolean updateStructure, String repeatUpdateType) {
        // Starts from the fields shared with events, so id, club, dates and participants are built
        // in one place for both bodies.
        JsonObject object = toPostJsonEvent();
        // The distance goes out as the typed text; a null distance is written as JSON null.
        object.addProperty("planned_distance", totalDistance);
        object.addProperty("planned_time", totalTime == null || totalTime.trim().isEmpty() ? null : TimeUtils.HMMtoSeconds(totalTime));
        object.addProperty("seat_racing", seatRacing);
        // Structures are sent only when both a structure and a session type exist; otherwise the
        // structures key is omitted.
        if (structure != null && sessionType != null) {
            JsonElement structureJson = structure.toPostJson(this);
            // A structure may return a single object or an array. A single object is wrapped, so
            // structures is always an array.
            if (structureJson.isJsonArray()) {
                object.add("structures", structureJson);
            } else {
                JsonArray structures = new JsonArray();
                structures.add(structureJson);
                object.add("structures", structures);
            }
        }
        // Update-only keys: a new session never sends them, and repeat_update_type is also left
        // out when it is null.
        if (isUpdate()) {
            object.addProperty("update_structure", updateStructure);
            object.addProperty("change_seat_racing", changeSeatRacing);
            if (repeatUpdateType != null) {
                object.addProperty("repeat_update_type", repeatUpdateType);
            }
        }
        return object;
    }

    /**
     * Body of create-event and update-event: the fields a session shares with an event.
     */
    public JsonObject toPostJsonEvent() {
        JsonObject object = new JsonObject();
        // The id marks the body as an update; a new item sends no id.
        if (isUpdate()) {
            object.addProperty("id", originalSessionId);
        }
        object.addProperty("club_id", clubId);
        object.addProperty("name", name);
        object.addProperty("description", description);
        // sport carries the session type id and is omitted when no type is chosen.
        if (sessionType != null) {
            object.addProperty("sport", sessionType.getId());
        }
        if (startDate != null) {
            // Printed with the DateUtils.ROWERS_DATE_FORMAT pattern; a null date leaves its key
            // out.
            object.addProperty("start_date", DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(startDate));
        }
        if (endDate != null) {
            object.addProperty("end_date", DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(endDate));
        }
        object.addProperty("attendance_limit", attendanceLimit);
        // location, lat and lng are sent together. An address loaded by createForEdit sends lat
        // and lng as 0.0.
        if (address != null) {
            object.addProperty("location", address.getFormattedAddress());
            object.addProperty("lat", address.getLat());
            object.addProperty("lng", address.getLng());
        }
        // Participants, tags, focuses and intensities are always sent as arrays, and are empty
        // rather than absent when nothing is chosen.
        JsonArray participantsJson = new JsonArray();
        for (ParticipantViewModel participant : participants) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", participant.getUserId());
            p.addProperty("edit", participant.isEdit());
            p.addProperty("add_all_scores", participant.isAddAllScores());
            participantsJson.add(p);
        }
        object.add("participants", participantsJson);
        JsonArray tagsJson = new JsonArray();
        for (String tag : tags) {
            tagsJson.add(tag);
        }
        object.add("tags", tagsJson);
        JsonArray focusesJson = new JsonArray();
        for (Integer focus : focuses) {
            focusesJson.add(focus);
        }
        object.add("focuses", focusesJson);
        JsonArray intensitiesJson = new JsonArray();
        for (IntensityViewModel intensity : intensities) {
            // Only each intensity's id is sent; name, percentage and color stay on the client.
            intensitiesJson.add(intensity.getId());
        }
        object.add("intensities", intensitiesJson);
        return object;
    }

    public boolean isUpdate() {
        // Any positive id means update, while 0 (the default) or a negative id means create.
        return originalSessionId > 0;
    }

    public boolean isRepeat() {
        // True for any ERepetition value; only a null repetition means a one-off session.
        return repetition != null;
    }

    /**
     * A session needs a planned distance or a planned time other than 0:00.
     */
    public boolean hasDistanceOrTime() {
        // Compares the trimmed text with "0" exactly, e.g. " 0 " counts as no distance while "500"
        // counts.
        boolean hasDistance = totalDistance != null && !totalDistance.trim().isEmpty()
                && !totalDistance.trim().equals("0");
        // Compares the untrimmed text with "0:00", e.g. "0:00" counts as no time while "0:30"
        // counts.
        boolean hasTime = totalTime != null && !totalTime.trim().isEmpty() && !totalTime.equals("0:00");
        return hasDistance || hasTime;
    }

    public boolean hasPieces() {
        // False when no structure is set; otherwise the structure decides.
        return structure != null && structure.hasPieces();
    }

    /**
     * Adds an empty piece to the variable structure and returns it. The structure must be a
     * VariablePieceStructureViewModel.
     */
    public SinglePieceStructureViewModel createVariablePiece() {
        SinglePieceStructureViewModel piece = new SinglePieceStructureViewModel();
        ((VariablePieceStructureViewModel) structure).getItems().add(piece);
        return piece;
    }

    /**
     * Adds the user unless already a participant.
     */
    public void addParticipant(int userId, ParticipantViewModel.UserType type) {
        // A linear scan keeps user ids unique. A repeat add keeps the first entry's type, e.g.
        // adding user 7 as COACH after ATHLETE leaves ATHLETE.
        for (ParticipantViewModel participant : participants) {
            if (participant.getUserId() == userId) {
                return;
            }
        }
        participants.add(new ParticipantViewModel(userId, type));
    }

    public void removeParticipant(int userId) {
        // Iterator.remove deletes during the loop without a ConcurrentModificationException, and
        // removes every entry with that id.
        for (Iterator<ParticipantViewModel> iterator = participants.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getUserId() == userId) {
                iterator.remove();
            }
        }
    }

    public void removeAllParticipants() {
        participants.clear();
    }

    /**
     * Ids of the participants taking part as athletes.
     */
    public List<Integer> getAthleteIds() {
        // Coaches are skipped, and the ids keep the participant list's order.
        List<Integer> ids = new ArrayList<>();
        for (ParticipantViewModel participant : participants) {
            if (participant.getType() == ParticipantViewModel.UserType.ATHLETE) {
                ids.add(participant.getUserId());
            }
        }
        return ids;
    }

    /**
     * The sport of the session is its session type.
     */
    public SessionType getSport() {
        return sessionType;
    }

    public int getOriginalSessionId() {
        return originalSessionId;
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

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public ERepetition getRepetition() {
        return repetition;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
        // A type of another group (S&C, multi sport, the rest) starts the structure of its own kind.
        boolean sc = sessionType != null && sessionType.isSCSportGroup();
        // multi is tested only when the type is not S&C, so a type that is both counts as S&C, the
        // same order structureOf uses.
        boolean multi = sessionType != null && !sc && sessionType.isMultiSport();
        // Rebuilds only when a structure exists and the group changes. For example, switching to
        // S&C replaces a single piece with a new SCStructureViewModel, while switching between two
        // ordinary types keeps the pieces already built. A null structure stays null.
        if (structure != null && (sc != structure instanceof SCStructureViewModel || multi != structure instanceof MultiSportViewModel)) {
            structure = sc ? new SCStructureViewModel() : multi ? new MultiSportViewModel() : new SinglePieceStructureViewModel();
        }
    }

    public StructureViewModel getStructure() {
        return structure;
    }

    public void setStructure(StructureViewModel structure) {
        // No check against the session type, so the caller must keep the two consistent.
        this.structure = structure;
    }

    public boolean isSeatRacing() {
        return seatRacing;
    }

    public void setSeatRacing(boolean seatRacing) {
        this.seatRacing = seatRacing;
    }

    public void setChangeSeatRacing(boolean changeSeatRacing) {
        this.changeSeatRacing = changeSeatRacing;
    }

    public int getAttendanceLimit() {
        return attendanceLimit;
    }

    public void setAttendanceLimit(int attendanceLimit) {
        this.attendanceLimit = attendanceLimit;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public ArrayList<ParticipantViewModel> getParticipants() {
        return participants;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public ArrayList<Integer> getFocuses() {
        return focuses;
    }

    public void setFocuses(ArrayList<Integer> focuses) {
        // Replaces the list reference, and later post bodies read the new list.
        this.focuses = focuses;
    }

    public ArrayList<IntensityViewModel> getIntensities() {
        return intensities;
    }

    public void setIntensities(ArrayList<IntensityViewModel> intensities) {
        this.intensities = intensities;
    }

    /**
     * How a session repeats; the agenda's repeat_frequency_type in upper case.
     */
    public enum ERepetition {
        DAILY,
        WEEKLY,
        MONTHLY,
        YEARLY;

        /**
         * Trims and ignores case, e.g. " weekly " -> WEEKLY; null or any other text gives null.
         */
        static ERepetition fromString(String value) {
            if (value == null) {
                return null;
            }
            for (ERepetition repetition : values()) {
                if (repetition.name().equalsIgnoreCase(value.trim())) {
                    return repetition;
                }
            }
            return null;
        }
    }
}
