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

/*
 * Insert dispatch: inspects the runtime type of a model object and hands it
 * to the matching generated proxy's insert method. Unknown types fail through
 * the proxy-lookup failure helper inherited from the mediator base class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the generated proxy for its exact model class. The object's
     * class is tested against 77 model classes in turn. An object of an unlisted class costs all
     * 77 comparisons before the method throws. A null object fails with a NullPointerException at
     * the getClass call, before any branch is tested.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a generated RealmObjectProxy subclass, so its own
        // class never equals a model class. Stepping up to the superclass recovers the model
        // class. Without this step every managed object would fall through to the final throw.
        // Only one level is unwrapped. An unmanaged object is tested by its own runtime class, so
        // an instance of a subclass of a model class matches no branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is exact Class equality, not instanceof, so a class matches at most one branch
        // and the order of the branches carries no meaning. A new model class needs its own branch
        // here, or inserting it throws.
        if (clazz.equals(IntensityDto.class)) {
            // The cast cannot fail because clazz was just found equal to the target class, or to
            // its proxy's superclass. The same holds for every branch below. The cache map is
            // handed on as given; this method neither reads nor writes it.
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
            // ClubUserPermission, ClubUser and Permission are distinct classes, each with its own
            // proxy. Exact matching keeps an object of one from being written as another despite
            // the shared name parts.
            rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxy.insert(realm, (ClubUserPermission) object, cache);
        } else if (clazz.equals(UserClubStatus.class)) {
            rs_rowe_coremodels_model_realm_club_UserClubStatusRealmProxy.insert(realm, (UserClubStatus) object, cache);
        } else if (clazz.equals(ClubGMTDistribution.class)) {
            rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, (ClubGMTDistribution) object, cache);
        } else if (clazz.equals(ClubUnitOfMeasurement.class)) {
            // ClubUnitOfMeasurement and UnitOfMeasurement are separate branches. An object is
            // written only by the proxy of the class it matches exactly.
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
            // Focus and FocusMeta are separate classes, each dispatched to its own proxy.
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
            // WaterPieceStructure is tested before PieceStructure, but since matching is exact the
            // two branches could be swapped without any change in behaviour.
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
            // PieceCrew, Crew and AgendaCrew, with their Age, Gender, Weight, Users and BoatType
            // companions, form three parallel families. Each class is matched only by its own
            // branch, so none is written through another family's proxy.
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
            // Crew is listed among its companion classes, not first. That position only affects
            // how many comparisons precede it, not which proxy is chosen.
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
            // AgendaCrewResult and CrewResult are distinct classes. Each goes to its own proxy,
            // and the same holds for the two ResultInterval classes.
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
            // Intensity and IntensityDto, the first branch, are different classes in different
            // packages. An IntensityDto is never written through the Intensity proxy.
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
            // HrZone is the last listed class and is matched on the 77th comparison. HrZoneMeta
            // has its own earlier branch.
            rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insert(realm, (HrZone) object, cache);
        } else {
            // Reached for any class not listed above. This includes a plain subclass of a model
            // class and a model class added without a branch here. The exception comes from the
            // helper inherited from RealmProxyMediator, and nothing is written in this case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
