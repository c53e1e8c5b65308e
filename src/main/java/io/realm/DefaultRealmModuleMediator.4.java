package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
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
 * Marks this mediator as a Realm module, so the model classes it serves can be used by any Realm
 * configuration that takes this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The class set reported for this module. The same instance is handed out on every call to
     * getModelClasses, so callers share one object rather than getting a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates the proxy object for one model class and binds it to the given realm, row and column
     * info. The acceptDefaultValue and excludeFields arguments are not read here; they only pass
     * through the object context to the proxy. The class must match a model class exactly,
     * otherwise an exception is thrown.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Every proxy constructor below takes no arguments. The realm, row and column info
        // therefore reach the new proxy through this shared context rather than through the
        // constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try has to begin before checkClass and the constructors. Then the context is cleared
        // in every case: on success, on a rejected class, or when a constructor throws.
        try {
            // The context has to be filled before any proxy is constructed. If this call came
            // after the new expression, the proxy would see whatever the context held before.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is set but still inside the try. If it throws, the
            // finally block still clears the context.
            checkClass(clazz);

            // Classes are matched with equals, not isAssignableFrom. A subclass of a model class
            // matches no branch and ends at the exception below. Because at most one branch can
            // match, the order of the branches does not change the result. Each proxy name is the
            // model's full class name with dots replaced by underscores, followed by RealmProxy.
            // For example, rs.rowe.coremodels.dtos.session.IntensityDto becomes
            // rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy. A new model class needs its
            // own branch here, in that same naming form.
            if (clazz.equals(IntensityDto.class)) {
                // The cast is checked at run time, so a branch that pairs a class with the wrong
                // proxy fails with ClassCastException. The type system does not catch it.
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
                // getMissingProxyClassException only builds the exception; the throw is done here.
                // The finally block still clears the context before the exception leaves this
                // method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit path. Without it, the realm and row from this call would
            // stay in the context and could be picked up by the next object created through it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared set built for this module instead of a new one per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
