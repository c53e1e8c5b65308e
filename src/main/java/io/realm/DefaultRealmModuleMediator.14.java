package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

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
 * The annotation has no arguments, so this module's set of classes is the full list handled below.
 * The class is package-private, so only code in io.realm can refer to it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every branch of this method throws, so it never returns normally. Each class this module
     * knows is reported as "not embedded". Any other class is reported as lacking a proxy. Callers
     * should treat a call here as a failure path, not as an update that might succeed. The realm,
     * cache and flags arguments are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = managedObject.getClass().getSuperclass();
        // Matching uses equals, so a class is matched only when it is exactly the listed type; a
        // subclass of a listed model falls through to the last branch. Each listed type appears
        // exactly once, so the order of the branches does not change the result. New model classes
        // need their own branch, or they will hit the missing-proxy branch even though they belong
        // to the module.
        if (clazz.equals(IntensityDto.class)) {
            // The string is the fully qualified name of the class tested on the line above, and it
            // appears in the thrown message. Moving or renaming a class needs this string updated
            // by hand, because nothing in the code ties the two together. This first entry lives
            // under the dtos package rather than model.realm, yet it is handled exactly like the
            // realm models.
            throw getNotEmbeddedClassException("rs.rowe.coremodels.dtos.session.IntensityDto");
        } else if (clazz.equals(RecentBtDevice.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice");
        } else if (clazz.equals(FocusMeta.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.FocusMeta");
        } else if (clazz.equals(TimeZone.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.TimeZone");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.Country");
        } else if (clazz.equals(UnitOfMeasurement.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.UnitOfMeasurement");
        } else if (clazz.equals(Picture.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.Picture");
        } else if (clazz.equals(Stroke.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.Stroke");
        } else if (clazz.equals(HrZoneMeta.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.HrZoneMeta");
        } else if (clazz.equals(SessionType.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.general.SessionType");
        } else if (clazz.equals(SearchHistoryItem.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem");
        } else if (clazz.equals(ClubUserPermission.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.ClubUserPermission");
        } else if (clazz.equals(UserClubStatus.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.UserClubStatus");
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.ClubGMTDistribution");
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement");
        } else if (clazz.equals(Club.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.Club");
        } else if (clazz.equals(DefaultSport.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.DefaultSport");
        } else if (clazz.equals(ClubUser.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.ClubUser");
        } else if (clazz.equals(PlanFeatureAssignment.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment");
        } else if (clazz.equals(Feature.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.subscription.Feature");
        } else if (clazz.equals(SubscriptionInfo.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo");
        } else if (clazz.equals(SubscriptionPlan.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan");
        } else if (clazz.equals(Currency.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.club.subscription.Currency");
        } else if (clazz.equals(UserActions.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.UserActions");
        } else if (clazz.equals(AgendaPermission.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.AgendaPermission");
        } else if (clazz.equals(Creator.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Creator");
        } else if (clazz.equals(Attendance.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Attendance");
        } else if (clazz.equals(Agenda.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Agenda");
        } else if (clazz.equals(Statistics.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Statistics");
        } else if (clazz.equals(Participant.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Participant");
        } else if (clazz.equals(Focus.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Focus");
        } else if (clazz.equals(PieceResultSession.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.results.PieceResultSession");
        } else if (clazz.equals(ResultSegment.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.results.ResultSegment");
        } else if (clazz.equals(ResultExercise.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.results.ResultExercise");
        } else if (clazz.equals(ResultPiece.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.results.ResultPiece");
        } else if (clazz.equals(PieceResultSport.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.results.PieceResultSport");
        } else if (clazz.equals(Excersize.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.Excersize");
        } else if (clazz.equals(SessionStructure.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.SessionStructure");
        } else if (clazz.equals(GroupAthlete.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.GroupAthlete");
        } else if (clazz.equals(Segment.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.Segment");
        } else if (clazz.equals(WaterPieceStructure.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure");
        } else if (clazz.equals(PieceStructure.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.PieceStructure");
        } else if (clazz.equals(PieceCrewGender.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender");
        } else if (clazz.equals(PieceCrewUsers.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers");
        } else if (clazz.equals(PieceCrewWeight.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight");
        } else if (clazz.equals(PieceCrew.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew");
        } else if (clazz.equals(PieceCrewEquipment.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment");
        } else if (clazz.equals(PieceCrewBoatType.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType");
        } else if (clazz.equals(PieceCrewAge.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge");
        } else if (clazz.equals(CrewUsers.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers");
        } else if (clazz.equals(CrewWeight.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight");
        } else if (clazz.equals(CrewAge.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge");
        } else if (clazz.equals(CrewGender.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender");
        } else if (clazz.equals(CrewResultInterval.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval");
        } else if (clazz.equals(Crew.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.Crew");
        } else if (clazz.equals(Equipment.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment");
        } else if (clazz.equals(CrewBoatType.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType");
        } else if (clazz.equals(CrewResult.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult");
        } else if (clazz.equals(AgendaCrewWeight.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight");
        } else if (clazz.equals(AgendaCrewAge.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge");
        } else if (clazz.equals(AgendaCrewGender.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender");
        } else if (clazz.equals(AgendaCrewBoatType.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType");
        } else if (clazz.equals(AgendaCrewUsers.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers");
        } else if (clazz.equals(AgendaCrewResultInterval.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval");
        } else if (clazz.equals(AgendaCrew.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew");
        } else if (clazz.equals(AgendaCrewResult.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult");
        } else if (clazz.equals(Tag.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.tags.Tag");
        } else if (clazz.equals(Sport.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Sport");
        } else if (clazz.equals(Session.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Session");
        } else if (clazz.equals(ErgoType.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.ErgoType");
        } else if (clazz.equals(Intensity.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.session.Intensity");
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada");
        } else if (clazz.equals(GpsRecordingMetadata.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata");
        } else if (clazz.equals(Role.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.user.Role");
        } else if (clazz.equals(Permission.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.user.Permission");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.user.User");
        } else if (clazz.equals(HrZone.class)) {
            throw getNotEmbeddedClassException("rs.rowe.coremodels.model.realm.user.HrZone");
        } else {
            // The class object itself is passed here, not a string, so the exception can name
            // whatever type arrived, including ones this module never declared.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This has a fixed answer with no dependence on state, so it can be called at any time and any
     * number of times with the same result.
     */
    @Override
    public boolean transformerApplied() {
        // The true value is a constant, not computed from the model classes. Changing it changes
        // what the Realm library assumes about how those classes were built for every realm using
        // this mediator, not just for one call.
        return true;
    }
}
