/*
 * Sends squad queries and changes to the squad endpoints. Create, edit and delete send bus events
 * on success, so lists can refresh. For create and edit, the squad object is serialized to a JSON
 * body.
 */
package rs.rowe.core.repository.impl;

import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.busevents.squad.CreateSquadEvent;
import rs.rowe.busevents.squad.DeleteSquadEvent;
import rs.rowe.busevents.squad.EditSquadEvent;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.services.retrofit.SquadsEndpoints;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;

public class SquadRepository implements ISquadRepository {
    private final SquadsEndpoints squadsEndpoints;

    public SquadRepository(SquadsEndpoints squadsEndpoints) {
        this.squadsEndpoints = squadsEndpoints;
    }

    @Override
    public Maybe<List<Squad>> squads(int clubId, String query) {
        // squads and listSquads send the same request with the same arguments.
        return squadsEndpoints.listSquads(clubId, query);
    }

    @Override
    public Maybe<List<Squad>> listSquadsWithUsers(int clubId, String query) {
        return squadsEndpoints.listSquadsWithUsers(clubId, query);
    }

    @Override
    public Maybe<List<Squad>> listSquads(int clubId, String query) {
        return squadsEndpoints.listSquads(clubId, query);
    }

    @Override
    public Maybe<Squad> squad(int id) {
        return squadsEndpoints.squad(id);
    }

    @Override
    public Maybe<Squad> createSquad(SquadCreateObject squadCreateObject) {
        // The request body is the text of the object's own JSON form, sent as application/json.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), squadCreateObject.toJsonObject().toString());
        return squadsEndpoints.createSquad(body).doOnSuccess(squad -> RxBus.get().send(new CreateSquadEvent()));
    }

    @Override
    public Maybe<Squad> editSquad(SquadCreateObject squadCreateObject) {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), squadCreateObject.toJsonObject().toString());
        // The edit event carries the squad id from the submitted object, not one from the server's
        // reply.
        return squadsEndpoints.editSquad(body).doOnSuccess(squad -> RxBus.get().send(new EditSquadEvent(squadCreateObject.getSquadId())));
    }

    @Override
    public Maybe<ResponseBody> deleteSquad(int squadId, int clubId) {
        return squadsEndpoints.deleteSquad(squadId, clubId).doOnSuccess(responseBody -> RxBus.get().send(new DeleteSquadEvent()));
    }
}
