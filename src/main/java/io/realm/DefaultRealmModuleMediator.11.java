package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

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
 * Sends JSON-stream creation for each model class in this module to the proxy written for that
 * exact type. The branches below are the full set of types this mediator can build from JSON, so
 * the list has to match the module's classes one for one.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates one object of type clazz in realm from the JSON that reader yields. Exactly one
     * branch runs per call. The reader is handed on as it is, so the proxy for that type decides
     * how much of the stream is read and what IOException is thrown. Nothing is caught here.
     */
    @Override public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This has to run before the chain. Every branch calls clazz.equals, so the class check
        // must come before the first comparison dereferences clazz.
        checkClass(clazz);
        // Branch order does not change which proxy is chosen. Each model class appears once and
        // equals matches exactly, so a new branch can go anywhere in the chain. Every proxy sits
        // in io.realm and is named from the model's full package and class name, with dots turned
        // into underscores and RealmProxy appended. For example,
        // rs.rowe.coremodels.model.realm.general.TimeZone maps to
        // rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy. TimeZone here is the imported
        // model class, not java.util.TimeZone.
        if (clazz.equals(TimeZone.class)) {
            // The (E) cast is unchecked, but clazz.cast checks the type at runtime. If a proxy
            // returns an object of the wrong type, a ClassCastException is thrown at this point
            // and not later at the caller.
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnitOfMeasurement.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Picture.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Stroke.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HrZoneMeta.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionType.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FocusMeta.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchHistoryItem.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Club.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_ClubRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DefaultSport.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserClubStatus.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClubUser.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClubUserPermission.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Feature.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionPlan.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlanFeatureAssignment.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GpsRecordingMetadata.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Role.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_user_RoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HrZone.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_user_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErgoType.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Creator.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sport.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_SportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Intensity.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Statistics.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserActions.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Session.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_SessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Focus.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_FocusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Participant.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Agenda.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attendance.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaPermission.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultPiece.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceResultSport.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceResultSession.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultExercise.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultSegment.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WaterPieceStructure.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Excersize.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceStructure.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupAthlete.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Segment.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionStructure.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewBoatType.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewResult.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewAge.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrew.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewUsers.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewWeight.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewGender.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgendaCrewResultInterval.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Crew.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewGender.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewResult.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewAge.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewWeight.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewUsers.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewBoatType.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CrewResultInterval.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Equipment.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewUsers.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewEquipment.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewBoatType.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrew.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewGender.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewAge.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PieceCrewWeight.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentBtDevice.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IntensityDto.class)) {
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class without a branch ends up here, including a subclass of a listed model,
            // because matching uses equals and not isAssignableFrom. A model type added to the
            // module needs its own branch above, or creating it from JSON fails here at runtime.
            throw getMissingProxyClassException(clazz);
        }
    }

}
