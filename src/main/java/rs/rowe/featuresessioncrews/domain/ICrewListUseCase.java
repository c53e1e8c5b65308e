/*
 * Contract for managing a session's crews. It covers loading the agenda as a Maybe or
 * synchronously, deleting and publishing crews, unassigning equipment, toggling favourites and a
 * synchronous inventory check.
 */
package rs.rowe.featuresessioncrews.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.session.Agenda;

public interface ICrewListUseCase {
    Maybe<Agenda> loadAgenda(int agendaId);

    Agenda getAgenda(int agendaId);

    Maybe<ResponseBody> deleteCrew(int itemId);

    Maybe<ResponseBody> publishCrews(int agendaId, boolean shouldPublish);

    boolean canManageInventory(int clubId);

    Maybe<ResponseBody> unAssignItem(int equipmentId, int clubId, int crewId);

    Maybe<ResponseBody> toggleFavourite(int crewId, String name, boolean isFavourite);

}
