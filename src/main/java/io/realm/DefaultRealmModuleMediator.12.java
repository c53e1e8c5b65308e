package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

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
 * One branch below exists for each model class this module handles, each forwarding to that
 * model's generated proxy. A model added to the module without a matching branch here reaches the
 * throw at the end of createDetachedCopy. Every branch repeats the same pattern, and the class
 * named in the equals test, the cast and the proxy must all agree.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Builds an unmanaged copy of a managed object, following links to other objects at most
     * maxDepth levels deep. The work is done entirely by the matching proxy's static
     * createDetachedCopy; this method only selects which proxy to call.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Dispatch uses the parent of the runtime class, not the runtime class itself. Managed
        // objects are instances of the generated proxy subclasses, and the direct parent of each
        // proxy is its model class. So a branch matches only when the object's class directly
        // extends a listed model. A plain instance of a model class matches only if that model's
        // own parent class is listed; otherwise it falls through to the throw. A null realmObject
        // fails here with a NullPointerException before any branch runs.
        Class superClass = realmObject.getClass().getSuperclass();

        // The equals test is an exact class comparison, not isAssignableFrom, so at most one
        // branch can ever match. The order of these blocks therefore never changes the result, and
        // moving, adding or removing one leaves the others unaffected. IntensityDto comes from the
        // dtos package but is dispatched exactly like the model classes.
        if (superClass.equals(IntensityDto.class)) {
            // The 0 is the depth the copy starts at, so linked objects are followed from the top
            // level down to maxDepth. The same cache map instance goes to the proxy, so anything
            // the proxy stores in it stays visible to the caller after this returns. The cast to E
            // is unchecked and erased at run time. A caller expecting a different type fails only
            // where it uses the result, not here.
            return (E) superClass.cast(rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createDetachedCopy((IntensityDto) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(RecentBtDevice.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.createDetachedCopy((RecentBtDevice) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(FocusMeta.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.createDetachedCopy((FocusMeta) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(TimeZone.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.createDetachedCopy((TimeZone) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Country.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(UnitOfMeasurement.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.createDetachedCopy((UnitOfMeasurement) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Picture.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createDetachedCopy((Picture) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Stroke.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.createDetachedCopy((Stroke) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(HrZoneMeta.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.createDetachedCopy((HrZoneMeta) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(SessionType.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.createDetachedCopy((SessionType) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(SearchHistoryItem.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.createDetachedCopy((SearchHistoryItem) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ClubUserPermission.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.createDetachedCopy((ClubUserPermission) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(UserClubStatus.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.createDetachedCopy((UserClubStatus) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ClubGMTDistribution.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createDetachedCopy((ClubGMTDistribution) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ClubUnitOfMeasurement.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createDetachedCopy((ClubUnitOfMeasurement) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Club.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_ClubRealmProxy.createDetachedCopy((Club) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(DefaultSport.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createDetachedCopy((DefaultSport) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ClubUser.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createDetachedCopy((ClubUser) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PlanFeatureAssignment.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.createDetachedCopy((PlanFeatureAssignment) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Feature.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.createDetachedCopy((Feature) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(SubscriptionInfo.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.createDetachedCopy((SubscriptionInfo) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(SubscriptionPlan.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.createDetachedCopy((SubscriptionPlan) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Currency.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(UserActions.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.createDetachedCopy((UserActions) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaPermission.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.createDetachedCopy((AgendaPermission) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Creator.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.createDetachedCopy((Creator) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Attendance.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.createDetachedCopy((Attendance) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Agenda.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.createDetachedCopy((Agenda) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Statistics.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.createDetachedCopy((Statistics) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Participant.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.createDetachedCopy((Participant) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Focus.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_FocusRealmProxy.createDetachedCopy((Focus) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceResultSession.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.createDetachedCopy((PieceResultSession) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ResultSegment.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.createDetachedCopy((ResultSegment) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ResultExercise.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.createDetachedCopy((ResultExercise) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ResultPiece.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.createDetachedCopy((ResultPiece) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceResultSport.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.createDetachedCopy((PieceResultSport) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Excersize.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.createDetachedCopy((Excersize) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(SessionStructure.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.createDetachedCopy((SessionStructure) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(GroupAthlete.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.createDetachedCopy((GroupAthlete) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Segment.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createDetachedCopy((Segment) realmObject, 0, maxDepth, cache));
        }
        // WaterPieceStructure is tested before PieceStructure. Because the test is exact equality,
        // one branch cannot catch the other's objects even if one class extends the other.
        if (superClass.equals(WaterPieceStructure.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createDetachedCopy((WaterPieceStructure) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceStructure.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createDetachedCopy((PieceStructure) realmObject, 0, maxDepth, cache));
        }
        // The picecrew, crew and agendacrew types below are separate classes, each with its own
        // proxy. An object from one group is never copied by another group's proxy, even where
        // their names line up.
        if (superClass.equals(PieceCrewGender.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createDetachedCopy((PieceCrewGender) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrewUsers.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createDetachedCopy((PieceCrewUsers) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrewWeight.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createDetachedCopy((PieceCrewWeight) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrew.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createDetachedCopy((PieceCrew) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrewEquipment.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createDetachedCopy((PieceCrewEquipment) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrewBoatType.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createDetachedCopy((PieceCrewBoatType) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceCrewAge.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createDetachedCopy((PieceCrewAge) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewUsers.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createDetachedCopy((CrewUsers) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewWeight.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createDetachedCopy((CrewWeight) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewAge.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createDetachedCopy((CrewAge) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewGender.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createDetachedCopy((CrewGender) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewResultInterval.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.createDetachedCopy((CrewResultInterval) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Crew.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.createDetachedCopy((Crew) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Equipment.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.createDetachedCopy((Equipment) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewBoatType.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createDetachedCopy((CrewBoatType) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(CrewResult.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createDetachedCopy((CrewResult) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewWeight.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createDetachedCopy((AgendaCrewWeight) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewAge.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createDetachedCopy((AgendaCrewAge) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewGender.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createDetachedCopy((AgendaCrewGender) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewBoatType.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createDetachedCopy((AgendaCrewBoatType) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewUsers.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createDetachedCopy((AgendaCrewUsers) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewResultInterval.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.createDetachedCopy((AgendaCrewResultInterval) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrew.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.createDetachedCopy((AgendaCrew) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(AgendaCrewResult.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createDetachedCopy((AgendaCrewResult) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Tag.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Sport.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_SportRealmProxy.createDetachedCopy((Sport) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Session.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_SessionRealmProxy.createDetachedCopy((Session) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ErgoType.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.createDetachedCopy((ErgoType) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Intensity.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.createDetachedCopy((Intensity) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(ErgoRecordingMetada.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.createDetachedCopy((ErgoRecordingMetada) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(GpsRecordingMetadata.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.createDetachedCopy((GpsRecordingMetadata) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Role.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_user_RoleRealmProxy.createDetachedCopy((Role) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(Permission.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.createDetachedCopy((Permission) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(User.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_user_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(HrZone.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.createDetachedCopy((HrZone) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class not listed above. That includes an object whose parent class
        // belongs to no branch, such as an unmanaged instance whose own parent is not a listed
        // model. This method never returns null: callers get either a copy or this exception.
        throw getMissingProxyClassException(superClass);
    }

}
