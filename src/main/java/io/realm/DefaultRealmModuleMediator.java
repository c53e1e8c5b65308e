package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the model classes listed below. It maps each one to the schema information of its
 * matching proxy. MODEL_CLASSES and the keys put in getExpectedObjectSchemaInfoMap must name the
 * same 77 classes. A class added to one list but not the other leaves the two views of the schema
 * disagreeing.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of every model class this mediator covers. It is built once, when this class is
     * initialized, and never changes afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 77 matches the 77 entries below. HashSet rounds 77 up to 128 buckets,
        // and the default load factor of 0.75 puts the resize threshold at 96. All 77 adds
        // therefore fit without a rehash. If the list grows past 96 classes, raise this number as
        // well, or accept one resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(77);
        // Each entry is a class literal, so a class that no longer exists stops compilation
        // instead of failing at runtime. The set ignores a repeated line, so a duplicate raises no
        // error; it only makes the set smaller than the number of lines. The set does not keep
        // this listing order: iteration follows hashing, and the grouping by package here has no
        // effect at runtime.
        modelClasses.add(rs.rowe.coremodels.dtos.session.IntensityDto.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.FocusMeta.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.TimeZone.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.Country.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.Picture.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.Stroke.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.SessionType.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.UserClubStatus.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.Club.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.DefaultSport.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.ClubUser.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.subscription.Feature.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.club.subscription.Currency.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.UserActions.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.AgendaPermission.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Creator.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Attendance.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Agenda.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Statistics.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Participant.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Focus.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.Excersize.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.Segment.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.tags.Tag.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Sport.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Session.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.ErgoType.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.session.Intensity.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.user.Role.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.user.Permission.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.user.User.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.user.HrZone.class);
        // The wrapper keeps the shared static set from changing after initialization. Calling add,
        // remove or clear on it throws UnsupportedOperationException. No other reference to the
        // local HashSet escapes this block, so nothing can change it behind the wrapper.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call. Each caller gets its own HashMap and can change it without
     * affecting other callers or MODEL_CLASSES. Each value comes from the static
     * getExpectedObjectSchemaInfo of that class's proxy, so one call makes 77 such calls. Callers
     * that need the map more than once can keep the result rather than call this again.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the class set: 77 entries stay under the threshold of 96 for 128 buckets, so
        // the map never resizes while it is being filled. Keep this number in step with the one
        // used for MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(77);
        // Each proxy is named after its model's fully qualified name. The dots become underscores,
        // the result is placed in package io.realm, and RealmProxy is appended. For example,
        // rs.rowe.coremodels.model.realm.user.User pairs with
        // io.realm.rs_rowe_coremodels_model_realm_user_UserRealmProxy. Pairing a key with another
        // class's proxy would register the wrong schema under that key. If a key were repeated,
        // put would keep only the last value and silently drop the earlier one.
        infoMap.put(rs.rowe.coremodels.dtos.session.IntensityDto.class, io.realm.rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class, io.realm.rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.FocusMeta.class, io.realm.rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.TimeZone.class, io.realm.rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.Country.class, io.realm.rs_rowe_coremodels_model_realm_general_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class, io.realm.rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.Picture.class, io.realm.rs_rowe_coremodels_model_realm_general_PictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.Stroke.class, io.realm.rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class, io.realm.rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.general.SessionType.class, io.realm.rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class, io.realm.rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class, io.realm.rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.UserClubStatus.class, io.realm.rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class, io.realm.rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class, io.realm.rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.Club.class, io.realm.rs_rowe_coremodels_model_realm_club_ClubRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.DefaultSport.class, io.realm.rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.ClubUser.class, io.realm.rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class, io.realm.rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.subscription.Feature.class, io.realm.rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class, io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class, io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.club.subscription.Currency.class, io.realm.rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.UserActions.class, io.realm.rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.AgendaPermission.class, io.realm.rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Creator.class, io.realm.rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Attendance.class, io.realm.rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Agenda.class, io.realm.rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Statistics.class, io.realm.rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Participant.class, io.realm.rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Focus.class, io.realm.rs_rowe_coremodels_model_realm_session_FocusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class, io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class, io.realm.rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class, io.realm.rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class, io.realm.rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class, io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.Excersize.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.Segment.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class, io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.tags.Tag.class, io.realm.rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Sport.class, io.realm.rs_rowe_coremodels_model_realm_session_SportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Session.class, io.realm.rs_rowe_coremodels_model_realm_session_SessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.ErgoType.class, io.realm.rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.session.Intensity.class, io.realm.rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class, io.realm.rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class, io.realm.rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.user.Role.class, io.realm.rs_rowe_coremodels_model_realm_user_RoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.user.Permission.class, io.realm.rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.user.User.class, io.realm.rs_rowe_coremodels_model_realm_user_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(rs.rowe.coremodels.model.realm.user.HrZone.class, io.realm.rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds exactly the classes put above. A class that is in MODEL_CLASSES but
        // missing here has no entry, and get on it returns null rather than throwing.
        return infoMap;
    }

}
