package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This mediator covers exactly the model classes that have a branch in insertOrUpdate. Any other
 * RealmModel passed to it ends in getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes a model object to the proxy class handling its type when it is inserted or updated.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Objects read from a Realm are instances of generated proxy classes that implement
        // RealmObjectProxy and extend the model class, so their own class would match no branch
        // below. Stepping one level up to the superclass gives the model class. An unmanaged
        // object is matched by its own runtime class. A null object fails here with a
        // NullPointerException from getClass, because instanceof is false for null, so no dispatch
        // happens.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class, not isAssignableFrom, so a branch fires only for that
        // exact class. The order of the branches therefore never changes which one runs; it only
        // decides how many comparisons come before a match. Supporting a new model class means
        // adding its own branch above the final else.
        if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
            // The cast cannot fail, because clazz is either the object's own class or the
            // superclass of its proxy class, so the object is an instance of IntensityDto. The
            // cache map is handed on as is; this method neither reads nor writes it. Every branch
            // passes the same map.
            rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.dtos.session.IntensityDto) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, followed by RealmProxy. Moving or renaming a model class therefore
            // renames its proxy, so the condition, the cast and the proxy call in a branch must
            // change together.
            rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
            rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.FocusMeta) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
            rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.TimeZone) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
            rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Country) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
            rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.UnitOfMeasurement) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
            rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Picture) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
            rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Stroke) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
            rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.HrZoneMeta) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
            rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.SessionType) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
            rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUserPermission) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
            rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.UserClubStatus) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
            rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubGMTDistribution) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
            rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.Club) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
            rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.DefaultSport) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUser) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.Feature) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.Currency) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
            rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.UserActions) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
            rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.AgendaPermission) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
            rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Creator) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
            rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Attendance) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
            rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Agenda) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
            rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Statistics) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
            rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Participant) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
            rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Focus) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
            rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSession) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultSegment) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultExercise) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultPiece) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
            rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSport) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
            rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.Excersize) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.SessionStructure) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
            rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.GroupAthlete) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.Segment) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.PieceStructure) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.Crew) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
            rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.tags.Tag) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
            rs_rowe_coremodels_model_realm_session_SportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Sport) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
            rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Session) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
            rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.ErgoType) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
            rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Intensity) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
            rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
            rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
            rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.Role) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
            rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.Permission) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
            rs_rowe_coremodels_model_realm_user_UserRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.User) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
            rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.HrZone) object, cache);
        } else {
            // Reached for any class not listed above. That includes a plain subclass of a listed
            // model, since only proxy classes get the one-level superclass step. Nothing is
            // written for such an object; the exception built by getMissingProxyClassException is
            // thrown instead.
            throw getMissingProxyClassException(clazz);
        }
    }
}
