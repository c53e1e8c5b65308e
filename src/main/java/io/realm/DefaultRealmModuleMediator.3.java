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
 * Maps each model class in this module to the fixed name string Realm uses for it. Every model
 * class the module handles needs its own branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves the name by exact class identity and returns a literal rather than
     * clazz.getSimpleName(). The result therefore does not follow the runtime class name. If a
     * class is renamed in code, it keeps returning the old string until its literal here is
     * changed as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so any rejection checkClass makes takes precedence over the
        // fallback exception at the end.
        checkClass(clazz);

        // Class.equals is identity, so only the exact listed class matches. A subclass of a listed
        // model matches none of these branches and reaches the throw below. Each class appears
        // once, so branch order affects only how many comparisons run, never the result. A
        // duplicate branch added later would simply be unreachable.
        if (clazz.equals(IntensityDto.class)) {
            return "IntensityDto";
        }
        if (clazz.equals(RecentBtDevice.class)) {
            return "RecentBtDevice";
        }
        if (clazz.equals(FocusMeta.class)) {
            return "FocusMeta";
        }
        if (clazz.equals(TimeZone.class)) {
            return "TimeZone";
        }
        if (clazz.equals(Country.class)) {
            return "Country";
        }
        if (clazz.equals(UnitOfMeasurement.class)) {
            return "UnitOfMeasurement";
        }
        if (clazz.equals(Picture.class)) {
            return "Picture";
        }
        if (clazz.equals(Stroke.class)) {
            return "Stroke";
        }
        if (clazz.equals(HrZoneMeta.class)) {
            return "HrZoneMeta";
        }
        if (clazz.equals(SessionType.class)) {
            return "SessionType";
        }
        if (clazz.equals(SearchHistoryItem.class)) {
            return "SearchHistoryItem";
        }
        if (clazz.equals(ClubUserPermission.class)) {
            return "ClubUserPermission";
        }
        if (clazz.equals(UserClubStatus.class)) {
            return "UserClubStatus";
        }
        if (clazz.equals(ClubGMTDistribution.class)) {
            return "ClubGMTDistribution";
        }
        if (clazz.equals(ClubUnitOfMeasurement.class)) {
            return "ClubUnitOfMeasurement";
        }
        if (clazz.equals(Club.class)) {
            return "Club";
        }
        if (clazz.equals(DefaultSport.class)) {
            return "DefaultSport";
        }
        if (clazz.equals(ClubUser.class)) {
            return "ClubUser";
        }
        if (clazz.equals(PlanFeatureAssignment.class)) {
            return "PlanFeatureAssignment";
        }
        if (clazz.equals(Feature.class)) {
            return "Feature";
        }
        if (clazz.equals(SubscriptionInfo.class)) {
            return "SubscriptionInfo";
        }
        if (clazz.equals(SubscriptionPlan.class)) {
            return "SubscriptionPlan";
        }
        if (clazz.equals(Currency.class)) {
            return "Currency";
        }
        if (clazz.equals(UserActions.class)) {
            return "UserActions";
        }
        if (clazz.equals(AgendaPermission.class)) {
            return "AgendaPermission";
        }
        if (clazz.equals(Creator.class)) {
            return "Creator";
        }
        if (clazz.equals(Attendance.class)) {
            return "Attendance";
        }
        if (clazz.equals(Agenda.class)) {
            return "Agenda";
        }
        if (clazz.equals(Statistics.class)) {
            return "Statistics";
        }
        if (clazz.equals(Participant.class)) {
            return "Participant";
        }
        if (clazz.equals(Focus.class)) {
            return "Focus";
        }
        if (clazz.equals(PieceResultSession.class)) {
            return "PieceResultSession";
        }
        if (clazz.equals(ResultSegment.class)) {
            return "ResultSegment";
        }
        if (clazz.equals(ResultExercise.class)) {
            return "ResultExercise";
        }
        if (clazz.equals(ResultPiece.class)) {
            return "ResultPiece";
        }
        if (clazz.equals(PieceResultSport.class)) {
            return "PieceResultSport";
        }
        // The literal is spelled exactly as the class is. Editing only the string changes the name
        // returned for this class without touching the class itself.
        if (clazz.equals(Excersize.class)) {
            return "Excersize";
        }
        if (clazz.equals(SessionStructure.class)) {
            return "SessionStructure";
        }
        if (clazz.equals(GroupAthlete.class)) {
            return "GroupAthlete";
        }
        if (clazz.equals(Segment.class)) {
            return "Segment";
        }
        if (clazz.equals(WaterPieceStructure.class)) {
            return "WaterPieceStructure";
        }
        // Exact matching means this branch and the WaterPieceStructure branch above do not depend
        // on each other's order, whatever their type relationship is.
        if (clazz.equals(PieceStructure.class)) {
            return "PieceStructure";
        }
        if (clazz.equals(PieceCrewGender.class)) {
            return "PieceCrewGender";
        }
        if (clazz.equals(PieceCrewUsers.class)) {
            return "PieceCrewUsers";
        }
        if (clazz.equals(PieceCrewWeight.class)) {
            return "PieceCrewWeight";
        }
        if (clazz.equals(PieceCrew.class)) {
            return "PieceCrew";
        }
        if (clazz.equals(PieceCrewEquipment.class)) {
            return "PieceCrewEquipment";
        }
        if (clazz.equals(PieceCrewBoatType.class)) {
            return "PieceCrewBoatType";
        }
        if (clazz.equals(PieceCrewAge.class)) {
            return "PieceCrewAge";
        }
        if (clazz.equals(CrewUsers.class)) {
            return "CrewUsers";
        }
        if (clazz.equals(CrewWeight.class)) {
            return "CrewWeight";
        }
        if (clazz.equals(CrewAge.class)) {
            return "CrewAge";
        }
        if (clazz.equals(CrewGender.class)) {
            return "CrewGender";
        }
        if (clazz.equals(CrewResultInterval.class)) {
            return "CrewResultInterval";
        }
        // Crew is compared only by identity, so the other Crew-prefixed classes above never match
        // it even though their names share the prefix.
        if (clazz.equals(Crew.class)) {
            return "Crew";
        }
        if (clazz.equals(Equipment.class)) {
            return "Equipment";
        }
        if (clazz.equals(CrewBoatType.class)) {
            return "CrewBoatType";
        }
        if (clazz.equals(CrewResult.class)) {
            return "CrewResult";
        }
        if (clazz.equals(AgendaCrewWeight.class)) {
            return "AgendaCrewWeight";
        }
        if (clazz.equals(AgendaCrewAge.class)) {
            return "AgendaCrewAge";
        }
        if (clazz.equals(AgendaCrewGender.class)) {
            return "AgendaCrewGender";
        }
        if (clazz.equals(AgendaCrewBoatType.class)) {
            return "AgendaCrewBoatType";
        }
        if (clazz.equals(AgendaCrewUsers.class)) {
            return "AgendaCrewUsers";
        }
        if (clazz.equals(AgendaCrewResultInterval.class)) {
            return "AgendaCrewResultInterval";
        }
        if (clazz.equals(AgendaCrew.class)) {
            return "AgendaCrew";
        }
        if (clazz.equals(AgendaCrewResult.class)) {
            return "AgendaCrewResult";
        }
        if (clazz.equals(Tag.class)) {
            return "Tag";
        }
        if (clazz.equals(Sport.class)) {
            return "Sport";
        }
        if (clazz.equals(Session.class)) {
            return "Session";
        }
        if (clazz.equals(ErgoType.class)) {
            return "ErgoType";
        }
        if (clazz.equals(Intensity.class)) {
            return "Intensity";
        }
        // As with the other literals, this string must be kept identical to the class name as
        // spelled. Any change here alters the returned name on its own.
        if (clazz.equals(ErgoRecordingMetada.class)) {
            return "ErgoRecordingMetada";
        }
        if (clazz.equals(GpsRecordingMetadata.class)) {
            return "GpsRecordingMetadata";
        }
        if (clazz.equals(Role.class)) {
            return "Role";
        }
        if (clazz.equals(Permission.class)) {
            return "Permission";
        }
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(HrZone.class)) {
            return "HrZone";
        }
        // Reached for any class not listed above. A new model class added to the module without a
        // matching branch fails here at runtime, not at build time. getMissingProxyClassException
        // only builds the exception, and this method throws it.
        throw getMissingProxyClassException(clazz);
    }

}
