package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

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
 * A RealmProxyMediator that dispatches operations on model classes to their generated Realm proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of exactly the given model class from a JSON object by handing
     * realm, json and update, unchanged, to that class's generated proxy. Whether update merges
     * into an existing object or adds a new one is decided by the proxy, not here. A JSONException
     * from the proxy passes straight through; this method neither catches nor wraps it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The shared class check runs before the chain. Every branch below calls equals on clazz,
        // so clazz must be non-null by the time the first comparison runs.
        checkClass(clazz);

        // Matching uses equals on the Class object, so only the exact model class is accepted. A
        // subclass, an interface or a proxy class itself matches no branch and ends in the
        // exception at the bottom. Each class appears once, so branch order changes only how many
        // comparisons run, not which proxy is chosen. The chain has 77 branches: IntensityDto
        // matches on the first comparison, and an unknown class is rejected only after all 77
        // fail.
        if (clazz.equals(IntensityDto.class)) {
            // Class.cast checks the proxy's result against clazz at runtime and gives it the
            // caller's type E without an unchecked cast. If a branch ever paired a class with the
            // wrong proxy, the ClassCastException would surface here rather than later at the
            // caller.
            return clazz.cast(rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(RecentBtDevice.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(FocusMeta.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(TimeZone.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Country.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UnitOfMeasurement.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Picture.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Stroke.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(HrZoneMeta.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SessionType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SearchHistoryItem.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ClubUserPermission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UserClubStatus.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ClubGMTDistribution.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Club.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(DefaultSport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ClubUser.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PlanFeatureAssignment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Feature.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SubscriptionInfo.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SubscriptionPlan.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Currency.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UserActions.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaPermission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Creator.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Attendance.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Agenda.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Statistics.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Participant.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Focus.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_FocusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceResultSession.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ResultSegment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ResultExercise.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ResultPiece.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceResultSport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Excersize.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SessionStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(GroupAthlete.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Segment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(WaterPieceStructure.class)) {
            // WaterPieceStructure and PieceStructure each need their own branch. Because matching
            // is exact, one never stands in for the other, whatever their type relationship.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewGender.class)) {
            // The PieceCrew, Crew and AgendaCrew families below have parallel member names (Users,
            // Weight, Age, Gender, BoatType, equipment), but every class has its own branch and
            // its own proxy. An object of one family is never built through another family's
            // proxy, so a class added to one family needs its own branch even if its counterpart
            // in another family already has one.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewEquipment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewGender.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewResultInterval.class)) {
            // CrewResultInterval and CrewResult are separate branches; building one through its
            // proxy does not route the other through this chain.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Crew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Equipment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CrewResult.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewGender.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewResultInterval.class)) {
            // AgendaCrewResultInterval and AgendaCrewResult are separate branches in the same way
            // as their Crew counterparts above.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(AgendaCrewResult.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Tag.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Sport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_SportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Session.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_SessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ErgoType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Intensity.class)) {
            // Intensity and the IntensityDto handled at the top are separate classes with separate
            // proxies. A JSON object passed with one class is never routed to the other's proxy.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ErgoRecordingMetada.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(GpsRecordingMetadata.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Role.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Permission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(User.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(HrZone.class)) {
            // HrZone is matched only after the 76 comparisons above have failed. Appending new
            // classes after it leaves the cost of every existing lookup unchanged.
            return clazz.cast(rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            // Reached for any class without a branch above, including a model class whose proxy
            // exists but was never added to this chain; every model class this mediator serves
            // needs its own branch here. No proxy is called on this path, so nothing is created in
            // the realm before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
