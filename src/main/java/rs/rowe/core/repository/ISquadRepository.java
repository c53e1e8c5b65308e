/*
 * Club squads: three listing variants by club and filter string, fetching one by id, creating,
 * editing and deleting.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;

public interface ISquadRepository {

    /**
     * @param clubId
     * @param filter
     * @return squads with athletes
     */
    Maybe<List<Squad>> listSquadsWithUsers(int clubId, String filter);

    /**
     * @param clubId
     * @param filter
     * @return all squads
     */
    Maybe<List<Squad>> listSquads(int clubId, String filter);

    /**
     * Same arguments as listSquads and listSquadsWithUsers; the implementation decides how its
     * result differs.
     */
    Maybe<List<Squad>> squads(int clubId, String filter);


    Maybe<Squad> squad(int squadId);

    Maybe<Squad> createSquad(SquadCreateObject squadCreateObject);

    Maybe<Squad> editSquad(SquadCreateObject squadCreateObject);

    /**
     * Deleting needs the club id along with the squad id.
     */
    Maybe<ResponseBody> deleteSquad(int squadId, int clubId);
}
