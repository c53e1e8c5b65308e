package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Dispatcher for the default Realm module. Each model class listed below is routed to its own
 * proxy class by an exact class comparison. The unchecked suppression covers the raw Class
 * variable and the casts from RealmModel to each concrete model type.
 */
@SuppressWarnings("unchecked")
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Writes a collection of model objects that are all taken to be of one class. The class is
     * read from the first element only. That element goes through the single-object overload of
     * its proxy, and the rest of the same iterator goes through the proxy's iterator overload. An
     * empty collection writes nothing and throws nothing. A first element whose class is not in
     * the chain throws from getMissingProxyClassException before this method writes anything.
     */
    @Override
    @SuppressWarnings("all")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. After next() takes the first element, the same
        // iterator, already past it, is handed to the proxy. Handing over a fresh iterator instead
        // would present the first element a second time. Standard collections with fail-fast
        // iterators throw ConcurrentModificationException if the collection is changed while the
        // remaining elements are being walked.
        Iterator<? extends RealmModel> objs = objects.iterator();
        // This is a raw type because the chain compares it against many unrelated model classes.
        // It is only read inside the hasNext branch, so the null start value is never used.
        Class clazz = null;
        // One cache is shared by both calls, so whatever the first call records is visible while
        // the remaining elements are written. Keys follow HashMap semantics: two distinct model
        // instances that are equal by their equals and hashCode share one entry. The size hint is
        // the element count, not the entry count. For 100 objects, HashMap rounds the table to 128
        // slots with a resize threshold of 96, and any entries beyond the top-level objects count
        // toward that threshold too.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This guards the empty collection. With no first element there is no class to dispatch
        // on, and the method returns without writing.
        if (objs.hasNext()) {
            // A null element throws NullPointerException at getClass() below, because instanceof
            // is false for null.
            RealmModel obj = objs.next();
            // A managed object is an instance of a generated proxy subclass that implements
            // RealmObjectProxy, so its superclass is taken to get the model class the chain
            // compares against. An unmanaged object's own class is used as is. Only one level is
            // stripped. A plain subclass of a model class that is not a proxy keeps its own class
            // and falls through to the exception.
            clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
            // Matching uses equals on Class, not instanceof, so each branch takes exactly one
            // class. The order of the branches does not change which one matches; it only sets the
            // cost. With 77 classes, an object of the last listed class is compared 77 times here
            // and 77 times again in the second chain. That cost is paid once per collection, not
            // once per element.
            if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                // This cast cannot fail. Here clazz equals IntensityDto.class either directly or
                // as the superclass of a proxy, and a proxy subclass is assignable to its
                // superclass. The same holds for every cast in this chain.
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
                // WaterPieceStructure and PieceStructure each have their own branch. Because
                // matching is by exact class, their relative order would not matter even if one
                // class extended the other.
                rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.PieceStructure.class)) {
                rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy.insertOrUpdate(realm, (rs.rowe.coremodels.model.realm.session.structure.PieceStructure) obj, cache);
            } else if (clazz.equals(rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender.class)) {
                // The picecrew, crew and agendacrew packages repeat the same short class names,
                // such as Users, Weight, Age, Gender and BoatType. Each branch pairs a full
                // package path with the proxy named after that same path. A new class must
                // therefore be added with its full package name, in both chains.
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
                // Intensity and IntensityDto are separate classes with separate proxies. Because
                // the test is exact, an object of one never reaches the other's branch.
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
                // This is reached when the first element's class has no branch. That includes
                // classes outside this module and subclasses of model classes that are not
                // proxies. It is thrown before this method has written any element.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Only a collection with more than one element
            // goes on to the iterator overload.
            if (objs.hasNext()) {
                // The second chain repeats the first with the same classes, so clazz has already
                // matched one of them. Only the first element's class is checked, and every
                // remaining element is given to that class's proxy. Callers must therefore pass
                // collections holding a single model class. The two chains must be kept in step: a
                // class added to the first chain only would reach the throw below after its first
                // element had already been written.
                if (clazz.equals(rs.rowe.coremodels.dtos.session.IntensityDto.class)) {
                    // This receives the iterator positioned after the first element, together with
                    // the same cache, so it continues the write rather than starting over.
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
                    // This is the last entry of the second chain. A new model class needs a branch
                    // here as well as in the first chain, listed under the same full class name.
                    rs_rowe_coremodels_model_realm_user_HrZoneRealmProxy.insertOrUpdate(realm, objs, cache);
                } else {
                    // This is reached only if this chain lists fewer classes than the first. By
                    // then the first element has already been written, and nothing here undoes it.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
