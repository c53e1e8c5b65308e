/*
 * Builds the attendance views a coach uses for one session. Three Realm-backed lists read the
 * session's Agenda, pick participants by attendance id (1, anything but 1, or all), join them to
 * User rows by id and a name search, and return detached models sorted by name; getStatistics
 * counts over the full list. participants() instead fetches the agenda through the agenda endpoint
 * and splits it into athletes and everyone else. setAttendance posts a JSON update and, on
 * success, broadcasts an UpdateSessionEvent on the RxBus.
 */
package rs.rowe.core.repository.impl;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.busevents.session.UpdateSessionEvent;
import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;
import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.user.User;

public class CoachAttendanceRepository implements ICoachAttendanceRepository {
    /**
     * Used only by setAttendance; agendaEndpoints serves participants().
     */
    private final SessionEndpoints sessionEndpoints;
    private AgendaEndpoints agendaEndpoints;

    public CoachAttendanceRepository(SessionEndpoints sessionEndpoints, AgendaEndpoints agendaEndpoints) {
        this.sessionEndpoints = sessionEndpoints;
        this.agendaEndpoints = agendaEndpoints;
    }

    @Override
    public List<SetAttendanceParticipantUserModel> attending(int sessionId) {
        return attending(sessionId, "");
    }

    @Override
    public List<SetAttendanceParticipantUserModel> notAttending(int sessionId) {
        return notAttending(sessionId, "");
    }

    /**
     * Takes participants with attendance id 1, collects their user ids, then loads the User rows
     * with those ids whose fullName contains query case-insensitively, sorted by fullName
     * ascending. Each user is copied out of Realm and paired with its copied Participant. So the
     * result follows user order, and participants whose user row is absent or doesn't match the
     * query are dropped.
     */
    @Override
    public List<SetAttendanceParticipantUserModel> attending(int sessionId, String query) {
        Realm realm = Realm.getDefaultInstance();

        // findFirst gives null for an unknown id and the next line dereferences it, so the session
        // must already be stored in Realm.
        Agenda agenda = realm.where(Agenda.class).equalTo("id", sessionId).findFirst();

        RealmResults<Participant> participants = agenda.getParticipants().where().equalTo("attendance.id", 1).findAll();

        RealmResults<User> users = null;
        ArrayList<Integer> userIds = new ArrayList<>();
        for (Participant p : participants) {
            userIds.add(p.getUserId());
        }
        // With no matching participants the User query is skipped, users stays null and an empty
        // list is returned.
        if (userIds.size() > 0) {
            users = realm.where(User.class).in("id", userIds.toArray(new Integer[userIds.size()])).contains("fullName", query, Case.INSENSITIVE).findAll().sort("fullName", Sort.ASCENDING);
        }

        List<SetAttendanceParticipantUserModel> participantUserModels = new ArrayList<>();

        if (users != null) {
            for (User user : users) {
                user = realm.copyFromRealm(user);
                SetAttendanceParticipantUserModel psm = new SetAttendanceParticipantUserModel();
                psm.setUser(user);
                // Linear scan for each user. If several participants share a user id,
                // setParticipant runs for each match and the last one wins.
                for (Participant participant : participants) {
                    if (participant.getUserId().intValue() == user.getId()) {
                        participant = realm.copyFromRealm(participant);
                        psm.setParticipant(participant);
                    }
                }
                participantUserModels.add(psm);
            }
        }

        // Closing is only possible here because every object handed out was copied with
        // copyFromRealm first.
        realm.close();

        return participantUserModels;
    }

    /**
     * Same join as attending(query) but over every participant, whatever the attendance;
     * getStatistics builds on it.
     */
    @Override
    public List<SetAttendanceParticipantUserModel> allParticipants(int sessionId, String query) {
        Realm realm = Realm.getDefaultInstance();

        Agenda agenda = realm.where(Agenda.class).equalTo("id", sessionId).findFirst();

        // Managed list, read twice: once to gather ids and once per user to find the matching
        // participant.
        RealmList<Participant> participants = agenda.getParticipants();

        RealmResults<User> users = null;
        ArrayList<Integer> userIds = new ArrayList<>();
        for (Participant p : participants) {
            userIds.add(p.getUserId());
        }
        if (userIds.size() > 0) {
            users = realm.where(User.class).in("id", userIds.toArray(new Integer[userIds.size()])).contains("fullName", query, Case.INSENSITIVE).findAll().sort("fullName", Sort.ASCENDING);
        }

        List<SetAttendanceParticipantUserModel> participantUserModels = new ArrayList<>();

        if (users != null) {
            for (User user : users) {
                user = realm.copyFromRealm(user);
                SetAttendanceParticipantUserModel psm = new SetAttendanceParticipantUserModel();
                psm.setUser(user);
                for (Participant participant : participants) {
                    if (participant.getUserId().intValue() == user.getId()) {
                        participant = realm.copyFromRealm(participant);
                        psm.setParticipant(participant);
                    }
                }
                participantUserModels.add(psm);
            }
        }

        realm.close();

        return participantUserModels;
    }

    /**
     * Works on the agenda returned by the endpoint rather than on Realm, so nothing is copied or
     * closed. The participant list is sorted in place, then each entry lands in exactly one list:
     * athletes first in the pair, all others second.
     */
    @Override
    public Maybe<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> participants(int sessionId) {
        return agendaEndpoints.getAgendaForParticipants(sessionId).map(agenda -> {
            List<SetAttendanceParticipantUserModel> athletes = new ArrayList<>();
            List<SetAttendanceParticipantUserModel> coaches = new ArrayList<>();

            if (agenda.getParticipants() != null) {
                // Sort by full name; participants without a name are compared against an empty name
                Collections.sort(agenda.getParticipants(), (model, other) -> {
                    if (model.getUser() != null && model.getUser().getFullName() != null) {
                        if (other.getUser() != null && other.getUser().getFullName() != null) {
                            return model.getUser().getFullName().compareTo(other.getUser().getFullName());
                        } else {
                            // Example: "Anna".compareTo("") is positive, so participants without a
                            // name sort before named ones. The comparison is case-sensitive, so
                            // "Zed" precedes "anna".
                            return model.getUser().getFullName().compareTo("");
                        }
                    } else {
                        if (other.getUser() != null && other.getUser().getFullName() != null) {
                            return "".compareTo(other.getUser().getFullName());
                        } else {
                            return 0;
                        }
                    }
                });

                for (Participant participant : agenda.getParticipants()) {
                    SetAttendanceParticipantUserModel userModel = new SetAttendanceParticipantUserModel();
                    userModel.setParticipant(participant);
                    userModel.setUser(participant.getUser());

                    // Anyone for whom isAthlete is false, including a participant without a user,
                    // goes into the second list.
                    if (participant.isAthlete()) {
                        athletes.add(userModel);
                    } else {
                        coaches.add(userModel);
                    }
                }
            }

            return new Pair<>(athletes, coaches);
        });
    }

    /**
     * Tallies over allParticipants with an empty query. Ill and injured are counted apart from
     * attendance, so one participant can raise up to three counters, and attendance ids other than
     * 1, 2 and 3 raise none. Example: a participant who is ill with attendance id 2 adds one to
     * ill and one to notAttending.
     */
    @Override
    public AttendanceStatistics getStatistics(int sessionId) {
        AttendanceStatistics statistics = new AttendanceStatistics();

        List<SetAttendanceParticipantUserModel> participants = allParticipants(sessionId, "");
        for (SetAttendanceParticipantUserModel participant : participants) {
            // Never null here: every model comes from a user whose id was collected from a
            // participant, so the match loop always sets one.
            Participant p = participant.getParticipant();

            if (p.isIll()) {
                statistics.setIll(statistics.getIll() + 1);
            }
            if (p.isInjured()) {
                statistics.setInjured(statistics.getInjured() + 1);
            }

            if (p.getAttendance().getId() == 1) {
                statistics.setAttending(statistics.getAttending() + 1);
            }
            if (p.getAttendance().getId() == 2) {
                statistics.setNotAttending(statistics.getNotAttending() + 1);
            }
            if (p.getAttendance().getId() == 3) {
                statistics.setAbsent(statistics.getAbsent() + 1);
            }
        }

        return statistics;
    }

    @Override
    public List<SetAttendanceParticipantUserModel> notAttending(int sessionId, String query) {
        Realm realm = Realm.getDefaultInstance();

        Agenda agenda = realm.where(Agenda.class).equalTo("id", sessionId).findFirst();

        RealmResults<Participant> participants = agenda.getParticipants().where().not().equalTo("attendance.id", 1).findAll();

        RealmResults<User> users = null;
        ArrayList<Integer> userIds = new ArrayList<>();
        for (Participant p : participants) {
            userIds.add(p.getUserId());
        }

        if (userIds.size() > 0) {
            users = realm.where(User.class).in("id", userIds.toArray(new Integer[userIds.size()])).contains("fullName", query, Case.INSENSITIVE).findAll().sort("fullName", Sort.ASCENDING);
        }

        List<SetAttendanceParticipantUserModel> participantUserModels = new ArrayList<>();

        if (users != null) {
            for (User user : users) {
                user = realm.copyFromRealm(user);
                SetAttendanceParticipantUserModel psm = new SetAttendanceParticipantUserModel();
                psm.setUser(user);
                for (Participant participant : participants) {
                    if (participant.getUserId().intValue() == user.getId()) {
                        participant = realm.copyFromRealm(participant);
                        psm.setParticipant(participant);
                    }
                }
                participantUserModels.add(psm);
            }
        }

        realm.close();

        return participantUserModels;
    }

    @Override
    public Maybe<ResponseBody> setAttendance(int sessionId, int userId, int status, boolean ill, boolean injured) {
        // Example: session 7, user 12, status 1, injured only gives
        // {"event_id":7,"users":{"12":{"attending":1,"health_statuses":{"2":1,"3":0}}}}. The user
        // id becomes an object key through string concatenation, and each flag is sent as 1 or 0.
        JsonObject object = new JsonObject();
        object.addProperty("event_id", sessionId);
        JsonObject userObject = new JsonObject();
        userObject.addProperty("attending", status);
        JsonObject healthObject = new JsonObject();
        healthObject.addProperty("2", (injured) ? 1 : 0);
        healthObject.addProperty("3", (ill) ? 1 : 0);
        userObject.add("health_statuses", healthObject);
        JsonObject users = new JsonObject();
        users.add("" + userId, userObject);
        object.add("users", users);

        // The UpdateSessionEvent is sent only after the server call succeeds. Errors pass to the
        // subscriber unlogged.
        return sessionEndpoints.setAttendance(RequestBody.create(MediaType.parse("application/json"), object.toString()))
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateSessionEvent(sessionId)));
    }
}
