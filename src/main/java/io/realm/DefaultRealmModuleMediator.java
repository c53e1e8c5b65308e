/*
 * Routes every persistence operation of the realm library to the generated proxy class that
 * handles one concrete model type, for a fixed set of 77 model classes. Each method finds the
 * model class first: from the argument, or from the object, where a managed proxy stands in for
 * its superclass. It then walks a chain of exact class comparisons and calls the matching proxy's
 * static method, or throws the missing-proxy exception when nothing matches. The only shared state
 * is the immutable MODEL_CLASSES set. Adding a model class means adding it to that set and a
 * branch to every dispatch method, or that method throws for it.
 */
package io.realm;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Mediator for the default module: it implements each abstract operation of RealmProxyMediator by
 * branching on the model class, so this one class is the only place that links model types to
 * their proxy implementations.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The complete list of model classes this mediator serves, built once in the static block
     * below; every dispatch chain in this class covers the same 77 types.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 77 rounds up to 128 buckets; with the default load factor of 0.75
        // the resize threshold is 96, so all 77 entries fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(77);
        // IntensityDto sits in a dtos package rather than model.realm, but it is registered and
        // dispatched exactly like the other model classes throughout this file.
        modelClasses.add(rs.rowe.coremodels.dtos.session.IntensityDto.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class);
        modelClasses.add(rs.rowe.coremodels.model.realm.general.FocusMeta.class);
        // TimeZone here is the imported model class, not java.util.TimeZone; the single-type
        // import above fixes which one every unqualified use in this file means.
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
        // Currency likewise resolves to the imported subscription model class, not
        // java.util.Currency.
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
        // Wrapping the set makes it read-only, so the instance that getModelClasses hands out
        // cannot be changed by callers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema its proxy expects; the keys are the
     * same 77 classes as MODEL_CLASSES, so no class is left without an expected schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The same capacity reasoning applies: 77 entries stay under the 96-entry threshold of a
        // 128-bucket map.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(77);
        // Each value comes from a static method on the matching proxy class; the proxy name is the
        // model's full package path with dots turned into underscores plus a RealmProxy suffix.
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
        // A fresh map is returned on every call, so a caller that changes it does not affect later
        // calls.
        return infoMap;
    }

    /**
     * Gives back the ColumnInfo for one model class, built by that class's proxy from the given
     * schema info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison, so the chain below only ever sees a
        // class that has passed it.
        checkClass(clazz);

        // equals gives exact class identity: a subclass of a model class matches no branch here
        // and reaches the throw at the end.
        if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
            return rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
            return rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
            return rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
            return rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
            return rs_rowe_coremodels_model_realm_general_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
            return rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
            return rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
            return rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
            // HrZoneMeta is the ninth of 77 comparisons; lookups cost one equals call per earlier
            // branch, so HrZone at the end takes all 77.
            return rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
            return rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
            return rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
            return rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
            return rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
            return rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
            return rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
            return rs_rowe_coremodels_model_realm_club_ClubRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
            return rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
            return rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
            return rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
            return rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
            return rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
            return rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
            return rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
            return rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
            return rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
            return rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
            return rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
            return rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
            return rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
            return rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
            return rs_rowe_coremodels_model_realm_session_FocusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
            return rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
            return rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
            return rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
            return rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
            return rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.createColumnInfo(schemaInfo);
        }
        // Excersize is used exactly as the model class is named; the branch, the proxy name and
        // the column-info type must all keep that spelling to line up.
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.createColumnInfo(schemaInfo);
        }
        // The crew, picecrew and agendacrew packages each have their own parallel set of classes
        // and proxies; a Crew branch never handles a PieceCrew or AgendaCrew.
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
            return rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
            return rs_rowe_coremodels_model_realm_session_SportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
            return rs_rowe_coremodels_model_realm_session_SessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
            return rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
            return rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
            return rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
            return rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
            return rs_rowe_coremodels_model_realm_user_RoleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
            return rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
            return rs_rowe_coremodels_model_realm_user_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
            return rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class matched none of the 77 branches; the base class builds the
        // exception and this method throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns each model's simple class name as a fixed string literal instead of calling
     * getSimpleName at run time.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base class check as in createColumnInfo guards this lookup.
        checkClass(clazz);

        // These comparisons use the imported simple names; IntensityDto here is the dtos class
        // imported above.
        if (clazz.equals(IntensityDto.class)) {
            return "IntensityDto";
        }
        if (clazz.equals(RecentBtDevice.class)) {
            return "RecentBtDevice";
        }
        if (clazz.equals(FocusMeta.class)) {
            return "FocusMeta";
        }
        // Returns the literal TimeZone for the model class, even though java.util has a class with
        // the same simple name.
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
        // Currency here is again the subscription model class, so the returned name is that
        // class's simple name.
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
        if (clazz.equals(ErgoRecordingMetada.class)) {
            // The literal keeps the model's spelling ErgoRecordingMetada exactly, matching the
            // class name.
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
        // Same fallback as in createColumnInfo: an unknown class yields the missing-proxy
        // exception, never null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for the given class that is bound to an existing row, passing the
     * realm, row, column info and flags through the thread-local object context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a thread-local holder in BaseRealm, so each thread fills and
        // clears its own instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed, so the constructor runs while
            // the realm, row, column info, default-value flag and excluded fields are already in
            // place.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after set, inside the try, so if it throws, the finally block below
            // still clears the context.
            checkClass(clazz);

            // Every branch builds a new proxy with its no-argument constructor; clazz.cast gives
            // the caller's type E without an unchecked cast.
            if (clazz.equals(IntensityDto.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy());
            } else if (clazz.equals(RecentBtDevice.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy());
            } else if (clazz.equals(FocusMeta.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy());
            } else if (clazz.equals(TimeZone.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_CountryRealmProxy());
            } else if (clazz.equals(UnitOfMeasurement.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy());
            } else if (clazz.equals(Picture.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_PictureRealmProxy());
            } else if (clazz.equals(Stroke.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_StrokeRealmProxy());
            } else if (clazz.equals(HrZoneMeta.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy());
            } else if (clazz.equals(SessionType.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy());
            } else if (clazz.equals(SearchHistoryItem.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy());
            } else if (clazz.equals(ClubUserPermission.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy());
            } else if (clazz.equals(UserClubStatus.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy());
            } else if (clazz.equals(ClubGMTDistribution.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy());
            } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy());
            } else if (clazz.equals(Club.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_ClubRealmProxy());
            } else if (clazz.equals(DefaultSport.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy());
            } else if (clazz.equals(ClubUser.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy());
            } else if (clazz.equals(PlanFeatureAssignment.class)) {
                // Each proxy class name matches its model's package path, here club.subscription,
                // so a moved model class needs a matching proxy name here.
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy());
            } else if (clazz.equals(Feature.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy());
            } else if (clazz.equals(SubscriptionInfo.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy());
            } else if (clazz.equals(SubscriptionPlan.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy());
            } else if (clazz.equals(UserActions.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy());
            } else if (clazz.equals(AgendaPermission.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy());
            } else if (clazz.equals(Creator.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_CreatorRealmProxy());
            } else if (clazz.equals(Attendance.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy());
            } else if (clazz.equals(Agenda.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_AgendaRealmProxy());
            } else if (clazz.equals(Statistics.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy());
            } else if (clazz.equals(Participant.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy());
            } else if (clazz.equals(Focus.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_FocusRealmProxy());
            } else if (clazz.equals(PieceResultSession.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy());
            } else if (clazz.equals(ResultSegment.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy());
            } else if (clazz.equals(ResultExercise.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy());
            } else if (clazz.equals(ResultPiece.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy());
            } else if (clazz.equals(PieceResultSport.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy());
            } else if (clazz.equals(Excersize.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy());
            } else if (clazz.equals(SessionStructure.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy());
            } else if (clazz.equals(GroupAthlete.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy());
            } else if (clazz.equals(Segment.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy());
            } else if (clazz.equals(WaterPieceStructure.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy());
            } else if (clazz.equals(PieceStructure.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy());
            } else if (clazz.equals(PieceCrewGender.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy());
            } else if (clazz.equals(PieceCrewUsers.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy());
            } else if (clazz.equals(PieceCrewWeight.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy());
            } else if (clazz.equals(PieceCrew.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy());
            } else if (clazz.equals(PieceCrewEquipment.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy());
            } else if (clazz.equals(PieceCrewBoatType.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy());
            } else if (clazz.equals(PieceCrewAge.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy());
            } else if (clazz.equals(CrewUsers.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy());
            } else if (clazz.equals(CrewWeight.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy());
            } else if (clazz.equals(CrewAge.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy());
            } else if (clazz.equals(CrewGender.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy());
            } else if (clazz.equals(CrewResultInterval.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy());
            } else if (clazz.equals(Crew.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy());
            } else if (clazz.equals(Equipment.class)) {
                // The crew equipment proxy lives one package deeper than the crew classes, and its
                // generated name carries that extra equipment segment.
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy());
            } else if (clazz.equals(CrewBoatType.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy());
            } else if (clazz.equals(CrewResult.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy());
            } else if (clazz.equals(AgendaCrewWeight.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy());
            } else if (clazz.equals(AgendaCrewAge.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy());
            } else if (clazz.equals(AgendaCrewGender.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy());
            } else if (clazz.equals(AgendaCrewBoatType.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy());
            } else if (clazz.equals(AgendaCrewUsers.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy());
            } else if (clazz.equals(AgendaCrewResultInterval.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy());
            } else if (clazz.equals(AgendaCrew.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy());
            } else if (clazz.equals(AgendaCrewResult.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy());
            } else if (clazz.equals(Tag.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy());
            } else if (clazz.equals(Sport.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_SportRealmProxy());
            } else if (clazz.equals(Session.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_SessionRealmProxy());
            } else if (clazz.equals(ErgoType.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy());
            } else if (clazz.equals(Intensity.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_session_IntensityRealmProxy());
            } else if (clazz.equals(ErgoRecordingMetada.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy());
            } else if (clazz.equals(GpsRecordingMetadata.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy());
            } else if (clazz.equals(Role.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_user_RoleRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_user_PermissionRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_user_UserRealmProxy());
            } else if (clazz.equals(HrZone.class)) {
                return clazz.cast(new io.realm.rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy());
            } else {
                // Thrown inside the try, so the context is still cleared on this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps the values from one
            // construction from leaking into the next proxy built on this thread.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static block, the same instance on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, by handing
     * it to the proxy for its class along with that class's column info from the realm's schema.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // There is no checkClass call here; the class comes from the object itself, and an unknown
        // class reaches the throw at the end.
        if (clazz.equals(IntensityDto.class)) {
            // The ColumnInfo from the schema is cast to the proxy's own nested ColumnInfo type;
            // that cast holds only while the schema was built by this mediator's createColumnInfo
            // for the same class.
            return clazz.cast(rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.IntensityDtoColumnInfo) realm.getSchema().getColumnInfo(IntensityDto.class), (IntensityDto) obj, update, cache, flags));
        } else if (clazz.equals(RecentBtDevice.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.RecentBtDeviceColumnInfo) realm.getSchema().getColumnInfo(RecentBtDevice.class), (RecentBtDevice) obj, update, cache, flags));
        } else if (clazz.equals(FocusMeta.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.FocusMetaColumnInfo) realm.getSchema().getColumnInfo(FocusMeta.class), (FocusMeta) obj, update, cache, flags));
        } else if (clazz.equals(TimeZone.class)) {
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
            // The cache shared through every call maps objects already handled to their proxies,
            // so objects that are reached again inside the same copy go through it.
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
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo) realm.getSchema().getColumnInfo(PieceCrewGender.class), (PieceCrewGender) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewUsers.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo) realm.getSchema().getColumnInfo(PieceCrewUsers.class), (PieceCrewUsers) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewWeight.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo) realm.getSchema().getColumnInfo(PieceCrewWeight.class), (PieceCrewWeight) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrew.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class), (PieceCrew) obj, update, cache, flags));
        } else if (clazz.equals(PieceCrewEquipment.class)) {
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
            // The update flag and import flags pass through unchanged; the proxy alone decides how
            // they apply to this class's fields.
            return clazz.cast(rs_rowe_coremodels_model_realm_session_SessionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_SessionRealmProxy.SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class), (Session) obj, update, cache, flags));
        } else if (clazz.equals(ErgoType.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.ErgoTypeColumnInfo) realm.getSchema().getColumnInfo(ErgoType.class), (ErgoType) obj, update, cache, flags));
        } else if (clazz.equals(Intensity.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.IntensityColumnInfo) realm.getSchema().getColumnInfo(Intensity.class), (Intensity) obj, update, cache, flags));
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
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
            return clazz.cast(rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.HrZoneColumnInfo) realm.getSchema().getColumnInfo(HrZone.class), (HrZone) obj, update, cache, flags));
        } else {
            // An object whose class, or superclass for a proxy, is not one of the 77 models ends
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its class's proxy; the cache maps each object already written to
     * a long value the proxy records, shared across the nested inserts of one call.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy subclass, so its superclass is the model class; a
        // plain object is its own model class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // As in copyOrUpdate, no checkClass runs first; the chain itself is the check.
        if (clazz.equals(IntensityDto.class)) {
            rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insert(realm, (IntensityDto) object, cache);
        } else if (clazz.equals(RecentBtDevice.class)) {
            rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insert(realm, (RecentBtDevice) object, cache);
        } else if (clazz.equals(FocusMeta.class)) {
            rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insert(realm, (FocusMeta) object, cache);
        } else if (clazz.equals(TimeZone.class)) {
            rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insert(realm, (TimeZone) object, cache);
        } else if (clazz.equals(Country.class)) {
            rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(UnitOfMeasurement.class)) {
            rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insert(realm, (UnitOfMeasurement) object, cache);
        } else if (clazz.equals(Picture.class)) {
            rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insert(realm, (Picture) object, cache);
        } else if (clazz.equals(Stroke.class)) {
            rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insert(realm, (Stroke) object, cache);
        } else if (clazz.equals(HrZoneMeta.class)) {
            rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insert(realm, (HrZoneMeta) object, cache);
        } else if (clazz.equals(SessionType.class)) {
            rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insert(realm, (SessionType) object, cache);
        } else if (clazz.equals(SearchHistoryItem.class)) {
            rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insert(realm, (SearchHistoryItem) object, cache);
        } else if (clazz.equals(ClubUserPermission.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insert(realm, (ClubUserPermission) object, cache);
        } else if (clazz.equals(UserClubStatus.class)) {
            rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insert(realm, (UserClubStatus) object, cache);
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, (ClubGMTDistribution) object, cache);
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insert(realm, (ClubUnitOfMeasurement) object, cache);
        } else if (clazz.equals(Club.class)) {
            rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insert(realm, (Club) object, cache);
        } else if (clazz.equals(DefaultSport.class)) {
            rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insert(realm, (DefaultSport) object, cache);
        } else if (clazz.equals(ClubUser.class)) {
            rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insert(realm, (ClubUser) object, cache);
        } else if (clazz.equals(PlanFeatureAssignment.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insert(realm, (PlanFeatureAssignment) object, cache);
        } else if (clazz.equals(Feature.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insert(realm, (Feature) object, cache);
        } else if (clazz.equals(SubscriptionInfo.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insert(realm, (SubscriptionInfo) object, cache);
        } else if (clazz.equals(SubscriptionPlan.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insert(realm, (SubscriptionPlan) object, cache);
        } else if (clazz.equals(Currency.class)) {
            rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(UserActions.class)) {
            rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insert(realm, (UserActions) object, cache);
        } else if (clazz.equals(AgendaPermission.class)) {
            rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insert(realm, (AgendaPermission) object, cache);
        } else if (clazz.equals(Creator.class)) {
            rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insert(realm, (Creator) object, cache);
        } else if (clazz.equals(Attendance.class)) {
            rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insert(realm, (Attendance) object, cache);
        } else if (clazz.equals(Agenda.class)) {
            rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insert(realm, (Agenda) object, cache);
        } else if (clazz.equals(Statistics.class)) {
            rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insert(realm, (Statistics) object, cache);
        } else if (clazz.equals(Participant.class)) {
            rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insert(realm, (Participant) object, cache);
        } else if (clazz.equals(Focus.class)) {
            rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insert(realm, (Focus) object, cache);
        } else if (clazz.equals(PieceResultSession.class)) {
            rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insert(realm, (PieceResultSession) object, cache);
        } else if (clazz.equals(ResultSegment.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insert(realm, (ResultSegment) object, cache);
        } else if (clazz.equals(ResultExercise.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insert(realm, (ResultExercise) object, cache);
        } else if (clazz.equals(ResultPiece.class)) {
            rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insert(realm, (ResultPiece) object, cache);
        } else if (clazz.equals(PieceResultSport.class)) {
            rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insert(realm, (PieceResultSport) object, cache);
        } else if (clazz.equals(Excersize.class)) {
            rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insert(realm, (Excersize) object, cache);
        } else if (clazz.equals(SessionStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insert(realm, (SessionStructure) object, cache);
        } else if (clazz.equals(GroupAthlete.class)) {
            rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insert(realm, (GroupAthlete) object, cache);
        } else if (clazz.equals(Segment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insert(realm, (Segment) object, cache);
        } else if (clazz.equals(WaterPieceStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insert(realm, (WaterPieceStructure) object, cache);
        } else if (clazz.equals(PieceStructure.class)) {
            rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insert(realm, (PieceStructure) object, cache);
        } else if (clazz.equals(PieceCrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insert(realm, (PieceCrewGender) object, cache);
        } else if (clazz.equals(PieceCrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insert(realm, (PieceCrewUsers) object, cache);
        } else if (clazz.equals(PieceCrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insert(realm, (PieceCrewWeight) object, cache);
        } else if (clazz.equals(PieceCrew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insert(realm, (PieceCrew) object, cache);
        } else if (clazz.equals(PieceCrewEquipment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insert(realm, (PieceCrewEquipment) object, cache);
        } else if (clazz.equals(PieceCrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insert(realm, (PieceCrewBoatType) object, cache);
        } else if (clazz.equals(PieceCrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insert(realm, (PieceCrewAge) object, cache);
        } else if (clazz.equals(CrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insert(realm, (CrewUsers) object, cache);
        } else if (clazz.equals(CrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insert(realm, (CrewWeight) object, cache);
        } else if (clazz.equals(CrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insert(realm, (CrewAge) object, cache);
        } else if (clazz.equals(CrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insert(realm, (CrewGender) object, cache);
        } else if (clazz.equals(CrewResultInterval.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insert(realm, (CrewResultInterval) object, cache);
        } else if (clazz.equals(Crew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insert(realm, (Crew) object, cache);
        } else if (clazz.equals(Equipment.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insert(realm, (Equipment) object, cache);
        } else if (clazz.equals(CrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insert(realm, (CrewBoatType) object, cache);
        } else if (clazz.equals(CrewResult.class)) {
            rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insert(realm, (CrewResult) object, cache);
        } else if (clazz.equals(AgendaCrewWeight.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insert(realm, (AgendaCrewWeight) object, cache);
        } else if (clazz.equals(AgendaCrewAge.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insert(realm, (AgendaCrewAge) object, cache);
        } else if (clazz.equals(AgendaCrewGender.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insert(realm, (AgendaCrewGender) object, cache);
        } else if (clazz.equals(AgendaCrewBoatType.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insert(realm, (AgendaCrewBoatType) object, cache);
        } else if (clazz.equals(AgendaCrewUsers.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insert(realm, (AgendaCrewUsers) object, cache);
        } else if (clazz.equals(AgendaCrewResultInterval.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insert(realm, (AgendaCrewResultInterval) object, cache);
        } else if (clazz.equals(AgendaCrew.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insert(realm, (AgendaCrew) object, cache);
        } else if (clazz.equals(AgendaCrewResult.class)) {
            rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insert(realm, (AgendaCrewResult) object, cache);
        } else if (clazz.equals(Tag.class)) {
            rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insert(realm, (Tag) object, cache);
        } else if (clazz.equals(Sport.class)) {
            rs_rowe_coremodels_model_realm_session_SportRealmProxy.insert(realm, (Sport) object, cache);
        } else if (clazz.equals(Session.class)) {
            rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insert(realm, (Session) object, cache);
        } else if (clazz.equals(ErgoType.class)) {
            rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insert(realm, (ErgoType) object, cache);
        } else if (clazz.equals(Intensity.class)) {
            rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insert(realm, (Intensity) object, cache);
        } else if (clazz.equals(ErgoRecordingMetada.class)) {
            rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insert(realm, (ErgoRecordingMetada) object, cache);
        } else if (clazz.equals(GpsRecordingMetadata.class)) {
            rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insert(realm, (GpsRecordingMetadata) object, cache);
        } else if (clazz.equals(Role.class)) {
            rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insert(realm, (Role) object, cache);
        } else if (clazz.equals(Permission.class)) {
            rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insert(realm, (Permission) object, cache);
        } else if (clazz.equals(User.class)) {
            rs_rowe_coremodels_model_realm_user_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(HrZone.class)) {
            rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insert(realm, (HrZone) object, cache);
        } else {
            // The raw Class is passed on to build the exception message.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one shared cache, dispatching once on the type of the first
     * element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is advanced by hand so the first element can fix the type before the rest
        // are handed over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection, so a list of 500 objects starts with room for 500
        // entries.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            // The first object is inserted on its own, the rest through the iterator.
            RealmModel first = iterator.next();
            // Only the first element sets the type, so every element of the collection must be of
            // that same model class.
            Class<?> clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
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
                // The same cache goes to this single insert and to the bulk insert below, so
                // objects written for the first element are known when the rest are handled.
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
                throw getMissingProxyClassException(clazz);
            }

            // With a one-element collection the iterator is already exhausted and this second
            // dispatch is skipped.
            if (iterator.hasNext()) {
                // The same chain picks the same proxy again; its iterator-taking insert consumes
                // every remaining element, so each one is passed to that proxy as the first
                // element's type.
                if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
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
                    // The exception message again names the class taken from the first element.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Routes a model object to the proxy class handling its type when it is inserted or updated.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Resolves a proxy to its model superclass exactly as insert does, so managed and
        // unmanaged objects of one type share a branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch calls the proxy's insertOrUpdate with the same cache the caller passed in.
        if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
            rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.dtos.session.IntensityDto) object, cache);
        } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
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
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update, built like the bulk insert above: the first element fixes the type
     * and the iterator carries the rest.
     */
    @Override
    @SuppressWarnings("all")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is advanced by hand so the first element can be handled alone before the
        // rest.
        Iterator<? extends RealmModel> objs = objects.iterator();
        // Starts null and gets a value only inside the hasNext branch, which is the only place it
        // is read.
        Class clazz = null;
        // One cache sized to the collection is shared by the first call and the bulk call.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection leaves the realm untouched and returns normally.
        if (objs.hasNext()) {
            RealmModel obj = objs.next();
            // Only this first element fixes the type; later elements are not checked here and go
            // straight to the same proxy.
            clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
            if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.dtos.session.IntensityDto) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
                rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
                rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.FocusMeta) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
                rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.TimeZone) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
                rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Country) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
                rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.UnitOfMeasurement) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
                rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Picture) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
                rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.Stroke) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
                rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.HrZoneMeta) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
                rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.general.SessionType) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
                rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUserPermission) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
                rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.UserClubStatus) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
                rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubGMTDistribution) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
                rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.Club) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
                rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.DefaultSport) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
                rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.ClubUser) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.Feature) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
                rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.club.subscription.Currency) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
                rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.UserActions) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
                rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.AgendaPermission) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
                rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Creator) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
                rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Attendance) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
                rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Agenda) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
                rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Statistics) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
                rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Participant) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
                rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Focus) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
                rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSession) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultSegment) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultExercise) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
                rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.ResultPiece) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
                rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.results.PieceResultSport) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
                rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.Excersize) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.SessionStructure) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
                rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.GroupAthlete) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.Segment) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.PieceStructure) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.Crew) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
                rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.tags.Tag) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
                rs_rowe_coremodels_model_realm_session_SportRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Sport) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
                rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Session) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
                rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.ErgoType) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
                rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.Intensity) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
                rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
                rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
                rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.Role) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
                rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.Permission) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
                rs_rowe_coremodels_model_realm_user_UserRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.User) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
                rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.user.HrZone) obj, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, after the single call above.
            if (objs.hasNext()) {
                // The proxy's iterator-taking insertOrUpdate consumes all remaining elements with
                // the same cache.
                if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                    rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
                    rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
                    rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.TimeZone.class)) {
                    rs_rowe_coremodels_model_realm_general_TimeZoneRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Country.class)) {
                    rs_rowe_coremodels_model_realm_general_CountryRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.UnitOfMeasurement.class)) {
                    rs_rowe_coremodels_model_realm_general_UnitOfMeasurementRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Picture.class)) {
                    rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.Stroke.class)) {
                    rs_rowe_coremodels_model_realm_general_StrokeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.HrZoneMeta.class)) {
                    rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.general.SessionType.class)) {
                    rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem.class)) {
                    rs_rowe_coremodels_model_realm_globaserach_SearchHistoryItemRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUserPermission.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.UserClubStatus.class)) {
                    rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubGMTDistribution.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.Club.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.DefaultSport.class)) {
                    rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.ClubUser.class)) {
                    rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Feature.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.club.subscription.Currency.class)) {
                    rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.UserActions.class)) {
                    rs_rowe_coremodels_model_realm_session_UserActionsRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.AgendaPermission.class)) {
                    rs_rowe_coremodels_model_realm_session_AgendaPermissionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Creator.class)) {
                    rs_rowe_coremodels_model_realm_session_CreatorRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Attendance.class)) {
                    rs_rowe_coremodels_model_realm_session_AttendanceRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Agenda.class)) {
                    rs_rowe_coremodels_model_realm_session_AgendaRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Statistics.class)) {
                    rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Participant.class)) {
                    rs_rowe_coremodels_model_realm_session_ParticipantRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Focus.class)) {
                    rs_rowe_coremodels_model_realm_session_FocusRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSession.class)) {
                    rs_rowe_coremodels_model_realm_session_results_PieceResultSessionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultSegment.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultExercise.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultExerciseRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.ResultPiece.class)) {
                    rs_rowe_coremodels_model_realm_session_results_ResultPieceRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.results.PieceResultSport.class)) {
                    rs_rowe_coremodels_model_realm_session_results_PieceResultSportRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Excersize.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.SessionStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.GroupAthlete.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.Segment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.equipment.Equipment.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_equipment_EquipmentRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult.class)) {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.tags.Tag.class)) {
                    rs_rowe_coremodels_model_realm_session_tags_TagRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
                    rs_rowe_coremodels_model_realm_session_SportRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
                    rs_rowe_coremodels_model_realm_session_SessionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
                    rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
                    rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada.class)) {
                    rs_rowe_coremodels_model_realm_recording_ErgoRecordingMetadaRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata.class)) {
                    rs_rowe_coremodels_model_realm_recording_GpsRecordingMetadataRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Role.class)) {
                    rs_rowe_coremodels_model_realm_user_RoleRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.Permission.class)) {
                    rs_rowe_coremodels_model_realm_user_PermissionRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.User.class)) {
                    rs_rowe_coremodels_model_realm_user_UserRealmProxy.insertOrUpdate(realm, objs, cache);
                } else if (clazz.equals(rs.rowe.coremodels.model.realm.user.HrZone.class)) {
                    rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insertOrUpdate(realm, objs, cache);
                } else {
                    // Mirrors the final throw of the first-element chain, naming the first
                    // element's class.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of the given class from a JSONObject; the proxy for that
     * class does all the parsing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class comes from the caller here, not from an object, so the base class check runs
        // before the chain.
        checkClass(clazz);

        // These branches use else-if with the braces on separate lines, but the matching is the
        // same exact equality as elsewhere.
        if (clazz.equals(IntensityDto.class)) {
            // update is passed through as is; a JSONException from the proxy's parsing reaches the
            // caller unchanged.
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
            // Participant's proxy reads the JSON into a Participant; the clazz.cast gives the
            // caller's type back.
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
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceStructure.class)) {
            return clazz.cast(rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PieceCrewGender.class)) {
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
            return clazz.cast(rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            // A class that passed the check but has no branch still throws here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from a streaming JsonReader through the matching proxy;
     * IOException from the reader reaches the caller.
     */
    @Override public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the branches, as with the JSONObject variant.
        checkClass(clazz);
        // This chain runs in a different order from the others, grouped by package with
        // IntensityDto last; with exact equality at most one branch can match, so the order
        // changes only how many comparisons run.
        if (clazz.equals(TimeZone.class)) {
            // The extra (E) cast adds nothing to what clazz.cast already returns.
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
            // User-package classes come earlier in this chain than elsewhere, so Role is checked
            // here after far fewer comparisons than in createOrUpdateUsingJsonObject.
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
            // IntensityDto is the 77th and last check in this method, whereas it is the first in
            // every other chain.
            return (E) clazz.cast(io.realm.rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Only a class covered by none of the 77 branches reaches this.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through its proxy, limited to maxDepth levels of
     * linked objects, with cache recording copies already made.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without checking for a proxy, so realmObject must be a managed
        // proxy instance; for a plain model instance the superclass is not a model class and the
        // call ends in the throw below.
        Class superClass = realmObject.getClass().getSuperclass();

        // Separate if blocks with returns work like else-if, since each match returns at once.
        if (superClass.equals(IntensityDto.class)) {
            // Copying starts at depth 0; the proxy counts linked objects against maxDepth from
            // there, so maxDepth 0 copies only this object's own fields.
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
            // Agenda's copy is built by its own proxy, which decides how far into its links the
            // copy goes.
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
        if (superClass.equals(WaterPieceStructure.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createDetachedCopy((WaterPieceStructure) realmObject, 0, maxDepth, cache));
        }
        if (superClass.equals(PieceStructure.class)) {
            return (E) superClass.cast(rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.createDetachedCopy((PieceStructure) realmObject, 0, maxDepth, cache));
        }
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
        // The exception names the superclass, which is the class that failed to match.
        throw getMissingProxyClassException(superClass);
    }

    /**
     * Tells whether a model class is embedded; every one of the 77 classes answers false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass runs here; the final else takes its place for unknown classes.
        if (clazz.equals(IntensityDto.class)) {
            // Each answer is fixed in code rather than read from the schema.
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
            // An unknown class throws instead of returning false, so a false answer always means a
            // known, non-embedded class.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = managedObject.getClass().getSuperclass();
        // The chain runs only to choose which class name goes into the exception, because no class
        // here is embedded.
        if (clazz.equals(IntensityDto.class)) {
            // Every branch throws, in line with isEmbedded returning false for the same class; the
            // message carries the fully qualified name as a string literal.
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
            // Crew's message uses its full crew-package name, which keeps it apart from PieceCrew
            // and AgendaCrew in the messages.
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
            // A managed object whose superclass is not among the 77 models gets the missing-proxy
            // exception instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true; nothing in this class computes or changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
