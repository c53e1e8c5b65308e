package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import rs.rowe.coremodels.dtos.session.IntensityDto;
import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.club.subscription.Currency;
import rs.rowe.coremodels.model.realm.club.subscription.Feature;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem;
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada;
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.AgendaPermission;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Creator;
import rs.rowe.coremodels.model.realm.session.ErgoType;
import rs.rowe.coremodels.model.realm.session.Focus;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.Statistics;
import rs.rowe.coremodels.model.realm.session.UserActions;
import rs.rowe.coremodels.model.realm.session.results.PieceResultSession;
import rs.rowe.coremodels.model.realm.session.results.PieceResultSport;
import rs.rowe.coremodels.model.realm.session.results.ResultExercise;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;
import rs.rowe.coremodels.model.realm.session.tags.Tag;
import rs.rowe.coremodels.model.realm.user.HrZone;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Maps each model class in this module to its Realm metadata. Every class handled here needs its
 * own branch, and the set of classes must match across all mediator lookups, or Realm rejects the
 * class at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether a class is stored as an embedded object. Embedded objects are owned by
     * exactly one parent and cannot be queried on their own. Every class listed here returns
     * false, so all of them are standalone objects that can be queried directly and linked from
     * more than one parent. Changing a branch to true changes the storage model and needs a schema
     * migration for existing databases.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Classes are matched with equals, which is exact Class identity. A subclass, including a
        // Realm proxy class, matches no branch and falls through to the exception below. Callers
        // must pass the declared model class. The branches test distinct classes, so their order
        // does not change the result, but lookup is a linear scan that grows with the number of
        // models.
        if (clazz.equals(IntensityDto.class)) {
            // IntensityDto sits in a dtos package but is handled here like the other models, so it
            // is persisted as a standalone object. Renaming or moving it means updating this
            // branch too.
            return false;
        } else if (clazz.equals(RecentBtDevice.class)) {
            return false;
        } else if (clazz.equals(FocusMeta.class)) {
            return false;
        } else if (clazz.equals(TimeZone.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(UnitOfMeasurement.class)) {
            return false;
        } else if (clazz.equals(Picture.class)) {
            return false;
        } else if (clazz.equals(Stroke.class)) {
            return false;
        } else if (clazz.equals(HrZoneMeta.class)) {
            return false;
        } else if (clazz.equals(SessionType.class)) {
            return false;
        } else if (clazz.equals(SearchHistoryItem.class)) {
            return false;
        } else if (clazz.equals(ClubUserPermission.class)) {
            return false;
        } else if (clazz.equals(UserClubStatus.class)) {
            return false;
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            return false;
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            return false;
        } else if (clazz.equals(Club.class)) {
            return false;
        } else if (clazz.equals(DefaultSport.class)) {
            return false;
        } else if (clazz.equals(ClubUser.class)) {
            return false;
        } else if (clazz.equals(PlanFeatureAssignment.class)) {
            return false;
        } else if (clazz.equals(Feature.class)) {
            return false;
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return false;
        } else if (clazz.equals(SubscriptionPlan.class)) {
            return false;
        } else if (clazz.equals(Currency.class)) {
            return false;
        } else if (clazz.equals(UserActions.class)) {
            return false;
        } else if (clazz.equals(AgendaPermission.class)) {
            return false;
        } else if (clazz.equals(Creator.class)) {
            return false;
        } else if (clazz.equals(Attendance.class)) {
            return false;
        } else if (clazz.equals(Agenda.class)) {
            return false;
        } else if (clazz.equals(Statistics.class)) {
            return false;
        } else if (clazz.equals(Participant.class)) {
            return false;
        } else if (clazz.equals(Focus.class)) {
            return false;
        } else if (clazz.equals(PieceResultSession.class)) {
            return false;
        } else if (clazz.equals(ResultSegment.class)) {
            return false;
        } else if (clazz.equals(ResultExercise.class)) {
            return false;
        } else if (clazz.equals(ResultPiece.class)) {
            return false;
        } else if (clazz.equals(PieceResultSport.class)) {
            return false;
        } else if (clazz.equals(Excersize.class)) {
            return false;
        } else if (clazz.equals(SessionStructure.class)) {
            return false;
        } else if (clazz.equals(GroupAthlete.class)) {
            return false;
        } else if (clazz.equals(Segment.class)) {
            return false;
        } else if (clazz.equals(WaterPieceStructure.class)) {
            return false;
        } else if (clazz.equals(PieceStructure.class)) {
            return false;
        } else if (clazz.equals(PieceCrewGender.class)) {
            return false;
        } else if (clazz.equals(PieceCrewUsers.class)) {
            return false;
        } else if (clazz.equals(PieceCrewWeight.class)) {
            return false;
        } else if (clazz.equals(PieceCrew.class)) {
            return false;
        } else if (clazz.equals(PieceCrewEquipment.class)) {
            return false;
        } else if (clazz.equals(PieceCrewBoatType.class)) {
            return false;
        } else if (clazz.equals(PieceCrewAge.class)) {
            return false;
        } else if (clazz.equals(CrewUsers.class)) {
            return false;
        } else if (clazz.equals(CrewWeight.class)) {
            return false;
        } else if (clazz.equals(CrewAge.class)) {
            return false;
        } else if (clazz.equals(CrewGender.class)) {
            return false;
        } else if (clazz.equals(CrewResultInterval.class)) {
            return false;
        } else if (clazz.equals(Crew.class)) {
            return false;
        } else if (clazz.equals(Equipment.class)) {
            return false;
        } else if (clazz.equals(CrewBoatType.class)) {
            return false;
        } else if (clazz.equals(CrewResult.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewWeight.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewAge.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewGender.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewBoatType.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewUsers.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewResultInterval.class)) {
            return false;
        } else if (clazz.equals(AgendaCrew.class)) {
            return false;
        } else if (clazz.equals(AgendaCrewResult.class)) {
            return false;
        } else if (clazz.equals(Tag.class)) {
            return false;
        } else if (clazz.equals(Sport.class)) {
            return false;
        } else if (clazz.equals(Session.class)) {
            return false;
        } else if (clazz.equals(ErgoType.class)) {
            return false;
        } else if (clazz.equals(Intensity.class)) {
            return false;
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
            return false;
        } else if (clazz.equals(GpsRecordingMetadata.class)) {
            return false;
        } else if (clazz.equals(Role.class)) {
            return false;
        } else if (clazz.equals(Permission.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(HrZone.class)) {
            return false;
        } else {
            // The mediator's standard missing-class exception is thrown rather than returning a
            // default. This way an unregistered model fails loudly instead of being silently
            // treated as non-embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

}
