/*
 * Binds each repository interface used by the app's Dagger graph to a concrete implementation,
 * building it from the Retrofit endpoint interfaces, preference holders or cache directory it
 * needs. Dagger treats the parameters of each @Provides method as dependencies, resolves them from
 * other bindings in the component, and calls the method whenever the bound type is requested. None
 * of the methods carries a scope annotation, so each request builds a new repository rather than
 * reusing a shared one. Several dependencies feed more than one repository: AccountEndpoints,
 * ThirdPartyEndpoints, AgendaEndpoints, SessionEndpoints, SubscriptionsEndpoints and the @CacheDir
 * File each appear in two providers, so changing one of those bindings affects both consumers.
 */
package rs.rowe.android.di.modules;

import dagger.Provides;

import java.io.File;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.di.CacheDir;
import rs.rowe.core.repository.IAccountRepository;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IChartDataRepository;
import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.core.repository.ICountryRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.repository.IDailyReportRepository;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.core.repository.IExerciseRepository;
import rs.rowe.core.repository.IFirebaseRepository;
import rs.rowe.core.repository.IFloatRepository;
import rs.rowe.core.repository.IFocusesRepository;
import rs.rowe.core.repository.IGarminRepository;
import rs.rowe.core.repository.IHrZoneRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.core.repository.IIntensityRepository;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.repository.INotificationRepository;
import rs.rowe.core.repository.IRecentDeviceRepository;
import rs.rowe.core.repository.IRecordingRepository;
import rs.rowe.core.repository.IReportsRepository;
import rs.rowe.core.repository.ISearchHistoryRepository;
import rs.rowe.core.repository.ISessionTypeRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IStravaRepository;
import rs.rowe.core.repository.ISubscriptionRepository;
import rs.rowe.core.repository.IThirdPartyDataRepository;
import rs.rowe.core.repository.ITimeZoneRepository;
import rs.rowe.core.repository.ITrainingSummaryRepository;
import rs.rowe.core.repository.IUnitsOfMeasurementRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.core.repository.impl.AccountRepositoryImpl;
import rs.rowe.core.repository.impl.AgendaRepository;
import rs.rowe.core.repository.impl.ChartDataRepository;
import rs.rowe.core.repository.impl.ClubRepository;
import rs.rowe.core.repository.impl.ClubUserRepository;
import rs.rowe.core.repository.impl.CoachAttendanceRepository;
import rs.rowe.core.repository.impl.CountryRepositoryImpl;
import rs.rowe.core.repository.impl.CrewsRepositoryImpl;
import rs.rowe.core.repository.impl.EquipmentRepositoryImpl;
import rs.rowe.core.repository.impl.ExerciseRepositoryImpl;
import rs.rowe.core.repository.impl.FirebaseRepository;
import rs.rowe.core.repository.impl.FloatRepositoryImpl;
import rs.rowe.core.repository.impl.FocusesRepositoryImpl;
import rs.rowe.core.repository.impl.GarminRepositoryImpl;
import rs.rowe.core.repository.impl.HrZoneRepository;
import rs.rowe.core.repository.impl.IDailyReportRepositoryImpl;
import rs.rowe.core.repository.impl.ITrainingSummaryRepositoryImpl;
import rs.rowe.core.repository.impl.IntegrationRepositoryImpl;
import rs.rowe.core.repository.impl.IntensityRepositoryImpl;
import rs.rowe.core.repository.impl.MorningMonitoringRepositoryImpl;
import rs.rowe.core.repository.impl.NotesRepositoryImpl;
import rs.rowe.core.repository.impl.NotificationRepositoryImpl;
import rs.rowe.core.repository.impl.RecentDeviceRepository;
import rs.rowe.core.repository.impl.RecordingRepository;
import rs.rowe.core.repository.impl.ReportsRepositoryImpl;
import rs.rowe.core.repository.impl.SearchHistoryRepositoryImpl;
import rs.rowe.core.repository.impl.SessionTypeRepositoryImpl;
import rs.rowe.core.repository.impl.SquadRepository;
import rs.rowe.core.repository.impl.StravaRepository;
import rs.rowe.core.repository.impl.SubscriptionRepository;
import rs.rowe.core.repository.impl.ThirdPartyDataRepository;
import rs.rowe.core.repository.impl.TimeZoneRepositoryImpl;
import rs.rowe.core.repository.impl.UnitsOfMeasurementRepositoryImpl;
import rs.rowe.core.repository.impl.UserRepositoryImpl;
import rs.rowe.core.repository.impl.WallPostRepositoryImpl;
import rs.rowe.core.services.retrofit.AccountEndpoints;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.ChartFilesEndpoints;
import rs.rowe.core.services.retrofit.ClubEndpoints;
import rs.rowe.core.services.retrofit.CrewEndpoints;
import rs.rowe.core.services.retrofit.DailyReportEndpoints;
import rs.rowe.core.services.retrofit.EquipmentEndpoints;
import rs.rowe.core.services.retrofit.ExercisesEndpoints;
import rs.rowe.core.services.retrofit.FloatEndpoints;
import rs.rowe.core.services.retrofit.IntensityEndpoints;
import rs.rowe.core.services.retrofit.LoginEndpoints;
import rs.rowe.core.services.retrofit.MonitoringEndpoints;
import rs.rowe.core.services.retrofit.NotesEndpoints;
import rs.rowe.core.services.retrofit.NotificationEndpoints;
import rs.rowe.core.services.retrofit.RecordingEndpoints;
import rs.rowe.core.services.retrofit.ReportEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;
import rs.rowe.core.services.retrofit.SquadsEndpoints;
import rs.rowe.core.services.retrofit.StravaEndpoints;
import rs.rowe.core.services.retrofit.SubscriptionsEndpoints;
import rs.rowe.core.services.retrofit.ThirdPartyEndpoints;
import rs.rowe.core.services.retrofit.TrainingScoresEndpoints;
import rs.rowe.core.services.retrofit.UserEndpoints;
import rs.rowe.core.services.retrofit.WallPostEndpoints;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntegrationsPreferences;

/**
 * The provider methods are instance methods and the class keeps no fields, so the instance carries
 * no state. The generated factories hold the instance the component supplies and call through it.
 */
@dagger.Module
public class RepositoriesModule {

    /**
     * Needs nothing from the graph. The same is true of the time zone, units of measurement,
     * country, recent device, search history, heart-rate zone, session type and focuses providers
     * below.
     */
    @Provides
    IGarminRepository provideGarminRepository() {
        return new GarminRepositoryImpl();
    }

    @Provides
    IStravaRepository provideStravaRepository(StravaEndpoints stravaEndpoints) {
        return new StravaRepository(stravaEndpoints);
    }

    /**
     * Binds the concrete SubscriptionRepository type itself, separate from the
     * ISubscriptionRepository binding further down. Because neither binding is scoped, a class
     * that injects both receives two distinct objects, even though both are built the same way
     * from SubscriptionsEndpoints.
     */
    @Provides
    SubscriptionRepository provideSubscriptionInfoRepository(SubscriptionsEndpoints endpoints) {
        return new SubscriptionRepository(endpoints);
    }

    @Provides
    ITimeZoneRepository provideTimeZoneRepository() {
        return new TimeZoneRepositoryImpl();
    }

    @Provides
    IUnitsOfMeasurementRepository provideIUnitsOfMeasurementRepository() {
        return new UnitsOfMeasurementRepositoryImpl();
    }

    @Provides
    ICountryRepository provideCountryRepository() {
        return new CountryRepositoryImpl();
    }

    @Provides
    IRecordingRepository provideRecordingRepository(RecordingEndpoints endpoints) {
        return new RecordingRepository(endpoints);
    }

    @Provides
    IRecentDeviceRepository provideRecentDeviceRepository() {
        return new RecentDeviceRepository();
    }

    /**
     * Takes chart file endpoints and third-party endpoints. The ThirdPartyEndpoints binding is
     * also consumed by the integration repository provider, so a change to that binding reaches
     * both.
     */
    @Provides
    IThirdPartyDataRepository provideThirdPartyDataRepository(ChartFilesEndpoints chartFileEndpoints,
                                                              ThirdPartyEndpoints thirdPartyEndpoints) {
        return new ThirdPartyDataRepository(chartFileEndpoints, thirdPartyEndpoints);
    }

    @Provides
    IReportsRepository provideReportsRepository(ReportEndpoints endpoints) {
        return new ReportsRepositoryImpl(endpoints);
    }

    /**
     * Combines account calls, login calls and stored login preferences. All three must be bound
     * elsewhere in the component, or Dagger fails at compile time with a missing binding.
     */
    @Provides
    IAccountRepository provideAccountRepository(AccountEndpoints accountEndpoints,
                                                  LoginEndpoints loginEndpoints,
                                                  ILoginPreferencesProvider loginPreferencesProvider) {
        return new AccountRepositoryImpl(accountEndpoints, loginEndpoints, loginPreferencesProvider);
    }

    /**
     * Depends only on the remote debugger; no endpoint interface is passed in.
     */
    @Provides
    IClubUserRepository provideIClubUserRepository(IRemoteDebugger remoteDebugger) {
        return new ClubUserRepository(remoteDebugger);
    }

    @Provides
    ISearchHistoryRepository provideSearchHistoryRepository(){
        return new SearchHistoryRepositoryImpl();
    }

    /**
     * Shares AccountEndpoints with the account repository, and each receives whatever the
     * AccountEndpoints binding yields when it is requested.
     */
    @Provides
    IFirebaseRepository provideFirebaseRepository(AccountEndpoints accountEndpoints){
        return new FirebaseRepository(accountEndpoints);
    }

    /**
     * Parameters come in the order session endpoints, then agenda endpoints, which is the reverse
     * of the agenda repository provider below. Because the two types differ, passing them to the
     * constructor in the wrong order would not compile.
     */
    @Provides
    ICoachAttendanceRepository provideCoachAttendanceRepository(SessionEndpoints endpoints,
                                                                AgendaEndpoints agendaEndpoints){
        return new CoachAttendanceRepository(endpoints, agendaEndpoints);
    }

    @Provides
    IChartDataRepository provideChartDataRepository(@CacheDir File cacheDir) {
        return new ChartDataRepository(cacheDir);
    }

    @Provides
    IHrZoneRepository provideHrZoneRepository() {
     return new HrZoneRepository();
    }

    @Provides
    ICrewsRepository provideCrewsRepository(CrewEndpoints endpoints) {
        return new CrewsRepositoryImpl(endpoints);
    }

    @Provides
    IFloatRepository provideIFloatRepository(FloatEndpoints endpoints) {
        return new FloatRepositoryImpl(endpoints);
    }

    /**
     * Exposes a SubscriptionRepository under its interface so that callers can depend on
     * ISubscriptionRepository instead of the concrete class.
     */
    @Provides
    ISubscriptionRepository provideISubscriptionRepository(SubscriptionsEndpoints endpoints){
        return new SubscriptionRepository(endpoints);
    }

    @Provides
    IAgendaRepository provideAgendaRepository(AgendaEndpoints agendaEndpoints, SessionEndpoints sessionEndpoints) {
        return new AgendaRepository(agendaEndpoints, sessionEndpoints);
    }

    @Provides
    ISessionTypeRepository provideSessionTypeRepository() {
        return new SessionTypeRepositoryImpl();
    }

    @Provides
    IFocusesRepository provideFocusesRepository() {
        return new FocusesRepositoryImpl();
    }

    @Provides
    IUserRepository provideUserRepository(UserEndpoints endpoint) {
        return new UserRepositoryImpl(endpoint);
    }

    @Provides
    IExerciseRepository provideExerciseRepository(ExercisesEndpoints endpoints) {
        return new ExerciseRepositoryImpl(endpoints);
    }

    @Provides
    IIntensityRepository provideIntensityRepository(IntensityEndpoints intensityEndpoints) {
        return new IntensityRepositoryImpl(intensityEndpoints);
    }

    @Provides
    IEquipmentRepository provideEquipmentRepository(EquipmentEndpoints endpoints){
        return new EquipmentRepositoryImpl(endpoints);
    }

    @Provides
    ISquadRepository provideSquadRepository(SquadsEndpoints squadsEndpoints){
        return new SquadRepository(squadsEndpoints);
    }

    @Provides
    IDailyReportRepository provideDailyReportRepository(DailyReportEndpoints endpoints){
        return new IDailyReportRepositoryImpl(endpoints);
    }

    @Provides
    ITrainingSummaryRepository provideTrainingSummaryRepository(TrainingScoresEndpoints trainingScoresEndpoints){
        return new ITrainingSummaryRepositoryImpl(trainingScoresEndpoints);
    }

    /**
     * Passes third-party endpoints, integration preferences and the qualified cache directory to
     * the constructor in that order. This is one of the two providers in the module that take
     * three dependencies.
     */
    @Provides
    IIntegrationRepository provideIntegrationRepository(ThirdPartyEndpoints thirdPartyEndpoints, IntegrationsPreferences integrationsPreferences, @CacheDir File cacheDir){
        return new IntegrationRepositoryImpl(thirdPartyEndpoints, integrationsPreferences, cacheDir);
    }

    @Provides
    IClubRepository provideClubRepository(ClubEndpoints clubEndpoints) {
        return new ClubRepository(clubEndpoints);
    }

    @Provides
    IMorningMonitoringRepository provideMorningMonitoringRepository(MonitoringEndpoints monitoringEndpoints){
        return new MorningMonitoringRepositoryImpl(monitoringEndpoints);
    }

    @Provides
    INotificationRepository provideNotificationRepository(NotificationEndpoints notificationEndpoints){
        return new NotificationRepositoryImpl(notificationEndpoints);
    }

    @Provides
    IWallPostRepository provideWallPostRepository(WallPostEndpoints wallPostEndpoints){
        return new WallPostRepositoryImpl(wallPostEndpoints);
    }

    /**
     * Like the notification and wall post providers before it, this wraps a single endpoint
     * interface and adds no other dependency.
     */
    @Provides
    INotesRepository provideNotesRepository(NotesEndpoints notesEndpoints){
        return new NotesRepositoryImpl(notesEndpoints);
    }

}
