package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Marks this mediator as the module that lists every model class the app can store. Each class
 * below needs exactly one matching branch in createColumnInfo.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for one model class by handing schemaInfo unchanged to the
     * static createColumnInfo of that class's proxy. A class with no branch never returns
     * normally; it reaches the throw at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is checked once here, before any branch compares it. Every branch below can
        // then call clazz.equals without its own check.
        checkClass(clazz);

        // Each branch matches with Class.equals, which for Class objects is identity. Only the
        // exact model class listed matches, and a subclass or any other class with the same simple
        // name falls through. Because the matches are exact and never overlap, the order of the
        // branches changes only how many comparisons run, not which proxy is chosen. The proxy's
        // name is the model's fully qualified name with dots turned into underscores, plus
        // "RealmProxy". For example, rs.rowe.coremodels.model.realm.user.User pairs with
        // rs_rowe_coremodels_model_realm_user_UserRealmProxy.
        if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
            return rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice.class)) {
            return rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.general.FocusMeta.class)) {
            return rs_rowe_coremodels_model_realm_general_FocusMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        // This TimeZone is the model in the general package. It has its own proxy and is a
        // separate match from any other class with that simple name.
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
        // DefaultSport in the club package and Sport in the session package further down are
        // distinct classes. Each must keep the proxy built from its own package path.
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
        // The class name is used exactly as declared. The proxy name has to repeat the same
        // spelling, or the pairing breaks.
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
        // This model sits one package deeper, under picecrew.equipment. The proxy name therefore
        // carries the extra "equipment" segment between "picecrew" and the class name.
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createColumnInfo(schemaInfo);
        }
        // The crew, picecrew and agendacrew packages declare parallel classes such as Users,
        // Weight, Age, Gender and BoatType. Matching by the full class keeps, for example,
        // CrewUsers, PieceCrewUsers and AgendaCrewUsers on their own proxies. Copying a branch
        // from one group to another without changing both the package and the proxy prefix would
        // return the wrong column metadata.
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
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.crew.Crew.class)) {
            return rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy.createColumnInfo(schemaInfo);
        }
        // Equipment lives under crew.equipment, and PieceCrewEquipment lives under
        // picecrew.equipment above. The two are different classes with different proxies.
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
        // This Sport belongs to the session package and must stay paired with the session proxy,
        // not the club DefaultSport one.
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Sport.class)) {
            return rs_rowe_coremodels_model_realm_session_SportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Session.class)) {
            return rs_rowe_coremodels_model_realm_session_SessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.ErgoType.class)) {
            return rs_rowe_coremodels_model_realm_session_ErgoTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        // The session Intensity model is a different class from the IntensityDto in the dtos
        // package matched at the top. Each resolves to its own proxy and its own column metadata.
        if (clazz.equals(rs.rowe.coremodels.model.realm.session.Intensity.class)) {
            return rs_rowe_coremodels_model_realm_session_IntensityRealmProxy.createColumnInfo(schemaInfo);
        }
        // The class name is used as declared, and its proxy name repeats that spelling.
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
        // Reached only when no branch matched, meaning the class is not part of this module. The
        // exception built by getMissingProxyClassException is thrown rather than returned, so
        // callers never receive a null ColumnInfo. Adding a new model class without adding a
        // branch above ends up here.
        throw getMissingProxyClassException(clazz);
    }

}
