package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes insert calls to the proxy class of each model. Every model class that should be
 * insertable through this mediator needs a branch in both chains of insert; a class listed in
 * neither is rejected with the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of the collection into the given Realm. The model class is worked out
     * from the first element only, and all remaining elements go to that same class's bulk insert,
     * so the collection is expected to hold objects of one model class. An empty collection
     * inserts nothing and throws nothing. A null collection fails on iterator() with a
     * NullPointerException.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both steps: next() below consumes the first element, and the
        // bulk insert continues from the position where it stops.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the single insert and the bulk insert below, so whatever the first
        // call records is visible to the second. The size is only an initial capacity hint. For
        // 100 objects HashMap rounds it up to a table of 128 buckets and, at the default load
        // factor of 0.75, resizes once it holds more than 96 entries. Keys are compared with the
        // models' own equals and hashCode, so two distinct objects that compare equal share one
        // entry.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The first object is inserted on its own, the rest through the iterator.
            RealmModel first = iterator.next();
            // Managed objects arrive as instances of a proxy subclass, so the model class is taken
            // from the superclass. Without this step no branch below would match a managed object,
            // and the call would end in the exception at the end of the chain. Unmanaged objects
            // are matched by their own class. A null first element fails here with a
            // NullPointerException: instanceof is false for null, so getClass() is called on it.
            Class<?> clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            // Matching uses Class.equals, an exact comparison. A subclass of a listed model that
            // is not a proxy matches nothing and falls through to the exception. For the same
            // reason, the order of the branches never changes which one is taken, since each class
            // can equal at most one of them.
            if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                // The cast cannot fail. clazz equals IntensityDto here, so first is either an
                // IntensityDto or a proxy subclass of it. The cache map is passed along so the
                // first object is recorded in the same map the bulk insert uses.
                rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insert(realm, (rs.rowe.coremodels.dtos.session.IntensityDto) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
                rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
                rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.FocusMeta) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
                rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.TimeZone) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
                rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.Country) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
                rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.UnitOfMeasurement) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
                rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.Picture) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
                rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.Stroke) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
                rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.HrZoneMeta) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
                rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.general.SessionType) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
                rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.ClubUserPermission) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
                rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.UserClubStatus) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
                rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.ClubGMTDistribution) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
                rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.Club) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
                rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.DefaultSport) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.ClubUser) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.subscription.Feature) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.club.subscription.Currency) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
                rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.UserActions) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
                rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.AgendaPermission) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
                rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Creator) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
                rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Attendance) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
                rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Agenda) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
                rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Statistics) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
                rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Participant) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
                rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Focus) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
                rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSession) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.results.ResultSegment) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.results.ResultExercise) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.results.ResultPiece) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
                rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSport) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
                rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.Excersize) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.SessionStructure) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
                rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.GroupAthlete) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.Segment) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.PieceStructure) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.Crew) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
                rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.tags.Tag) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
                rs_rowe_coremodels_model_realm_session_SportRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Sport) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
                rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Session) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
                rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.ErgoType) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
                rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.session.Intensity) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
                rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
                rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
                rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.user.Role) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
                rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.user.Permission) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
                rs_rowe_coremodels_model_realm_user_UserRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.user.User) first, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
                rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insert(realm, (rs.rowe.coremodels.model.realm.user.HrZone) first, cache);
            } else {
                // Reached when the class has no branch above. No proxy insert has been called yet
                // in this method, so an unknown class stops the call before any element of the
                // collection is passed on.
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection is finished after the single insert above and never enters
            // the second chain.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the one above. Suppose a class
                // is present above but missing here. A one-element collection of that class still
                // goes through. With two or more elements, the first object is handed to its proxy
                // insert and then the throw at the end of this chain is reached.
                if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                    // The iterator is passed on already advanced past the first element, so the
                    // bulk insert starts at the second object. Passing the collection or a fresh
                    // iterator here would hand the first object over a second time.
                    rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
                    rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
                    rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
                    rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
                    rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
                    rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
                    rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
                    rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
                    rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
                    rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
                    rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
                    rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
                    rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
                    rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
                    rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
                    rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
                    rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
                    rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
                    rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
                    rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
                    rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
                    rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
                    rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
                    rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
                    rs_rowe_coremodels_model_realm_session_SportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
                    rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
                    rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
                    rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
                    rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
                    rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
                    rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
                    rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
                    rs_rowe_coremodels_model_realm_user_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
                    rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insert(realm, iterator, cache);
                } else {
                    // While both chains list the same classes, this is reached only when they fall
                    // out of step. By the time it is thrown, the first object has already been
                    // passed to its single-object insert.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
