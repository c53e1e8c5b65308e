/*
 * Turns user and athlete operations into calls on UserEndpoints and builds the request bodies
 * itself where an endpoint takes raw multipart or JSON. Reads pass straight through and return the
 * endpoint's Maybe. Writes first serialise a file, a DTO or a ClubUser. No schedulers are applied
 * here.
 */
package rs.rowe.core.repository.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Maybe;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.parser.DateSerializer;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.core.services.retrofit.UserEndpoints;
import rs.rowe.coremodels.dtos.accountsettings.UserAccountDetailsDto;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;

public class UserRepositoryImpl implements IUserRepository {

    private final UserEndpoints userEndpoints;

    public UserRepositoryImpl(final UserEndpoints userEndpoints) {
        this.userEndpoints = userEndpoints;
    }

    @Override
    public Maybe<User> getSelf() {
         return userEndpoints.getSelf();
    }

    @Override
    public Maybe<ResponseBody> uploadUserPicture(final String path) {
        // The file is not checked here. OkHttp reads it only when the request body is written, so
        // a missing path fails at send time.
        final File file = new File(path);

        // Sends one form part named "picture" that carries the raw bytes under the file's own
        // name.
        final MultipartBody multipartBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("picture", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build();

        return userEndpoints.uploadFile(multipartBody);
    }

    @Override
    public Maybe<ResponseBody> updateAccountDetails(final UserAccountDetailsDto toJson) {
        // Gson is built with the project's Date adapters so that Date fields in the DTO go through
        // them. The JSON text is then parsed back into a JsonObject and sent as an
        // application/json body.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer())
            .registerTypeAdapter(Date.class, new DateSerializer()).create();
        String extractedJson = gson.toJson(toJson);
        JsonObject jsonObject = new JsonParser().parse(extractedJson).getAsJsonObject();
        return userEndpoints.updateAccountDetails(
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
    }

    @Override
    public Maybe<ResponseBody> updateAthleteDetails(final ClubUser clubUser) {
        final JsonObject athleteDetailsJson = getAthleteDetails(clubUser);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), athleteDetailsJson.toString());
        // The club id becomes a string by concatenation with an empty string before it goes into
        // the request.
        return userEndpoints.updateAthleteDetails(requestBody, clubUser.getClub_id() + "");
    }

    @Override
    public Maybe<AthleteDetails> getAthleteDetails(final int athleteId, final int clubId) {
        return userEndpoints.getAthleteDetails(athleteId, clubId);
    }

    @Override
    public Maybe<RowersResponseRoot<List<User>>> getUsersByRole(final int clubId, final String query,
        final List<Integer> roles, final int limit, final int page) {
        return userEndpoints.getUsersByRole(clubId, query, roles, limit, page);
    }

    @Override
    public Maybe<RowersResponseRoot<List<User>>> getUsersByRoleAndSquads(final int clubId, final String query,
        final List<Integer> squads, final List<Integer> roles, final int limit, final int page) {
        return userEndpoints.getUsersByRoleAndSuad(clubId, query, squads, roles, limit, page);
    }

    /**
     * Builds the athlete JSON from a ClubUser. For a user in club 7 with no stroke, the result has
     * club_id 7, the scull, sweep and cox values, and no stroke key at all. sculling_points and
     * sweep_points are always written as 0, whatever the ClubUser holds.
     */
    private JsonObject getAthleteDetails(final ClubUser clubUser) {
        final JsonObject athleteDetails = new JsonObject();
        athleteDetails.addProperty("club_id", clubUser.getClub_id());
        athleteDetails.addProperty("scull", clubUser.getScull());
        athleteDetails.addProperty("sweep", clubUser.getSweep());
        if (clubUser.getStroke() != null) {
            athleteDetails.addProperty("stroke", clubUser.getStroke().getId());

        }
        athleteDetails.addProperty("cox", clubUser.getCox());
        athleteDetails.addProperty("sculling_points", 0);
        athleteDetails.addProperty("sweep_points", 0);

        return athleteDetails;
    }
}
