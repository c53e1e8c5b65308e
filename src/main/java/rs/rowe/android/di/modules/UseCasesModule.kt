/*
 * Wires the app's domain layer for Dagger: every provider method here takes repository and helper
 * abstractions as parameters, which Dagger resolves by type from other bindings in the component,
 * and returns one use case or interactor. Two styles appear. Use-case providers construct a single
 * implementation positionally and return it typed as its interface, so the interface becomes the
 * binding key. Interactor providers build several single-purpose step objects from the same
 * injected repositories and pass them to one aggregate by named arguments. No provider carries a
 * scope annotation, so Dagger calls the method again on each request; whether repositories are
 * shared depends on their own bindings.
 */
package rs.rowe.android.di.modules

import android.net.ConnectivityManager

import dagger.Module
import dagger.Provides

import rs.rowe.android.app.main.domain.IMoreUseCase
import rs.rowe.android.app.main.domain.impl.MoreUseCaseImpl
import rs.rowe.android.app.subscription.domain.ISubscriptionExpiredUseCase
import rs.rowe.android.app.subscription.domain.SubscriptionExpiredUseCaseImpl
import rs.rowe.android.app.subscription.domain.SubscriptionInteractor
import rs.rowe.android.featureequipment.domain.ICategoriesUseCase
import rs.rowe.android.featureequipment.domain.ICreateCategoriesUseCase
import rs.rowe.android.featureequipment.domain.ICreateEquipmentUseCase
import rs.rowe.android.featureequipment.domain.IEquipmentDetailUseCase
import rs.rowe.android.featureequipment.domain.IEquipmentUseCase
import rs.rowe.android.featureequipment.domain.ILogListUseCase
import rs.rowe.android.featureequipment.domain.IPickCategoryUseCase
import rs.rowe.android.featureequipment.domain.impl.CategoriesUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.CreateCategoriesUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.CreateEquipmentUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.EquipmentDetailUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.EquipmentUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.LogListUseCaseImpl
import rs.rowe.android.featureequipment.domain.impl.PickCategoryUseCaseImpl
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.domain.firebase.FirebaseUseCase
import rs.rowe.core.domain.firebase.IFirebaseUseCase
import rs.rowe.core.domain.subscription.ISubscriptionUseCase
import rs.rowe.core.domain.subscription.impl.SubscriptionUseCase
import rs.rowe.core.domain.usecase.SwitchClub
import rs.rowe.core.repository.IAccountRepository
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.repository.IChartDataRepository
import rs.rowe.core.repository.IClubRepository
import rs.rowe.core.repository.IClubUserRepository
import rs.rowe.core.repository.ICoachAttendanceRepository
import rs.rowe.core.repository.ICountryRepository
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.core.repository.IDailyReportRepository
import rs.rowe.core.repository.IEquipmentRepository
import rs.rowe.core.repository.IExerciseRepository
import rs.rowe.core.repository.IFirebaseRepository
import rs.rowe.core.repository.IFloatRepository
import rs.rowe.core.repository.IFocusesRepository
import rs.rowe.core.repository.IGarminRepository
import rs.rowe.core.repository.IHrZoneRepository
import rs.rowe.core.repository.IIntegrationRepository
import rs.rowe.core.repository.IIntensityRepository
import rs.rowe.core.repository.IMorningMonitoringRepository
import rs.rowe.core.repository.INotesRepository
import rs.rowe.core.repository.INotificationRepository
import rs.rowe.core.repository.IRecentDeviceRepository
import rs.rowe.core.repository.IRecordingRepository
import rs.rowe.core.repository.IReportsRepository
import rs.rowe.core.repository.ISearchHistoryRepository
import rs.rowe.core.repository.ISessionTypeRepository
import rs.rowe.core.repository.ISquadRepository
import rs.rowe.core.repository.IStravaRepository
import rs.rowe.core.repository.ISubscriptionRepository
import rs.rowe.core.repository.IThirdPartyDataRepository
import rs.rowe.core.repository.ITimeZoneRepository
import rs.rowe.core.repository.ITrainingSummaryRepository
import rs.rowe.core.repository.IUnitsOfMeasurementRepository
import rs.rowe.core.repository.IUserRepository
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IntercomUtils
import rs.rowe.core.utils.LocalFilesHelper
import rs.rowe.core.utils.LocalFilesInteractor
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.featuesessionaddscores.domain.IAddScoresUseCase
import rs.rowe.featuesessionaddscores.domain.impl.AddScoresUseCaseImpl
import rs.rowe.featuesessionresults.domain.IFullscreenChartUseCase
import rs.rowe.featuesessionresults.domain.ISessionResultsUseCase
import rs.rowe.featuesessionresults.domain.impl.FullscreenChartUseCase
import rs.rowe.featuesessionresults.domain.impl.SessionResultsUseCase
import rs.rowe.featurecalendars.domain.CalendarInteractor
import rs.rowe.featurecalendars.domain.CalendarUseCaseImpl
import rs.rowe.featurecalendars.domain.ICalendarUseCase
import rs.rowe.featurecreatesession.domain.ICreateSessionParticipantsUseCase
import rs.rowe.featurecreatesession.domain.ICreateSessionSessionTypeUseCase
import rs.rowe.featurecreatesession.domain.ICreateSessionUseCase
import rs.rowe.featurecreatesession.domain.IPickExerciseUseCase
import rs.rowe.featurecreatesession.domain.IPickFocusUseCase
import rs.rowe.featurecreatesession.domain.IPickIntensityUseCase
import rs.rowe.featurecreatesession.domain.impl.CreateSessionParticipantsUseCaseImpl
import rs.rowe.featurecreatesession.domain.impl.CreateSessionSessionTypeUseCaseImpl
import rs.rowe.featurecreatesession.domain.impl.CreateSessionUseCaseImpl
import rs.rowe.featurecreatesession.domain.impl.PickExerciseUseCaseImpl
import rs.rowe.featurecreatesession.domain.impl.PickFocusUseCaseImpl
import rs.rowe.featurecreatesession.domain.impl.PickIntensityUseCaseImpl
import rs.rowe.featurefeed.domain.feed.FeedInteractor
import rs.rowe.featurefeed.domain.feed.ListDailyDropdown
import rs.rowe.featurefeed.domain.feed.ListDailySummary
import rs.rowe.featurefeed.domain.feed.LoadAgendasForFeed
import rs.rowe.featurefeed.domain.feed.LoadDownloadedFiles
import rs.rowe.featurefeed.domain.feed.LoadIntegrations
import rs.rowe.featurefeed.domain.feed.LoadSelfClubUser
import rs.rowe.featurefeed.domain.feed.LoadSingleUserStatsForSemaphore
import rs.rowe.featurefeed.domain.feed.PostAttendance
import rs.rowe.featurefeed.domain.health.FeedHealthInteractor
import rs.rowe.featurefeed.domain.health.LoadUserStats
import rs.rowe.featurefeed.domain.health.LoadUserStatsAverages
import rs.rowe.featurefeed.domain.notification.LoadAllNotifications
import rs.rowe.featurefeed.domain.notification.MarkAllAsRead
import rs.rowe.featurefeed.domain.notification.NotificationInteractor
import rs.rowe.featurefeed.domain.notification.settings.LoadNotificationSettings
import rs.rowe.featurefeed.domain.notification.settings.NotificationSettingsInteractor
import rs.rowe.featurefeed.domain.notification.settings.SaveNotificationSettings
import rs.rowe.featurefeed.domain.thirdparty.LoadActiveCoachesForClub
import rs.rowe.featurefeed.domain.thirdparty.LoadAssignableSessionTypes
import rs.rowe.featurefeed.domain.thirdparty.LoadThirdPartyAgendas
import rs.rowe.featurefeed.domain.thirdparty.ThirdPartyInteractor
import rs.rowe.featurefeed.domain.thirdparty.file.ProcessDownloadedFile
import rs.rowe.featurefeed.domain.thirdparty.file.ProcessFileAndCoaches
import rs.rowe.featurefeed.domain.thirdparty.file.ThirdPartyFilesInteractor
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignAthleteToCrew
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignCrewToSession
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignImportedFileToCew
import rs.rowe.featurefeed.domain.thirdpartywidget.CreateDefaultCrew
import rs.rowe.featurefeed.domain.thirdpartywidget.ThirdWidgetPartyInteractor
import rs.rowe.featurefilepreview.domain.IFilePreviewUseCase
import rs.rowe.featurefilepreview.domain.impl.FilePreviewUseCaseImpl
import rs.rowe.featurelogin.domain.ForgotPasswordUseCaseImpl
import rs.rowe.featurelogin.domain.IForgotPasswordUseCase
import rs.rowe.featurelogin.domain.ILoginUseCase
import rs.rowe.featurelogin.domain.IPickClubsUseCase
import rs.rowe.featurelogin.domain.LoginUseCaseImpl
import rs.rowe.featurelogin.domain.PickClubsUseCaseImpl
import rs.rowe.featuremonitoring.domain.IMorningMonitoringUseCase
import rs.rowe.featuremonitoring.domain.MorningMonitoringUseCaseImpl
import rs.rowe.featurenotes.domain.ICreateNotelUseCase
import rs.rowe.featurenotes.domain.INotesListUseCase
import rs.rowe.featurenotes.domain.IViewNotesUseCase
import rs.rowe.featurenotes.domain.impl.CreateNoteUseCase
import rs.rowe.featurenotes.domain.impl.NotesListUseCase
import rs.rowe.featurenotes.domain.impl.ViewNotesUseCase
import rs.rowe.featureprofile.domain.IBaseProfileUseCase
import rs.rowe.featureprofile.domain.ICoachToAthleteUseCase
import rs.rowe.featureprofile.domain.IIllnesInjuryUseCase
import rs.rowe.featureprofile.domain.IProfileAthletesUseCase
import rs.rowe.featureprofile.domain.IProfileFullscreenChartUseCase
import rs.rowe.featureprofile.domain.ITrainingProfileUseCase
import rs.rowe.featureprofile.domain.impl.BaseProfileUseCaseImpl
import rs.rowe.featureprofile.domain.impl.CoachToAthleteUseCaseImpl
import rs.rowe.featureprofile.domain.impl.IllnesInjuryUseCaseImpl
import rs.rowe.featureprofile.domain.impl.ProfileAthletesUseCase
import rs.rowe.featureprofile.domain.impl.ProfileFullscreenChartUseCase
import rs.rowe.featureprofile.domain.impl.TrainingProfileUseCase
import rs.rowe.featureprofile.domain.trainigprofile.TrainigProgramInteractor
import rs.rowe.featuresession.domain.comments.DeleteComment
import rs.rowe.featuresession.domain.comments.GetPosts
import rs.rowe.featuresession.domain.comments.Post
import rs.rowe.featuresession.domain.comments.WallPostInteracor
import rs.rowe.featuresession.domain.imports.IImportSessionUseCase
import rs.rowe.featuresession.domain.imports.ImportSessionUseCaseImpl
import rs.rowe.featuresession.domain.notes.DeleteNote
import rs.rowe.featuresession.domain.notes.LoadNotes
import rs.rowe.featuresession.domain.notes.NotesInteracor
import rs.rowe.featuresession.domain.session.DeleteAgenda
import rs.rowe.featuresession.domain.session.SessionInteractor
import rs.rowe.featuresession.domain.session.SetAttendance
import rs.rowe.featuresession.domain.session.SetFavoriteSession
import rs.rowe.featuresession.domain.session.ToggleFavoriteCrew
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase
import rs.rowe.featuresessioncrews.domain.IAssignEquipmentUseCase
import rs.rowe.featuresessioncrews.domain.IAssignSessionUseCase
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase
import rs.rowe.featuresessioncrews.domain.ICrewListUseCase
import rs.rowe.featuresessioncrews.domain.ICrewPreviewUseCase
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase
import rs.rowe.featuresessioncrews.domain.impl.AllCrewsUseCaseImpl
import rs.rowe.featuresessioncrews.domain.impl.AssignEquipmentUseCaseImpl
import rs.rowe.featuresessioncrews.domain.impl.AssignSessionUseCaseImpl
import rs.rowe.featuresessioncrews.domain.impl.CreateCrewUseCase
import rs.rowe.featuresessioncrews.domain.impl.CrewListUseCase
import rs.rowe.featuresessioncrews.domain.impl.CrewPreviewUseCaseImpl
import rs.rowe.featuresessioncrews.domain.impl.PredefinedCrewsUseCaseImpl
import rs.rowe.featuresessionparticipants.domain.IParticipantsUseCase
import rs.rowe.featuresessionparticipants.domain.impl.ParticipantsUseCaseImpl
import rs.rowe.featuresettings.domain.IChangePasswordUseCase
import rs.rowe.featuresettings.domain.IClubMenuUseCase
import rs.rowe.featuresettings.domain.IClubUseCase
import rs.rowe.featuresettings.domain.IEditClubGMTUseCase
import rs.rowe.featuresettings.domain.IEditClubUseCase
import rs.rowe.featuresettings.domain.IIntegrationDetailsUseCase
import rs.rowe.featuresettings.domain.IIntegrationLoginUseCase
import rs.rowe.featuresettings.domain.IIntegrationsUseCase
import rs.rowe.featuresettings.domain.IJoinClubCase
import rs.rowe.featuresettings.domain.IMyClubsUseCase
import rs.rowe.featuresettings.domain.IRowingDetailsUseCase
import rs.rowe.featuresettings.domain.IUserDetailsUseCase
import rs.rowe.featuresettings.domain.impl.ChangePasswordUseCaseImpl
import rs.rowe.featuresettings.domain.impl.ClubMenuUseCaseImpl
import rs.rowe.featuresettings.domain.impl.ClubUseCaseImpl
import rs.rowe.featuresettings.domain.impl.EditClubGMTUseCaseImpl
import rs.rowe.featuresettings.domain.impl.EditClubUseCaseImpl
import rs.rowe.featuresettings.domain.impl.IntegrationDetailsUseCaseImpl
import rs.rowe.featuresettings.domain.impl.IntegrationLoginUseCaseImpl
import rs.rowe.featuresettings.domain.impl.IntegrationsUseCaseImpl
import rs.rowe.featuresettings.domain.impl.JoinClubCaseImpl
import rs.rowe.featuresettings.domain.impl.MyClubsUseCaseImpl
import rs.rowe.featuresettings.domain.impl.RowingDetailsUseCaseImpl
import rs.rowe.featuresettings.domain.impl.UserDetailsUseCaseImpl
import rs.rowe.featuresquads.domain.ICreateSquadUseCase
import rs.rowe.featuresquads.domain.IInviteToClubUseCase
import rs.rowe.featuresquads.domain.ISquadsDetailUseCase
import rs.rowe.featuresquads.domain.ISquadsListUseCase
import rs.rowe.featuresquads.domain.impl.CreateSquadUseCase
import rs.rowe.featuresquads.domain.impl.InviteToClubUseCase
import rs.rowe.featuresquads.domain.impl.SquadsDetailUseCase
import rs.rowe.featuresquads.domain.impl.SquadsListUseCase
import rs.rowe.featuresquads.domain.squadlist.SquadListInteractor
import rs.rowe.featuresubcomments.domain.IPostControllUseCase
import rs.rowe.featuresubcomments.domain.ISubcommentsUseCase
import rs.rowe.featuresubcomments.domain.impl.PostControllUseCaseImpl
import rs.rowe.featuresubcomments.domain.impl.SubcommentsUseCase
import rs.rowe.globalsearch.domain.IGlobalSearchUseCase
import rs.rowe.globalsearch.domain.impl.GlobalSearchUseCaseImpl
import rs.rowe.sessionattendance.domain.IAttendanceListUseCase
import rs.rowe.sessionattendance.domain.ICoachAttendanceUseCase
import rs.rowe.sessionattendance.domain.impl.AttendanceListUseCase
import rs.rowe.sessionattendance.domain.impl.CoachAttendanceUseCase
import rs.rowe.sessionrecording.domain.gps.AssignableSessionTypes
import rs.rowe.sessionrecording.domain.gps.GpsSessionInteractor
import rs.rowe.sessionrecording.domain.gps.LoadMetadata
import rs.rowe.sessionrecording.domain.gps.SaveGpsFile
import rs.rowe.sessionrecording.domain.gps.UploadGpsfile
import rs.rowe.sessionrecording.domain.livedata.DiscardRecording
import rs.rowe.sessionrecording.domain.livedata.FinishRecording
import rs.rowe.sessionrecording.domain.recent.AddRecentDevice
import rs.rowe.sessionrecording.domain.recent.ListRecentDevices
import rs.rowe.sessionrecording.domain.recent.RecentDevicesInteractor
import rs.rowe.sessionrecording.domain.recent.RemoveRecentDevice
import rs.rowe.sessionrecording.domain.row.LoadAgenda
import rs.rowe.sessionrecording.domain.row.LoadErgoRecordingMetadata
import rs.rowe.sessionrecording.domain.row.RowInteractor
import rs.rowe.sessionrecording.domain.row.UploadErgofile
import rs.rowe.sessionrecording.domain.sport.RecordingSessionType
import rs.rowe.sessionrecording.domain.sport.SportTypeInteractor
import rs.rowe.utility.utils.compressor.ImageCompressor
import rs.rowe.utility.utils.compressor.VideoCompressor

/**
 * The provider methods are instance members of a class, so Dagger needs a module instance; this
 * class has no constructor parameters and no fields, so Dagger can create it itself when the
 * component builder is not handed one.
 */
@Module
class UseCasesModule {

    /**
     * Builds both third-party file steps around the same repository and logger references from
     * this one call. ProcessFileAndCoaches also receives the agenda repository, while
     * ProcessDownloadedFile gets only the data repository and logger. Because every argument is
     * named, reordering these lines leaves the wiring unchanged, but renaming a constructor
     * parameter in either step class breaks compilation here.
     */
    @Provides
    fun provideThirdPartyFilesInteractor(
        thirdPartyDataRepository: IThirdPartyDataRepository,
        agendaRepository: IAgendaRepository,
        logger: IAnalyticsLogger
    ): ThirdPartyFilesInteractor =
        ThirdPartyFilesInteractor(
            processDownloadedFile = ProcessDownloadedFile(
                thirdPartyDataRepository = thirdPartyDataRepository,
                logger = logger
            ),
            processFileAndCoaches = ProcessFileAndCoaches(
                thirdPartyDataRepository = thirdPartyDataRepository,
                agendaRepository = agendaRepository,
                logger = logger
            )
        )

    /**
     * SwitchClub is constructed inline rather than injected, so this interactor gets its own
     * SwitchClub. The training-program, squad-list, calendar and feed interactors below each build
     * another. They share only the club preferences and Intercom helper passed in, and whether
     * those are the same objects depends on how they are bound.
     */
    @Provides
    fun provideSubscriptionInteractor(
        clubPreferences: IClubPreferencesProvider,
        intercomUtils: IntercomUtils
    ): SubscriptionInteractor = SubscriptionInteractor(
        switchClub = SwitchClub(
            iClubPreferencesProvider = clubPreferences,
            intercomUtils = intercomUtils
        )
    )

    /**
     * Same shape as the subscription provider: TrainigProgramInteractor wraps a freshly built
     * SwitchClub. A change to SwitchClub's constructor has to be repeated in all five inline
     * constructions in this module.
     */
    @Provides
    fun provideTrainigProfileInteractor(
        clubPreferences: IClubPreferencesProvider,
        intercomUtils: IntercomUtils
    ): TrainigProgramInteractor = TrainigProgramInteractor(
        switchClub = SwitchClub(
            iClubPreferencesProvider = clubPreferences,
            intercomUtils = intercomUtils
        )
    )

    /**
     * SquadListInteractor's only dependency is a new SwitchClub made from the two injected
     * helpers. Each request for the interactor produces a new SwitchClub as well.
     */
    @Provides
    fun provideSquadListInteractor(
        clubPreferences: IClubPreferencesProvider,
        intercomUtils: IntercomUtils
    ): SquadListInteractor = SquadListInteractor(
        switchClub = SwitchClub(
            iClubPreferencesProvider = clubPreferences,
            intercomUtils = intercomUtils
        )
    )

    /**
     * CalendarInteractor is bound separately from ICalendarUseCase further down; the two are
     * different keys, and this one needs only the club-switching helpers, not the agenda
     * repository.
     */
    @Provides
    fun provideCalendarInteractor(
        clubPreferences: IClubPreferencesProvider,
        intercomUtils: IntercomUtils
    ): CalendarInteractor = CalendarInteractor(
        switchClub = SwitchClub(
            iClubPreferencesProvider = clubPreferences,
            intercomUtils = intercomUtils
        )
    )

    /**
     * The largest graph here: one SwitchClub plus eight feed steps. Some repositories feed more
     * than one step: the agenda repository goes to both LoadAgendasForFeed and PostAttendance, the
     * integration repository to LoadDownloadedFiles and LoadIntegrations, and the resource
     * provider to the dropdown and summary steps. The LoadSingleUserStatsForSemaphore used here is
     * the feed-package class from the imports. Note that LoadAgendasForFeed is passed under the
     * parameter name listAgendasForFeed.
     */
    @Provides
    fun provideFeedIneteractor(
        resourceProvider: ResourceProvider,
        agendRepo: IAgendaRepository,
        trainingSummaryRepo: ITrainingSummaryRepository,
        integrationRepository: IIntegrationRepository,
        monitoringRepository: IMorningMonitoringRepository,
        clubUserRepository: IClubUserRepository,
        clubRepository: IClubRepository,
        squadRepository: ISquadRepository,
        dailyReportRepository: IDailyReportRepository,
        loginPreferencesProvider: ILoginPreferencesProvider,
        clubPreferences: IClubPreferencesProvider,
        intercomUtils: IntercomUtils
    ): FeedInteractor = FeedInteractor(
        switchClub = SwitchClub(
            iClubPreferencesProvider = clubPreferences,
            intercomUtils = intercomUtils
        ),
        listDailyDropdown = ListDailyDropdown(
            squadRepository = squadRepository,
            resourceProvider = resourceProvider
        ),
        listDailySummary = ListDailySummary(
            dailyReportRepository = dailyReportRepository,
            resourceProvider = resourceProvider
        ),
        listAgendasForFeed = LoadAgendasForFeed(
            agendaRepository = agendRepo,
            loginPreferencesProvider = loginPreferencesProvider
        ),
        loadDownloadedFiles = LoadDownloadedFiles(
            integrationRepository = integrationRepository
        ),
        loadIntegrations = LoadIntegrations(
            integrationRepository = integrationRepository
        ),
        loadSelfClubUser = LoadSelfClubUser(
            clubUserRepository = clubUserRepository
        ),
        loadSingleUserStatsForSemaphore = LoadSingleUserStatsForSemaphore(
            morningMonitoringRepository = monitoringRepository
        ),
        postAttendance = PostAttendance(
            agendaRepository = agendRepo
        )
    )

    /**
     * SportTypeInteractor holds one step, RecordingSessionType, whose only input is the session
     * type repository.
     */
    @Provides
    fun provideSportTypeInteractor(
        sessionTypeRepository: ISessionTypeRepository
    ): SportTypeInteractor = SportTypeInteractor(
        recordingSessionType = RecordingSessionType(
            sessionTypeRepository = sessionTypeRepository
        )
    )

    /**
     * Dagger matches on the declared return type, so injection sites must request
     * ICoachAttendanceUseCase; asking for CoachAttendanceUseCase itself finds no binding in this
     * module.
     */
    @Provides
    fun provideICoachAttendanceUseCase(
        repository: ICoachAttendanceRepository
    ): ICoachAttendanceUseCase {

        // The cast only restates the declared return type; the binding key comes from the function
        // signature, not from this expression.
        return CoachAttendanceUseCase(repository) as ICoachAttendanceUseCase
    }

    /**
     * The list, add and remove steps are given the same repository reference from this call,
     * passed positionally to each constructor. A new RecentDevicesInteractor and three new steps
     * are built on each request.
     */
    @Provides
    fun provideRecentDevicesInteractor(
        repository: IRecentDeviceRepository
    ): RecentDevicesInteractor = RecentDevicesInteractor(
        listRecentDevices = ListRecentDevices(repository),
        addRecentDevice = AddRecentDevice(repository),
        removeRecentDevice = RemoveRecentDevice(repository)
    )

    /**
     * ViewNotesUseCase receives the notes repository, the same type that feeds the notes list,
     * note creation, the session notes interactor and both recording upload steps below.
     */
    @Provides
    fun provideViewNotesUseCase(
        repository: INotesRepository
    ): IViewNotesUseCase {

        return ViewNotesUseCase(repository) as IViewNotesUseCase
    }

    /**
     * SubscriptionUseCase is provided twice: here under ISubscriptionUseCase and in
     * provideSubscriptionUseCaseUseCase under the concrete class. Dagger treats them as different
     * keys, so both bindings coexist. An object that injects both gets two separate instances. The
     * parameter named clubRepository is typed IClubUserRepository, so the club-user binding is the
     * one supplied.
     */
    @Provides
    fun provideSubscriptionUseCase(
        subscriptionRepository: ISubscriptionRepository,
        clubRepository: IClubUserRepository
    ): ISubscriptionUseCase {
        // Arguments follow the constructor's order: subscription repository first, club-user
        // repository second.
        return SubscriptionUseCase(subscriptionRepository, clubRepository) as ISubscriptionUseCase
    }

    /**
     * This is the profile variant of the fullscreen chart. provideFullscreenChartUseCase takes the
     * same IChartDataRepository type but binds the separate IFullscreenChartUseCase.
     */
    @Provides
    fun provideProfileFullscreenChartUseCase(
        repository: IChartDataRepository
    ): IProfileFullscreenChartUseCase {
        return ProfileFullscreenChartUseCase(repository) as IProfileFullscreenChartUseCase
    }

    /**
     * Binds IPredefinedCrewsUseCase. The similarly named provideIPredefinedCrewsUseCase binds
     * IAllCrewsUseCase instead, so the two do not collide.
     */
    @Provides
    fun providePredefinedCrewsUseCase(
        repository: ICrewsRepository
    ): IPredefinedCrewsUseCase {
        return PredefinedCrewsUseCaseImpl(repository) as IPredefinedCrewsUseCase
    }

    /**
     * All three health steps receive the same morning-monitoring repository.
     * LoadSingleUserStatsForSemaphore is written with its full health package because the imported
     * short name refers to the feed-package class used in provideFeedIneteractor. Dropping the
     * qualifier would pass the feed class here instead.
     */
    @Provides
    fun provideHealthUseCase(
        repository: IMorningMonitoringRepository
    ): FeedHealthInteractor = FeedHealthInteractor(
        loadSingleUserStatsForSemaphore = rs.rowe.featurefeed.domain.health.LoadSingleUserStatsForSemaphore(
            morningMonitoringRepository = repository
        ),
        loadUserStats = LoadUserStats(
            morningMonitoringRepository = repository
        ),
        loadUserStatsAverages = LoadUserStatsAverages(
            morningMonitoringRepository = repository
        )
    )

    /**
     * Equipment assignment for crews is backed by the equipment repository, the type also used by
     * the crew list and the equipment feature providers later in the module.
     */
    @Provides
    fun provideIAssignEquipmentUseCase(
        repository: IEquipmentRepository
    ): IAssignEquipmentUseCase {
        return AssignEquipmentUseCaseImpl(repository) as IAssignEquipmentUseCase
    }

    /**
     * Builds the implementation that creates equipment from the equipment repository alone.
     */
    @Provides
    fun provideICreateEquipmentUseCase(
        repository: IEquipmentRepository
    ): ICreateEquipmentUseCase {
        return CreateEquipmentUseCaseImpl(repository) as ICreateEquipmentUseCase
    }

    /**
     * The detail use case also depends only on the equipment repository, so it can be built
     * without any club or user data bindings.
     */
    @Provides
    fun provideEquipmentDetailUseCase(
        repository: IEquipmentRepository
    ): IEquipmentDetailUseCase {
        return EquipmentDetailUseCaseImpl(repository) as IEquipmentDetailUseCase
    }

    /**
     * Builds EditClubGMTUseCaseImpl from two repositories. The club repository comes before the
     * intensity repository, matching the constructor's positional order.
     */
    @Provides
    fun provideEditClubGMTUseCase(
        clubRepository: IClubRepository,
        intensityRepository: IIntensityRepository
    ): IEditClubGMTUseCase {
        return EditClubGMTUseCaseImpl(
            clubRepository,
            intensityRepository
        ) as IEditClubGMTUseCase
    }

    /**
     * With no scope annotation, every injection of ISubscriptionExpiredUseCase calls this method
     * again and receives a new implementation.
     */
    @Provides
    fun provideSubscriptionExpiredUseCase(
        clubUserRepository: IClubUserRepository,
        clubRepository: IClubRepository,
        subscriptionRepository: ISubscriptionRepository
    ): ISubscriptionExpiredUseCase {
        // Positional, in the constructor's order: club-user repository, club repository,
        // subscription repository.
        return SubscriptionExpiredUseCaseImpl(
            clubUserRepository,
            clubRepository,
            subscriptionRepository
        ) as ISubscriptionExpiredUseCase
    }

    /**
     * Both repositories are passed positionally, club-user before club. The two have different
     * types, so the injected values cannot be confused at the call site.
     */
    @Provides
    fun provideMoreUseCase(
        clubUserRepository: IClubUserRepository, clubRepository: IClubRepository
    ): IMoreUseCase {
        return MoreUseCaseImpl(clubUserRepository, clubRepository) as IMoreUseCase
    }

    /**
     * This concrete-type binding exists alongside the ISubscriptionUseCase binding above, so code
     * can request either key. The repository argument is the subscription repository, and the
     * parameter named clubRepository is typed IClubUserRepository.
     */
    @Provides
    fun provideSubscriptionUseCaseUseCase(
        repository: ISubscriptionRepository,
        clubRepository: IClubUserRepository
    ): SubscriptionUseCase {
        return SubscriptionUseCase(repository, clubRepository)
    }

    /**
     * The subcomments use case is built on the wall post repository, which the squad detail, post
     * control, file preview and session recording providers also use.
     */
    @Provides
    fun provideSubcommentsUseCase(
        wallPostRepository: IWallPostRepository
    ): ISubcommentsUseCase {
        return SubcommentsUseCase(wallPostRepository) as ISubcommentsUseCase
    }

    /**
     * The constructor takes the image compressor before the video compressor, the reverse of the
     * parameter list here.
     */
    @Provides
    fun providePostControllUseCase(
        wallPostRepository: IWallPostRepository,
        videoCompressor: VideoCompressor,
        imageCompressor: ImageCompressor
    ): IPostControllUseCase {
        return PostControllUseCaseImpl(
            wallPostRepository,
            imageCompressor,
            videoCompressor
        ) as IPostControllUseCase
    }

    /**
     * Four repositories are passed positionally in the order club, squad, wall post, club-user.
     * Swapping two positions would only compile if the constructor's parameter types allowed it,
     * so keep this order aligned with SquadsDetailUseCase.
     */
    @Provides
    fun provideSquadsDetailUseCase(
        clubsRepository: IClubRepository,
        squadRepository: ISquadRepository,
        wallPostRepository: IWallPostRepository,
        clubUserRepository: IClubUserRepository
    ): ISquadsDetailUseCase {
        return SquadsDetailUseCase(
            clubsRepository,
            squadRepository,
            wallPostRepository,
            clubUserRepository
        ) as ISquadsDetailUseCase
    }

    /**
     * The squad repository comes first and the club repository second.
     */
    @Provides
    fun provideSquadsListUseCase(
        iSquadRepository: ISquadRepository,
        clubsRepository: IClubRepository
    ): ISquadsListUseCase {
        return SquadsListUseCase(iSquadRepository, clubsRepository) as ISquadsListUseCase
    }

    /**
     * Squad creation takes the squad repository and the user repository, in that order.
     */
    @Provides
    fun provideICreateSquadUseCase(
        squadRepository: ISquadRepository,
        userRepository: IUserRepository
    ): ICreateSquadUseCase {
        return CreateSquadUseCase(squadRepository, userRepository) as ICreateSquadUseCase
    }

    /**
     * The club repository is the only dependency of this invite use case.
     */
    @Provides
    fun provideInviteToClubUseCase(
        clubsRepository: IClubRepository
    ): IInviteToClubUseCase {
        return InviteToClubUseCase(clubsRepository) as IInviteToClubUseCase
    }

    /**
     * The time zone and country repositories injected here are the same types consumed by the club
     * edit provider. Whether the two use cases share instances depends on how those repositories
     * are scoped.
     */
    @Provides
    fun provideUserDetailsUseCase(
        userRepository: IUserRepository,
        timeZoneRepository: ITimeZoneRepository,
        countryRepository: ICountryRepository
    ): IUserDetailsUseCase {
        // The trailing comma after the last argument is allowed in Kotlin and has no effect.
        return UserDetailsUseCaseImpl(
            userRepository,
            timeZoneRepository,
            countryRepository,
        ) as IUserDetailsUseCase
    }

    @Provides
    fun provideIRowingDetailsUseCase(
        userRepository: IUserRepository,
        clubUserRepository: IClubRepository
    ): IRowingDetailsUseCase {
        // The parameter named clubUserRepository is typed IClubRepository and fills the
        // constructor's `clubRepository`. The type decides which binding Dagger supplies.
        return RowingDetailsUseCaseImpl(
            userRepository,
            clubUserRepository
        ) as IRowingDetailsUseCase
    }

    /**
     * The method lacks the provide prefix used elsewhere. Dagger reads only the annotation and
     * return type, so renaming the method does not change the binding.
     */
    @Provides
    fun myClubsUseCase(
        clubUserRepository: IClubUserRepository,
        clubRepository: IClubRepository
    ): IMyClubsUseCase {
        // Club-user repository first, then club repository, matching MyClubsUseCaseImpl's
        // positional order.
        return MyClubsUseCaseImpl(
            clubUserRepository,
            clubRepository
        ) as IMyClubsUseCase
    }

    /**
     * The generic integration repository is passed first, followed by the Garmin and Strava
     * repositories. The trailing comma after the last parameter has no effect.
     */
    @Provides
    fun provideIntegrationLoginUSeCase(
        repository: IIntegrationRepository,
        garminRepository: IGarminRepository,
        stravaRepository: IStravaRepository,
    ): IIntegrationLoginUseCase {
        return IntegrationLoginUseCaseImpl(
            repository,
            garminRepository,
            stravaRepository
        ) as IIntegrationLoginUseCase
    }

    /**
     * The return type here is IJoinClubCase, without "UseCase", and injection sites must use that
     * exact name.
     */
    @Provides
    fun provideJoinClubUseCase(
        repository: IClubRepository
    ): IJoinClubCase {
        return JoinClubCaseImpl(repository) as IJoinClubCase
    }

    /**
     * The parameter named userRepository is typed IIntegrationRepository. Dagger supplies the
     * integration binding, and the name has no role in resolution.
     */
    @Provides
    fun provideIntegrationsUseCase(
        userRepository: IIntegrationRepository
    ): IIntegrationsUseCase {
        return IntegrationsUseCaseImpl(userRepository) as IIntegrationsUseCase
    }

    /**
     * As in the rowing details provider, the parameter named clubUserRepository is typed
     * IClubRepository. The club binding is what reaches the constructor's second argument.
     */
    @Provides
    fun provideIntegrationDetailsUseCase(
        integrationRepository: IIntegrationRepository,
        clubUserRepository: IClubRepository
    ): IIntegrationDetailsUseCase {
        // The integration repository is passed first and the club repository second, both
        // positionally.
        return IntegrationDetailsUseCaseImpl(
            integrationRepository,
            clubUserRepository
        ) as IIntegrationDetailsUseCase
    }

    @Provides
    fun provideIEditClubUseCase(
        clubsRepository: IClubRepository,
        timeZoneRepository: ITimeZoneRepository,
        countryRepository: ICountryRepository,
        sportsRepository: ISessionTypeRepository,
        unitsOfMeasurementRepository: IUnitsOfMeasurementRepository,
    ): IEditClubUseCase {
        // The sessions-type repository arrives as sportsRepository and fills the constructor's
        // session-type slot. Dagger resolves it by its ISessionTypeRepository type.
        return EditClubUseCaseImpl(
            clubsRepository,
            timeZoneRepository,
            countryRepository,
            sportsRepository,
            unitsOfMeasurementRepository
        ) as IEditClubUseCase
    }

    /**
     * ClubMenuUseCaseImpl receives only the club repository.
     */
    @Provides
    fun provideIClubMenuUseCase(
        clubsRepository: IClubRepository
    ): IClubMenuUseCase {
        return ClubMenuUseCaseImpl(
            clubsRepository
        ) as IClubMenuUseCase
    }

    /**
     * The club, club-user and country repositories are passed in that order. The method name
     * mentions club profile, but the binding key is IClubUseCase.
     */
    @Provides
    fun provideIClubProfileUseCase(
        clubsRepository: IClubRepository,
        clubUserRepository: IClubUserRepository,
        countryRepository: ICountryRepository,
    ): IClubUseCase {
        return ClubUseCaseImpl(
            clubsRepository,
            clubUserRepository,
            countryRepository
        ) as IClubUseCase
    }

    /**
     * Password changes go through the account repository, the same type used by the login and
     * forgot-password providers.
     */
    @Provides
    fun provideChangePasswordUseCase(
        accountRepository: IAccountRepository
    ): IChangePasswordUseCase {
        return ChangePasswordUseCaseImpl(
            accountRepository
        ) as IChangePasswordUseCase
    }

    /**
     * The method binds GpsSessionInteractor regardless of its name. Its six steps share some
     * inputs: the integration repository feeds LoadMetadata, SaveGpsFile and UploadGpsfile, and
     * the recording repository feeds FinishRecording and DiscardRecording. Only UploadGpsfile
     * receives the agenda, notes and wall post repositories.
     */
    @Provides
    fun provideRecordSessionUseCase(
        sessionTypeRepository: ISessionTypeRepository,
        integrationRepository: IIntegrationRepository,
        agendaRepository: IAgendaRepository,
        wallPostRepository: IWallPostRepository,
        notesRepository: INotesRepository,
        recordingRepository: IRecordingRepository,
    ): GpsSessionInteractor = GpsSessionInteractor(
        assignableSessionTypes = AssignableSessionTypes(
            sessionTypeRepository = sessionTypeRepository
        ),
        loadMetadata = LoadMetadata(
            integrationRepository = integrationRepository
        ),
        saveGpsFile = SaveGpsFile(
            integrationRepository = integrationRepository
        ),
        uploadGpsfile = UploadGpsfile(
            integrationRepository = integrationRepository,
            agendaRepository = agendaRepository,
            notesRepository = notesRepository,
            wallPostRepository = wallPostRepository
        ),
        finishRecording = FinishRecording(
            recordingRepository = recordingRepository
        ),
        discardRecording = DiscardRecording(
            recordingRepository = recordingRepository
        )
    )

    /**
     * LocalFilesInteractor and LocalFilesHelper are constructed twice here, once for the metadata
     * step and once for the upload step, so the two steps hold distinct instances that Dagger
     * never sees. LoadAgenda resolves to the imported sessionrecording row class. FinishRecording
     * and DiscardRecording are new objects, separate from the ones in GpsSessionInteractor, even
     * when the recording repository behind them is shared.
     */
    @Provides
    fun provideRowInteractor(
        agendaRepository: IAgendaRepository,
        floatRepository: IFloatRepository,
        notesRepository: INotesRepository,
        wallPostRepository: IWallPostRepository,
        recordingRepository: IRecordingRepository,
    ): RowInteractor = RowInteractor(
        loadAgenda = LoadAgenda(
            agendaRepository = agendaRepository
        ),
        loadErgoRecordingMetadata = LoadErgoRecordingMetadata(
            localFilesInteractor = LocalFilesInteractor(
                localFilesHelper = LocalFilesHelper()
            )
        ),
        uploadErgofile = UploadErgofile(
            agendaRepository = agendaRepository,
            localFilesInteractor = LocalFilesInteractor(
                localFilesHelper = LocalFilesHelper()
            ),
            floatRepository = floatRepository,
            notesRepository = notesRepository,
            wallPostRepository = wallPostRepository
        ),
        discardRecording = DiscardRecording(
            recordingRepository = recordingRepository
        ),
        finishRecording = FinishRecording(
            recordingRepository = recordingRepository
        ),
    )

    /**
     * Club-user repository first, crews repository second.
     */
    @Provides
    fun provideCrewPreviewUseCase(
        clubUserRepository: IClubUserRepository,
        crewsRepository: ICrewsRepository
    ): ICrewPreviewUseCase {
        return CrewPreviewUseCaseImpl(
            clubUserRepository,
            crewsRepository
        ) as ICrewPreviewUseCase
    }

    /**
     * The first parameter, named repository, is the agenda repository. The five arguments go
     * positionally in the order agenda, club-user, crews, club, equipment.
     */
    @Provides
    fun provideCrewListUseCase(
        repository: IAgendaRepository,
        clubUserRepository: IClubUserRepository,
        crewsRepository: ICrewsRepository,
        clubRepository: IClubRepository,
        equipmentRepository: IEquipmentRepository
    ): ICrewListUseCase {
        return CrewListUseCase(
            repository,
            clubUserRepository,
            crewsRepository,
            clubRepository,
            equipmentRepository
        ) as ICrewListUseCase
    }

    /**
     * Crew creation receives five repositories, positionally: crews, squad, club, user, agenda.
     */
    @Provides
    fun provideCreateCrewUseCase(
        crewsRepository: ICrewsRepository,
        squadRepository: ISquadRepository,
        clubsRepository: IClubRepository,
        userRepository: IUserRepository,
        agendaRepository: IAgendaRepository
    ): ICreateCrewUseCase {
        return CreateCrewUseCase(
            crewsRepository,
            squadRepository,
            clubsRepository,
            userRepository,
            agendaRepository
        ) as ICreateCrewUseCase
    }

    /**
     * No return type is declared, so Kotlin infers it from the cast and the binding key becomes
     * IAssignSessionUseCase. Removing the cast would change the key to AssignSessionUseCaseImpl,
     * and sites that request the interface would fail to resolve.
     */
    @Provides
    fun provideAssignSessionUseCase(
        agendaRepository: IAgendaRepository,
        crewsRepository: ICrewsRepository
    ) = AssignSessionUseCaseImpl(
        agendaRepository,
        crewsRepository,
    ) as IAssignSessionUseCase

    /**
     * Despite the name, this binds IAllCrewsUseCase through AllCrewsUseCaseImpl. The
     * predefined-crews binding is providePredefinedCrewsUseCase, and both take the crews
     * repository.
     */
    @Provides
    fun provideIPredefinedCrewsUseCase(
        repository: ICrewsRepository
    ): IAllCrewsUseCase {
        return AllCrewsUseCaseImpl(repository) as IAllCrewsUseCase
    }

    /**
     * The coach-attendance repository here is the same type given to the coach attendance and
     * add-scores use cases.
     */
    @Provides
    fun provideAttendanceUseCase(
        coachAttendanceRepository: ICoachAttendanceRepository
    ): IAttendanceListUseCase {
        return AttendanceListUseCase(coachAttendanceRepository) as IAttendanceListUseCase
    }

    /**
     * The three wall post steps receive the same repository reference. GetPosts is passed under
     * the parameter name loadPosts, and Post under post.
     */
    @Provides
    fun provideWallPostInteracor(
        iWallPostRepository: IWallPostRepository
    ): WallPostInteracor = WallPostInteracor(
        deleteComment = DeleteComment(wallPostRepository = iWallPostRepository),
        loadPosts = GetPosts(wallPostRepository = iWallPostRepository),
        post = Post(wallPostRepository = iWallPostRepository)
    )

    /**
     * The two note steps spell their repository parameter differently, noteRepository for
     * LoadNotes and notesRepository for DeleteNote. Each named argument has to match its own
     * class.
     */
    @Provides
    fun provideSessionNoteInteracor(
        noteRepository: INotesRepository
    ): NotesInteracor = NotesInteracor(
        loadNotes = LoadNotes(noteRepository = noteRepository),
        deleteNote = DeleteNote(notesRepository = noteRepository)
    )

    /**
     * LoadAgenda is written out in full because the short name is already imported from
     * rs.rowe.sessionrecording.domain.row for RowInteractor. ConnectivityManager is an Android
     * system service and must be bound somewhere else in the component, or code generation fails.
     * SetAttendance and DeleteAgenda get the same analytics logger.
     */
    @Provides
    fun provideSessionInteractor(
        agendaRepository: IAgendaRepository,
        crewsRepository: ICrewsRepository,
        analyticsLogger: IAnalyticsLogger,
        connectivityManager: ConnectivityManager
    ): SessionInteractor = SessionInteractor(
        setAttendance = SetAttendance(
            agendaRepository = agendaRepository,
            logger = analyticsLogger
        ),
        loadAgenda = rs.rowe.featuresession.domain.session.LoadAgenda(
            agendaRepository = agendaRepository,
            connectivityManager = connectivityManager
        ),
        deleteAgenda = DeleteAgenda(
            agendaRepository = agendaRepository,
            logger = analyticsLogger
        ),
        toggleFavoriteCrew = ToggleFavoriteCrew(
            crewsRepository = crewsRepository
        ),
        favoriteSession = SetFavoriteSession(
            agendaRepository = agendaRepository
        )
    )

    /**
     * The integration repository is passed first, followed by the agenda repository.
     */
    @Provides
    fun provideImportSessionUseCase(
        repository: IIntegrationRepository,
        agendaRepository: IAgendaRepository
    ): IImportSessionUseCase {
        return ImportSessionUseCaseImpl(repository, agendaRepository) as IImportSessionUseCase
    }

    /**
     * ProfileAthletesUseCase receives only the club repository.
     */
    @Provides
    fun provideProfileAthletesUseCase(
        repository: IClubRepository
    ): IProfileAthletesUseCase {
        return ProfileAthletesUseCase(repository) as IProfileAthletesUseCase
    }

    /**
     * The training profile reads from the agenda repository alone. This binding is separate from
     * TrainigProgramInteractor, which needs only club-switching helpers.
     */
    @Provides
    fun provideTrainingProfileUseCase(
        agendaRepository: IAgendaRepository
    ): ITrainingProfileUseCase {
        return TrainingProfileUseCase(agendaRepository) as ITrainingProfileUseCase
    }

    /**
     * The illness and injury use case shares the morning-monitoring repository type with the
     * health, feed and coach-to-athlete providers.
     */
    @Provides
    fun provideIIllnesInjuryUseCase(
        monitoringRepository: IMorningMonitoringRepository
    ): IIllnesInjuryUseCase {
        return IllnesInjuryUseCaseImpl(monitoringRepository) as IIllnesInjuryUseCase
    }

    /**
     * Eight dependencies are injected here, including the resource provider. Dagger must find a
     * binding for each of them, or the component will not compile.
     */
    @Provides
    fun provideCoachToAthleteUseCase(
        trainingSummaryRepo: ITrainingSummaryRepository,
        monitoringRepository: IMorningMonitoringRepository,
        userRepository: IUserRepository,
        reportsRepository: IReportsRepository,
        agendaRepository: IAgendaRepository,
        hrZoneRepository: IHrZoneRepository,
        chartDataRepository: IChartDataRepository,
        resourceProvider: ResourceProvider
    ): ICoachToAthleteUseCase {
        // Positional, in the constructor's order: trainingSummaryRepo feeds
        // `trainingSummaryRepository`, and resourceProvider comes last.
        return CoachToAthleteUseCaseImpl(
            trainingSummaryRepo,
            monitoringRepository,
            userRepository,
            reportsRepository,
            agendaRepository,
            hrZoneRepository,
            chartDataRepository,
            resourceProvider
        ) as ICoachToAthleteUseCase
    }

    /**
     * BaseProfileUseCaseImpl is built from the user repository only.
     */
    @Provides
    fun provideBaseProfileUseCase(
        repository: IUserRepository
    ): IBaseProfileUseCase {
        return BaseProfileUseCaseImpl(repository) as IBaseProfileUseCase
    }

    /**
     * The notes list uses the notes repository positionally as its only argument.
     */
    @Provides
    fun provideINotesListUseCase(
        repository: INotesRepository
    ): INotesListUseCase {
        return NotesListUseCase(repository) as INotesListUseCase
    }

    /**
     * MorningMonitoringUseCaseImpl takes the monitoring repository as its single dependency.
     */
    @Provides
    fun provideMorningMonitoringUseCase(
        iMorningMonitoringRepository: IMorningMonitoringRepository
    ): IMorningMonitoringUseCase {
        return MorningMonitoringUseCaseImpl(iMorningMonitoringRepository) as IMorningMonitoringUseCase
    }

    /**
     * The compressors are passed in the same order as this parameter list, image then video. This
     * differs from providePostControllUseCase, where the parameter list has them the other way
     * round.
     */
    @Provides
    fun provideCreateNotelUseCase(
        repository: INotesRepository,
        imageCompressor: ImageCompressor,
        videoCompressor: VideoCompressor,
    ): ICreateNotelUseCase {
        return CreateNoteUseCase(repository, imageCompressor, videoCompressor) as ICreateNotelUseCase
    }

    /**
     * The club, club-user, search history and resource provider dependencies are passed
     * positionally in that order.
     */
    @Provides
    fun provideGlobalSearchUseCase(
        clubRepository: IClubRepository,
        clubUserRepository: IClubUserRepository,
        searchHistoryRepository: ISearchHistoryRepository,
        resourceProvider: ResourceProvider
    ): IGlobalSearchUseCase {
        return GlobalSearchUseCaseImpl(
            clubRepository,
            clubUserRepository,
            searchHistoryRepository,
            resourceProvider
        ) as IGlobalSearchUseCase
    }

    /**
     * Club picking during login depends only on the club repository.
     */
    @Provides
    fun providePickClubsUseCase(
        clubsRepository: IClubRepository
    ): IPickClubsUseCase {
        return PickClubsUseCaseImpl(clubsRepository) as IPickClubsUseCase
    }

    /**
     * Login takes the account repository first and the club repository second.
     */
    @Provides
    fun provideLoginUseCase(
        accountRepository: IAccountRepository,
        clubsRepository: IClubRepository
    ): ILoginUseCase {
        return LoginUseCaseImpl(accountRepository, clubsRepository) as ILoginUseCase
    }

    /**
     * ForgotPasswordUseCaseImpl is built from the account repository alone.
     */
    @Provides
    fun provideForgotPasswordUseCase(
        accountRepository: IAccountRepository
    ): IForgotPasswordUseCase {
        return ForgotPasswordUseCaseImpl(accountRepository) as IForgotPasswordUseCase
    }

    /**
     * Named arguments bind the injected repository to firebaseRepository and the login preferences
     * to loginPreferencesProvider, so the argument order does not matter here.
     */
    @Provides
    fun provideFirebaseUseCase(
        repository: IFirebaseRepository,
        loginPreferences: ILoginPreferencesProvider
    ): IFirebaseUseCase {
        return FirebaseUseCase(
            firebaseRepository = repository,
            loginPreferencesProvider = loginPreferences
        ) as IFirebaseUseCase
    }

    /**
     * The agenda repository is passed before the coach-attendance repository.
     */
    @Provides
    fun provideAddScoresUseCase(
        agendaRepository: IAgendaRepository,
        coachAttendanceRepository: ICoachAttendanceRepository
    ): IAddScoresUseCase {
        // Both repositories are passed in the constructor's order. The coach-attendance repository
        // is shared in type with the attendance use cases but is resolved afresh per injection
        // only if its own binding is unscoped.
        return AddScoresUseCaseImpl(
            agendaRepository,
            coachAttendanceRepository
        ) as IAddScoresUseCase
    }

    /**
     * This is the session results chart. The profile chart is bound separately under
     * IProfileFullscreenChartUseCase, and both use the chart data repository.
     */
    @Provides
    fun provideFullscreenChartUseCase(
        repository: IChartDataRepository
    ): IFullscreenChartUseCase {
        return FullscreenChartUseCase(repository) as IFullscreenChartUseCase
    }

    /**
     * The heart rate zone and chart data repositories also feed the coach-to-athlete use case.
     * Adding a constructor parameter means adding a matching parameter here so Dagger can supply
     * it.
     */
    @Provides
    fun provideSessionResultsUseCase(
        agendaRepository: IAgendaRepository,
        thirdPartyDataRepository: IThirdPartyDataRepository,
        intensityRepository: IIntensityRepository,
        clubUserRepository: IClubUserRepository,
        chartDataRepository: IChartDataRepository,
        hrZoneRepository: IHrZoneRepository
    ): ISessionResultsUseCase {
        // All six repositories are passed positionally, in the constructor's order.
        return SessionResultsUseCase(
            agendaRepository,
            thirdPartyDataRepository,
            intensityRepository,
            clubUserRepository,
            chartDataRepository,
            hrZoneRepository
        ) as ISessionResultsUseCase
    }

    /**
     * This binds ICalendarUseCase from the agenda repository. It is a separate key from the
     * CalendarInteractor binding above.
     */
    @Provides
    fun provideICalendarUseCase(
        repository: IAgendaRepository
    ): ICalendarUseCase {
        return CalendarUseCaseImpl(repository) as ICalendarUseCase
    }

    /**
     * The first parameter, named repository, is the agenda repository.
     */
    @Provides
    fun provideCreateSessionUseCase(
        repository: IAgendaRepository,
        clubUserRepository: IClubUserRepository,
        sessionTypeRepository: ISessionTypeRepository,
        focusesRepository: IFocusesRepository
    ): ICreateSessionUseCase {
        // Positional, in the constructor's order; the focuses repository comes last.
        return CreateSessionUseCaseImpl(
            repository,
            clubUserRepository,
            sessionTypeRepository,
            focusesRepository
        ) as ICreateSessionUseCase
    }

    /**
     * Despite the name, this binds ICreateSessionParticipantsUseCase. The IParticipantsUseCase
     * binding is provideParticipantsUseCase at the end of the module.
     */
    @Provides
    fun provideIParticipantsUseCase(
        squadRepository: ISquadRepository,
        userRepository: IUserRepository
    ): ICreateSessionParticipantsUseCase {
        return CreateSessionParticipantsUseCaseImpl(
            squadRepository,
            userRepository
        ) as ICreateSessionParticipantsUseCase
    }

    /**
     * The exercise picker's only dependency is the exercise repository.
     */
    @Provides
    fun providePickExerciseUseCase(repository: IExerciseRepository): IPickExerciseUseCase {
        return PickExerciseUseCaseImpl(repository) as IPickExerciseUseCase
    }

    /**
     * The focus picker uses the focuses repository, which is also the last argument of the
     * create-session use case.
     */
    @Provides
    fun providePickFocusUseCase(repository: IFocusesRepository): IPickFocusUseCase {
        return PickFocusUseCaseImpl(repository) as IPickFocusUseCase
    }

    /**
     * The intensity picker shares the intensity repository type with the club GMT edit and session
     * results providers.
     */
    @Provides
    fun providePickIntensityUseCase(repository: IIntensityRepository): IPickIntensityUseCase {
        return PickIntensityUseCaseImpl(repository) as IPickIntensityUseCase
    }

    /**
     * Session type selection for new sessions receives only the session type repository.
     */
    @Provides
    fun provideCreateSessionSessionTypeUseCase(
        sessionTypeRepository: ISessionTypeRepository
    ): ICreateSessionSessionTypeUseCase {
        return CreateSessionSessionTypeUseCaseImpl(sessionTypeRepository) as ICreateSessionSessionTypeUseCase
    }

    /**
     * Unlike the other equipment providers, the categories use case also takes the resource
     * provider, passed second.
     */
    @Provides
    fun provideCategoriesUseCase(
        repository: IEquipmentRepository,
        resourceProvider: ResourceProvider
    ): ICategoriesUseCase {
        return CategoriesUseCaseImpl(
            repository,
            resourceProvider
        ) as ICategoriesUseCase
    }

    /**
     * Category creation depends only on the equipment repository.
     */
    @Provides
    fun provideCreateCategoriesUseCase(
        repository: IEquipmentRepository
    ): ICreateCategoriesUseCase {
        return CreateCategoriesUseCaseImpl(
            repository
        ) as ICreateCategoriesUseCase
    }

    /**
     * The equipment list use case is built from the equipment repository alone.
     */
    @Provides
    fun provideEquipmentUseCase(
        repository: IEquipmentRepository
    ): IEquipmentUseCase {
        return EquipmentUseCaseImpl(
            repository
        ) as IEquipmentUseCase
    }

    /**
     * The log list use case also takes just the equipment repository.
     */
    @Provides
    fun provideLogListUseCase(
        repository: IEquipmentRepository
    ): ILogListUseCase {
        return LogListUseCaseImpl(
            repository
        ) as ILogListUseCase
    }

    /**
     * The category picker reuses the equipment repository and needs nothing else.
     */
    @Provides
    fun providePickCategoryUseCase(
        repository: IEquipmentRepository
    ): IPickCategoryUseCase {
        return PickCategoryUseCaseImpl(
            repository
        ) as IPickCategoryUseCase
    }

    /**
     * Loading notifications and marking them all as read receive the same repository reference,
     * each through a parameter named repository.
     */
    @Provides
    fun provideNotificationInteractor(
        repository: INotificationRepository
    ): NotificationInteractor = NotificationInteractor(
        loadAllNotifications = LoadAllNotifications(
            repository = repository
        ),
        markAllAsRead = MarkAllAsRead(
            repository = repository
        )
    )

    /**
     * This binds the settings interactor, a different type from NotificationInteractor, though
     * both are built on INotificationRepository.
     */
    @Provides
    fun provideNotificationsInteractor(
        repository: INotificationRepository
    ): NotificationSettingsInteractor = NotificationSettingsInteractor(
        loadNotificationSettings = LoadNotificationSettings(
            repository = repository
        ),
        saveNotificationSettings = SaveNotificationSettings(
            repository = repository
        )
    )

    /**
     * The user repository feeds both LoadActiveCoachesForClub and LoadAssignableSessionTypes.
     * LoadThirdPartyAgendas gets the agenda repository positionally rather than by name.
     * LoadAssignableSessionTypes is a different class from AssignableSessionTypes in the GPS
     * interactor.
     */
    @Provides
    fun provideThirdPartyInteractor(
        agendRepo: IAgendaRepository,
        sessionTypeRepository: ISessionTypeRepository,
        userRepository: IUserRepository
    ): ThirdPartyInteractor = ThirdPartyInteractor(
        loadActiveCoachesForClub = LoadActiveCoachesForClub(
            userRepository = userRepository
        ),
        loadAssignableSessionTypes = LoadAssignableSessionTypes(
            sessionTypeRepository = sessionTypeRepository,
            userRepository = userRepository
        ),
        loadThirdPartyAgendas = LoadThirdPartyAgendas(agendRepo)
    )

    /**
     * All four crew steps share the single crews repository passed in. The argument name
     * assignImportedFileToCew must match ThirdWidgetPartyInteractor's parameter name exactly.
     */
    @Provides
    fun provideThirdPartyCreateCrewUseCase(
        repo: ICrewsRepository
    ): ThirdWidgetPartyInteractor = ThirdWidgetPartyInteractor(
        assignAthleteToCrew = AssignAthleteToCrew(
            crewsRepository = repo
        ),
        assignCrewToSession = AssignCrewToSession(
            crewsRepository = repo
        ),
        assignImportedFileToCew = AssignImportedFileToCew(
            crewsRepository = repo
        ),
        createDefaultCrew = CreateDefaultCrew(
            crewsRepository = repo
        )
    )

    /**
     * File preview is built on the wall post repository.
     */
    @Provides
    fun provideFilePreviewUseCase(
        repo: IWallPostRepository
    ): IFilePreviewUseCase {
        return FilePreviewUseCaseImpl(repo) as IFilePreviewUseCase
    }

    /**
     * The agenda repository is passed first and the club-user repository second. This provider is
     * what satisfies requests for IParticipantsUseCase.
     */
    @Provides
    fun provideParticipantsUseCase(
        agendaRepository: IAgendaRepository,
        clubUserRepository: IClubUserRepository
    ): IParticipantsUseCase {
        return ParticipantsUseCaseImpl(
            agendaRepository,
            clubUserRepository
        ) as IParticipantsUseCase
    }
}
