/*
 * Gives the crew list screen its data operations by forwarding each call to the agenda, crews,
 * equipment or club repository. Only unAssignItem switches threads itself: it subscribes on the IO
 * scheduler and delivers results on the Android main thread. The other Maybe methods return the
 * repository stream unchanged, so whoever subscribes must choose the threads. getAgenda and
 * canManageInventory are plain synchronous reads. The club user repository is stored but never
 * called by the methods here.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.domain.ICrewListUseCase;

public class CrewListUseCase implements ICrewListUseCase {

    private final IAgendaRepository agendaRepository;
    private final IClubUserRepository clubUserRepository;
    private final ICrewsRepository crewsRepository;
    private final IClubRepository clubRepository;

    private final IEquipmentRepository equipmentRepository;

    public CrewListUseCase(IAgendaRepository agendaRepository, IClubUserRepository clubUserRepository, ICrewsRepository crewsRepository, IClubRepository clubRepository, IEquipmentRepository equipmentRepository) {
        this.agendaRepository = agendaRepository;
        this.clubUserRepository = clubUserRepository;
        this.crewsRepository = crewsRepository;
        this.clubRepository = clubRepository;
        this.equipmentRepository = equipmentRepository;
    }

    @Override
    public Agenda getAgenda(int agendaId) {
        return agendaRepository.getAgenda(agendaId);
    }

    @Override
    public Maybe<ResponseBody> unAssignItem(int equipmentId, int clubId, int crewId) {
        // The owner kind is always passed as the literal "Crew", so this method can only unassign
        // equipment from a crew, identified by crewId within clubId.
        return this.equipmentRepository.unAssignItem(equipmentId, clubId, "Crew", crewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> deleteCrew(int id) {
        // No subscribeOn or observeOn is applied here, unlike unAssignItem, so the repository's
        // own threading decides where the call runs.
        return crewsRepository.deleteCrew(id);
    }

    @Override
    public Maybe<ResponseBody> toggleFavourite(int crewId, String name, boolean favourite) {
        return crewsRepository.toggleFavourite(crewId, name, favourite);
    }

    @Override
    public Maybe<ResponseBody> publishCrews(int agendaId, boolean isPublished) {
        return crewsRepository.publishCrew(agendaId, isPublished);
    }

    @Override
    public Maybe<Agenda> loadAgenda(int agendaId) {
        return agendaRepository.loadAgendaForCrews(agendaId);
    }

    @Override
    public boolean canManageInventory(int clubId) {
        // A club with no stored permission record returns null here, and that is treated as having
        // no inventory rights.
        ClubUserPermission clubUserPermission = clubRepository.getClubUserPermissionByClubId(clubId);
        return clubUserPermission != null && clubUserPermission.canManageInventory();
    }
}
