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
 * Mediator that maps Realm model classes to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies or updates obj in the given Realm by passing it to the proxy of its model class,
     * together with that class's column info from the Realm's schema. The model class comes from
     * the object itself. For a managed proxy it is the proxy's direct superclass. For a plain
     * object it is the object's own class. A null obj fails with NullPointerException at getClass,
     * because the instanceof test is false for null. The update flag, cache and flags go to the
     * chosen proxy unchanged, so every branch uses the same cache for the whole call. How update
     * and the cache are applied is left to each proxy's copyOrUpdate; this method adds no rule of
     * its own.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // Matching uses equals on the class, not instanceof, so only the exact model class reaches
        // a branch. A subclass of a model class that is not its proxy matches nothing and falls
        // through to the exception at the end. Each class is tested once and every test is exact,
        // so the order of the branches never changes which one runs, only how long it takes to get
        // there. There are 77 branches, so an HrZone object, tested last, is compared 77 times
        // before its copy starts.
        if (clazz.equals(IntensityDto.class)) {
            // Three things in each branch must name the same model: the class tested, the class
            // passed to getColumnInfo, and the proxy and ColumnInfo types in the call. A mismatch
            // still compiles, because the casts are downcasts from wider types, but it throws
            // ClassCastException when that branch runs. clazz.cast checks the proxy's result
            // against the model class and lets a null result through unchanged. IntensityDto sits
            // in a dtos package, yet it is handled here like every other model class.
            return clazz.cast(rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.IntensityDtoColumnInfo) realm.getSchema().getColumnInfo(IntensityDto.class), (IntensityDto) obj, update, cache, flags));
        } else if (clazz.equals(RecentBtDevice.class)) {
            // The column info is fetched from the Realm's schema on every call; nothing is kept
            // between calls in this method.
            return clazz.cast(rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.RecentBtDeviceColumnInfo) realm.getSchema().getColumnInfo(RecentBtDevice.class), (RecentBtDevice) obj, update, cache, flags));
        } else if (clazz.equals(FocusMeta.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.FocusMetaColumnInfo) realm.getSchema().getColumnInfo(FocusMeta.class), (FocusMeta) obj, update, cache, flags));
        } else if (clazz.equals(TimeZone.class)) {
            // TimeZone here is the imported model class from the general package, not
            // java.util.TimeZone. Importing java.util.TimeZone into this file would clash with
            // that import. A java.util.TimeZone could not reach this branch anyway, since obj must
            // be a RealmModel.
            return clazz.cast(rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.TimeZoneColumnInfo) realm.getSchema().getColumnInfo(TimeZone.class), (TimeZone) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_CountryRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(UnitOfMeasurement.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.UnitOfMeasurementColumnInfo) realm.getSchema().getColumnInfo(UnitOfMeasurement.class), (UnitOfMeasurement) obj, update, cache, flags));
        } else if (clazz.equals(Picture.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_PictureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), (Picture) obj, update, cache, flags));
        } else if (clazz.equals(Stroke.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.StrokeColumnInfo) realm.getSchema().getColumnInfo(Stroke.class), (Stroke) obj, update, cache, flags));
        } else if (clazz.equals(HrZoneMeta.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.HrZoneMetaColumnInfo) realm.getSchema().getColumnInfo(HrZoneMeta.class), (HrZoneMeta) obj, update, cache, flags));
        } else if (clazz.equals(SessionType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.SessionTypeColumnInfo) realm.getSchema().getColumnInfo(SessionType.class), (SessionType) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistoryItem.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.SearchHistoryItemColumnInfo) realm.getSchema().getColumnInfo(SearchHistoryItem.class), (SearchHistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(ClubUserPermission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.ClubUserPermissionColumnInfo) realm.getSchema().getColumnInfo(ClubUserPermission.class), (ClubUserPermission) obj, update, cache, flags));
        } else if (clazz.equals(UserClubStatus.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.UserClubStatusColumnInfo) realm.getSchema().getColumnInfo(UserClubStatus.class), (UserClubStatus) obj, update, cache, flags));
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.ClubGMTDistributionColumnInfo) realm.getSchema().getColumnInfo(ClubGMTDistribution.class), (ClubGMTDistribution) obj, update, cache, flags));
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.ClubUnitOfMeasurementColumnInfo) realm.getSchema().getColumnInfo(ClubUnitOfMeasurement.class), (ClubUnitOfMeasurement) obj, update, cache, flags));
        } else if (clazz.equals(Club.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubRealmProxy.ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class), (Club) obj, update, cache, flags));
        } else if (clazz.equals(DefaultSport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.DefaultSportColumnInfo) realm.getSchema().getColumnInfo(DefaultSport.class), (DefaultSport) obj, update, cache, flags));
        } else if (clazz.equals(ClubUser.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.ClubUserColumnInfo) realm.getSchema().getColumnInfo(ClubUser.class), (ClubUser) obj, update, cache, flags));
        } else if (clazz.equals(PlanFeatureAssignment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.PlanFeatureAssignmentColumnInfo) realm.getSchema().getColumnInfo(PlanFeatureAssignment.class), (PlanFeatureAssignment) obj, update, cache, flags));
        } else if (clazz.equals(Feature.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.FeatureColumnInfo) realm.getSchema().getColumnInfo(Feature.class), (Feature) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.SubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(SubscriptionInfo.class), (SubscriptionInfo) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionPlan.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.SubscriptionPlanColumnInfo) realm.getSchema().getColumnInfo(SubscriptionPlan.class), (SubscriptionPlan) obj, update, cache, flags));
        } else if (clazz.equals(Currency.class)) {
            // Currency is the imported subscription model class, not java.util.Currency. The same
            // name clash applies as with TimeZone.
            return clazz.cast(rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if (clazz.equals(UserActions.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.UserActionsColumnInfo) realm.getSchema().getColumnInfo(UserActions.class), (UserActions) obj, update, cache, flags));
        } else if (clazz.equals(AgendaPermission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.AgendaPermissionColumnInfo) realm.getSchema().getColumnInfo(AgendaPermission.class), (AgendaPermission) obj, update, cache, flags));
        } else if (clazz.equals(Creator.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.CreatorColumnInfo) realm.getSchema().getColumnInfo(Creator.class), (Creator) obj, update, cache, flags));
        } else if (clazz.equals(Attendance.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.AttendanceColumnInfo) realm.getSchema().getColumnInfo(Attendance.class), (Attendance) obj, update, cache, flags));
        } else if (clazz.equals(Agenda.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.AgendaColumnInfo) realm.getSchema().getColumnInfo(Agenda.class), (Agenda) obj, update, cache, flags));
        } else if (clazz.equals(Statistics.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class), (Statistics) obj, update, cache, flags));
        } else if (clazz.equals(Participant.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.ParticipantColumnInfo) realm.getSchema().getColumnInfo(Participant.class), (Participant) obj, update, cache, flags));
        } else if (clazz.equals(Focus.class)) {
            // Focus and FocusMeta are separate classes with separate proxies. Because matching is
            // exact, an object of one never takes the other's branch.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_FocusRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_FocusRealmProxy.FocusColumnInfo) realm.getSchema().getColumnInfo(Focus.class), (Focus) obj, update, cache, flags));
        } else if (clazz.equals(PieceResultSession.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.PieceResultSessionColumnInfo) realm.getSchema().getColumnInfo(PieceResultSession.class), (PieceResultSession) obj, update, cache, flags));
        } else if (clazz.equals(ResultSegment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.ResultSegmentColumnInfo) realm.getSchema().getColumnInfo(ResultSegment.class), (ResultSegment) obj, update, cache, flags));
        } else if (clazz.equals(ResultExercise.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.ResultExerciseColumnInfo) realm.getSchema().getColumnInfo(ResultExercise.class), (ResultExercise) obj, update, cache, flags));
        } else if (clazz.equals(ResultPiece.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.ResultPieceColumnInfo) realm.getSchema().getColumnInfo(ResultPiece.class), (ResultPiece) obj, update, cache, flags));
        } else if (clazz.equals(PieceResultSport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.PieceResultSportColumnInfo) realm.getSchema().getColumnInfo(PieceResultSport.class), (PieceResultSport) obj, update, cache, flags));
        } else if (clazz.equals(Excersize.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.ExcersizeColumnInfo) realm.getSchema().getColumnInfo(Excersize.class), (Excersize) obj, update, cache, flags));
        } else if (clazz.equals(SessionStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.SessionStructureColumnInfo) realm.getSchema().getColumnInfo(SessionStructure.class), (SessionStructure) obj, update, cache, flags));
        } else if (clazz.equals(GroupAthlete.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.GroupAthleteColumnInfo) realm.getSchema().getColumnInfo(GroupAthlete.class), (GroupAthlete) obj, update, cache, flags));
        } else if (clazz.equals(Segment.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.SegmentColumnInfo) realm.getSchema().getColumnInfo(Segment.class), (Segment) obj, update, cache, flags));
        } else if (clazz.equals(WaterPieceStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo) realm.getSchema().getColumnInfo(WaterPieceStructure.class), (WaterPieceStructure) obj, update, cache, flags));
        } else if (clazz.equals(PieceStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class), (PieceStructure) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewGender.class)) {
            // PieceCrew, Crew and AgendaCrew each form their own family of classes in their own
            // package, with a separate proxy for every member. An object from one family can only
            // match a branch of its own family, even where the class names differ by just the
            // prefix.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo) realm.getSchema().getColumnInfo(PieceCrewGender.class), (PieceCrewGender) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo) realm.getSchema().getColumnInfo(PieceCrewUsers.class), (PieceCrewUsers) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo) realm.getSchema().getColumnInfo(PieceCrewWeight.class), (PieceCrewWeight) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class), (PieceCrew) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewEquipment.class)) {
            // A proxy's name is the model's full package and class name, with the dots turned into
            // underscores and RealmProxy appended. For example,
            // rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment
            // maps to
            // rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.
            // Moving a model class to another package therefore changes the proxy name that this
            // branch has to use.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo) realm.getSchema().getColumnInfo(PieceCrewEquipment.class), (PieceCrewEquipment) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.PieceCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewBoatType.class), (PieceCrewBoatType) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.PieceCrewAgeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewAge.class), (PieceCrewAge) obj, update, cache, flags));
        } else if (clazz.equals(CrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.CrewUsersColumnInfo) realm.getSchema().getColumnInfo(CrewUsers.class), (CrewUsers) obj, update, cache, flags));
        } else if (clazz.equals(CrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.CrewWeightColumnInfo) realm.getSchema().getColumnInfo(CrewWeight.class), (CrewWeight) obj, update, cache, flags));
        } else if (clazz.equals(CrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.CrewAgeColumnInfo) realm.getSchema().getColumnInfo(CrewAge.class), (CrewAge) obj, update, cache, flags));
        } else if (clazz.equals(CrewGender.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.CrewGenderColumnInfo) realm.getSchema().getColumnInfo(CrewGender.class), (CrewGender) obj, update, cache, flags));
        } else if (clazz.equals(CrewResultInterval.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.CrewResultIntervalColumnInfo) realm.getSchema().getColumnInfo(CrewResultInterval.class), (CrewResultInterval) obj, update, cache, flags));
        } else if (clazz.equals(Crew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class), (Crew) obj, update, cache, flags));
        } else if (clazz.equals(Equipment.class)) {
            // Equipment is a different class from PieceCrewEquipment, in the crew.equipment
            // package, and it has its own proxy.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class), (Equipment) obj, update, cache, flags));
        } else if (clazz.equals(CrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.CrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(CrewBoatType.class), (CrewBoatType) obj, update, cache, flags));
        } else if (clazz.equals(CrewResult.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.CrewResultColumnInfo) realm.getSchema().getColumnInfo(CrewResult.class), (CrewResult) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.AgendaCrewWeightColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewWeight.class), (AgendaCrewWeight) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewAge.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.AgendaCrewAgeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewAge.class), (AgendaCrewAge) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewGender.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.AgendaCrewGenderColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewGender.class), (AgendaCrewGender) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewBoatType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.AgendaCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewBoatType.class), (AgendaCrewBoatType) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.AgendaCrewUsersColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewUsers.class), (AgendaCrewUsers) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewResultInterval.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.AgendaCrewResultIntervalColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewResultInterval.class), (AgendaCrewResultInterval) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class), (AgendaCrew) obj, update, cache, flags));
        } else if (clazz.equals(AgendaCrewResult.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.AgendaCrewResultColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewResult.class), (AgendaCrewResult) obj, update, cache, flags));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(Sport.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_SportRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_SportRealmProxy.SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class), (Sport) obj, update, cache, flags));
        } else if (clazz.equals(Session.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_SessionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_SessionRealmProxy.SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class), (Session) obj, update, cache, flags));
        } else if (clazz.equals(ErgoType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.ErgoTypeColumnInfo) realm.getSchema().getColumnInfo(ErgoType.class), (ErgoType) obj, update, cache, flags));
        } else if (clazz.equals(Intensity.class)) {
            // Intensity here comes from the session package. It is distinct from IntensityDto,
            // which is handled in the first branch, and each has its own proxy and column info.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.IntensityColumnInfo) realm.getSchema().getColumnInfo(Intensity.class), (Intensity) obj, update, cache, flags));
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
            // The proxy and ColumnInfo names repeat the class name exactly as it is spelled, so
            // ErgoRecordingMetada keeps that spelling in both names.
            return clazz.cast(rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.ErgoRecordingMetadaColumnInfo) realm.getSchema().getColumnInfo(ErgoRecordingMetada.class), (ErgoRecordingMetada) obj, update, cache, flags));
        } else if (clazz.equals(GpsRecordingMetadata.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.GpsRecordingMetadataColumnInfo) realm.getSchema().getColumnInfo(GpsRecordingMetadata.class), (GpsRecordingMetadata) obj, update, cache, flags));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_RoleRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_user_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), (Role) obj, update, cache, flags));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), (Permission) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_user_UserRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(HrZone.class)) {
            // This is the last of the 77 branches. Any class not matched by this point is not
            // handled by this mediator.
            return clazz.cast(rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.HrZoneColumnInfo) realm.getSchema().getColumnInfo(HrZone.class), (HrZone) obj, update, cache, flags));
        } else {
            // Reached for every class without a branch above, including a model class that was
            // never listed here and a subclass of a listed class. The method throws here rather
            // than returning, so it never returns null for an unhandled class. A new model class
            // needs its own branch and import in this chain, or every copy of it fails at this
            // line.
            throw getMissingProxyClassException(clazz);
        }
    }

}
