/*
 * Wraps the crew endpoints for listing, creating, editing, deleting and assigning crews. The three
 * list calls turn each returned Crew into a CrewViewModel built from the crew's users and the
 * session type. The write calls serialize JSON bodies, some of them built by hand here, and most
 * post a crew event on the RxBus after success so listeners can react. Most calls log failures
 * with Log.e; doOnError only observes, so the error still reaches the subscriber.
 */
package rs.rowe.core.repository.impl;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.busevents.crew.AssignCrewEvent;
import rs.rowe.busevents.crew.CreateCrewEvent;
import rs.rowe.busevents.crew.DeleteCrewEvent;
import rs.rowe.busevents.crew.UpdateCrewEvent;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.services.retrofit.CrewEndpoints;
import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.user.User;

public class CrewsRepositoryImpl implements ICrewsRepository {

    /**
     * Log tag for every Log.e call in this class.
     */
    private static final String TAG = "CrewsRepositoryImpl";

    private final CrewEndpoints endpoints;

    public CrewsRepositoryImpl(CrewEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int sessionTypeId, CrewFilterViewModel filter) {


        // The three crew listings differ only in endpoint. All three send the club and session type,
        // 1000 and the four filter lists unchanged.
        return endpoints
                .getUnassignedCrews(clubId, sessionTypeId,
                        1000,
                        filter.getBoatTypes(),
                        filter.getGenders(),
                        filter.getAges(),
                        filter.getWeights())
                .doOnError(throwable -> {
                    // Only logs. The error still reaches the subscriber, and the map below does
                    // not run for it.
                    Log.e(TAG, throwable.getMessage(), throwable);
                })
                .map(crews -> {
                    List<CrewViewModel> crewViewModels = new ArrayList<>();
                    // Each crew's CrewUsers links are flattened into their User objects in link
                    // order; a crew without links gets an empty user list.
                    for (Crew c : crews) {
                        List<User> users = new ArrayList<>();
                        for (CrewUsers u : c.getCrewUserses()) {
                            users.add(u.getUser());
                        }
                        CrewViewModel crewViewModel = CrewViewModel.createFromCrew(c, users, sessionTypeId);
                        crewViewModels.add(crewViewModel);
                    }

                    return crewViewModels;
                });
    }

    @Override
    public Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int sessionTypeId, CrewFilterViewModel filter) {
        return endpoints
                .getFavoriteCrews(clubId, sessionTypeId,
                        1000,
                        filter.getBoatTypes(),
                        filter.getGenders(),
                        filter.getAges(),
                        filter.getWeights())
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                })
                .map(crews -> {
                    List<CrewViewModel> crewViewModels = new ArrayList<>();
                    for (Crew c : crews) {
                        List<User> users = new ArrayList<>();
                        for (CrewUsers u : c.getCrewUserses()) {
                            users.add(u.getUser());
                        }

                        CrewViewModel crewViewModel = CrewViewModel.createFromCrew(c, users, sessionTypeId);
                        crewViewModels.add(crewViewModel);
                    }

                    return crewViewModels;
                });
    }

    @Override
    public Maybe<List<CrewViewModel>> recentCrews(int clubId, int sessionTypeId, CrewFilterViewModel filter) {
        return endpoints
                .getRecentCrews(clubId, sessionTypeId,
                        1000,
                        filter.getBoatTypes(),
                        filter.getGenders(),
                        filter.getAges(),
                        filter.getWeights())
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                })
                .map(crews -> {
                    List<CrewViewModel> crewViewModels = new ArrayList<>();
                    for (Crew c : crews) {
                        List<User> users = new ArrayList<>();
                        for (CrewUsers u : c.getCrewUserses()) {
                            users.add(u.getUser());
                        }

                        CrewViewModel crewViewModel = CrewViewModel.createFromCrew(c, users, sessionTypeId);
                        crewViewModels.add(crewViewModel);
                    }

                    return crewViewModels;
                });
    }

    @Override
    public Maybe<ResponseBody> createCrew(JsonObject createCrewJson) {
        // The caller's JsonObject is sent as is, with nothing added. CreateCrewEvent carries no
        // data.
        RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json"), createCrewJson.toString());
        return endpoints.createCrew(jsonRequestBody)
                .doOnSuccess(responseBody -> RxBus.get().send(new CreateCrewEvent()))
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public Maybe<ResponseBody> editCrew(JsonObject editCrewJson) {

        RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json"), editCrewJson.toString());
        return endpoints.editCrews(jsonRequestBody)
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateCrewEvent()))
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public Maybe<ResponseBody> deleteCrew(int id) {
        return endpoints.deleteCrew(id)
                .doOnSuccess(responseBody -> {
                    // The deleted id travels in DeleteCrewEvent, unlike the create and edit
                    // events, which carry nothing.
                    RxBus.get().send(new DeleteCrewEvent(id));
                })
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public Maybe<ResponseBody> assignAthletesToCrew(JsonObject participantCrewMappingJson) {

        RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json"), participantCrewMappingJson.toString());
        // No bus event follows this call, unlike create, edit and delete, so a caller that needs
        // listeners to refresh has to arrange that itself.
        return endpoints.assignAthletesToCrew(jsonRequestBody)
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer sessionId, Integer pieceId, Boolean addAthletes) {
        // Sends a single crews_on_events entry. For example, crew 4, session 9 and piece 2
        // give {"crews_on_events":[{"crew_id":4,"event_id":9,"piece_ids":[2]}]}.
        JsonObject c2eJson = new JsonObject();
        JsonArray c2e = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("crew_id", crewId);
        entry.addProperty("event_id", sessionId);
        if (pieceId != null) {
            JsonArray pieceIds = new JsonArray();
            // The pieceId is sent as the only entry of piece_ids. When it is null,
            // piece_ids is left out.
            pieceIds.add(pieceId);
            entry.add("piece_ids", pieceIds);
        }
        c2e.add(entry);
        c2eJson.add("crews_on_events", c2e);
        // When addAthletes is null, add_athletes is not sent at all.
        if (addAthletes != null) c2eJson.addProperty("add_athletes", addAthletes);

        // MediaType.get throws on a malformed type where MediaType.parse returns null; for this
        // fixed string both give the same type.
        RequestBody jsonRequestBody = RequestBody.create(MediaType.get("application/json"), c2eJson.toString());

        // Shares the endpoint with assignCrewsToSession but posts UpdateCrewEvent instead of
        // AssignCrewEvent, and failures are not logged here.
        return endpoints.assignCrewsToSessions(jsonRequestBody)
                .doOnSuccess(responseBody -> {
                    RxBus.get().send(new UpdateCrewEvent());
                });
    }

    @Override
    public Maybe<ResponseBody> toggleFavourite(int crewId, String name, boolean isFavorite) {
        // The name and favourite flag are forwarded with the id; success posts UpdateCrewEvent.
        return endpoints.crewToggleFavourite(crewId, name, isFavorite)
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateCrewEvent()))
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable));
    }

    @Override
    public Maybe<ResponseBody> assignCrewsToSession(List<Integer> crewIds, List<Integer> pieceIds, Boolean shouldFillWithAthletes, Boolean shouldFillWithPreviousCrewCoaches) {

        // Builds the cross product of crews and pieces, one entry per pair, with the piece id in
        // event_id. Example: crews [4,5] and pieces [2] give {crew_id:4,event_id:2} and
        // {crew_id:5,event_id:2}. An empty crewIds or pieceIds sends an empty crews_on_events
        // array.
        JsonObject c2eJson = new JsonObject();
        JsonArray c2e = new JsonArray();
        for (Integer crewId : crewIds) {
            for (Integer pieceId : pieceIds) {
                JsonObject entry = new JsonObject();
                entry.addProperty("crew_id", crewId);
                entry.addProperty("event_id", pieceId);
                c2e.add(entry);
            }
        }
        c2eJson.add("crews_on_events", c2e);
        // shouldFillWithAthletes goes out as add_athletes and shouldFillWithPreviousCrewCoaches as
        // publish. A null Boolean is added as JsonNull rather than left out, unlike in
        // createFromFavouriteOrRecent.
        c2eJson.addProperty("add_athletes", shouldFillWithAthletes);
        c2eJson.addProperty("publish", shouldFillWithPreviousCrewCoaches);

        RequestBody jsonRequestBody = RequestBody.create(MediaType.get("application/json"), c2eJson.toString());


        // Failures are logged, and AssignCrewEvent is sent only after success.
        return endpoints.assignCrewsToSessions(jsonRequestBody)
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                })
                .doOnSuccess(responseBody -> RxBus.get().send(new AssignCrewEvent()));
    }

    @Override
    public Maybe<ResponseBody> assignImportedFileToCew(Integer crewId, Integer pieceId) {
        // Forwards both ids and logs failures; no bus event is posted.
        return endpoints.assignImportedFileToCew(crewId, pieceId)
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable));
    }

    @Override
    public Maybe<ResponseBody> publishCrew(int sessionId, boolean access) {

        // access is forwarded unchanged. Success posts UpdateCrewEvent, and failures are not
        // logged.
        return endpoints.publishCrew(sessionId, access)
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateCrewEvent()));
    }

    @Override
    public Maybe<ResponseBody> createDefaultCrew(int sessionId, int numberOfBoats, int boatClassMain, int boatClassSecondary, int roleId) {
        // All five ints reach the endpoint unchanged and no event is posted, so bus listeners are
        // not told about the new crew.
        return endpoints.createDefaultCrew(sessionId, numberOfBoats, boatClassMain, boatClassSecondary, roleId)
                .doOnError(throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }
}
