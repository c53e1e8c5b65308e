/*
 * Wires the app's dependency graph as a tree of Dagger components nested in one holder class.
 * SingletonC is the only @Component and the root; each small builder module names one subcomponent
 * and is installed in that child's parent. The result is application → activity-retained →
 * activity → fragment → view-with-fragment, with ViewModel under activity-retained, view under
 * activity, and service under the root. Bindings flow down only, so a component sees its own
 * modules and its ancestors' modules, never a sibling's. The components implement entry-point
 * interfaces through which Hilt fetches child builders and ViewModel data, and injector interfaces
 * for the app's activities, fragments and views.
 */
package rs.rowe.android.app;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import rs.rowe.android.app.main.AccountSettingsFragment_GeneratedInjector;
import rs.rowe.android.app.main.MainActivity_GeneratedInjector;
import rs.rowe.android.app.main.MoreFragment_GeneratedInjector;
import rs.rowe.android.app.main.viewmodel.MoreModel_HiltModules;
import rs.rowe.android.app.start.StartActivity_GeneratedInjector;
import rs.rowe.android.app.subscription.SubscriptionExpiredActivity_GeneratedInjector;
import rs.rowe.android.app.subscription.SubscriptionViewModel_HiltModules;
import rs.rowe.android.di.modules.ApplicationModule;
import rs.rowe.android.di.modules.EndpointsModule;
import rs.rowe.android.di.modules.RepositoriesModule;
import rs.rowe.android.di.modules.UseCasesModule;
import rs.rowe.android.featureequipment.ui.category.form.CreateCategoriesViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.category.form.CreateCategoryActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.category.form.CreateCategoryFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.category.list.CategoryListActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.category.list.CategoryListFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.category.list.CategoryListScreenViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailScreenViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailsActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailsFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentScreenViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.list.EquipmentListActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.list.EquipmentListFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.list.EquipmentScreenViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.log.LogListActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.log.LogListFragment_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.log.LogListScreenViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoriesViewModel_HiltModules;
import rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoryActivity_GeneratedInjector;
import rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoryFragment_GeneratedInjector;
import rs.rowe.core.ui.AuthorizationViewModel_HiltModules;
import rs.rowe.core.ui.BaseActivity_GeneratedInjector;
import rs.rowe.core.ui.BaseFragment2_GeneratedInjector;
import rs.rowe.core.ui.BaseFragment_GeneratedInjector;
import rs.rowe.core.ui.SubscriptionInfoViewModel_HiltModules;
import rs.rowe.core.ui.di.BaseActivityBuilder;
import rs.rowe.core.ui.di.BaseActivityModule;
import rs.rowe.featuesessionaddscores.ui.AddResultsActivity_GeneratedInjector;
import rs.rowe.featuesessionaddscores.ui.AddResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionaddscores.ui.AddResultsModel_HiltModules;
import rs.rowe.featuesessionresults.ui.SessionAllResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionCrewResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionPersonalResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionResultsModel_HiltModules;
import rs.rowe.featuesessionresults.ui.SessionSCGroupResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionSeatRacingResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionViewOthersResultsActivity_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.SessionWaterPiecesResultsFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenActivity_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenModel_HiltModules;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailActivity_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailFragment_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailModel_HiltModules;
import rs.rowe.featuesessionresults.ui.waterpiece.WaterPieceDetailActivity_GeneratedInjector;
import rs.rowe.featuesessionresults.ui.waterpiece.WaterPieceDetailFragment_GeneratedInjector;
import rs.rowe.featurecalendars.ui.AgendaFragment_GeneratedInjector;
import rs.rowe.featurecalendars.ui.CalendarActivity_GeneratedInjector;
import rs.rowe.featurecalendars.ui.DayCalFragment_GeneratedInjector;
import rs.rowe.featurecalendars.ui.MonthCalFragment_GeneratedInjector;
import rs.rowe.featurecalendars.ui.WeekCalFragment_GeneratedInjector;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel_HiltModules;
import rs.rowe.featurecreatesession.ui.CreateEventActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.CreateSesionActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.CreateSesionWorkstructureActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.PickSessionTypeActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.AddLocationActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionDescriptionActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionTagActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSessionAttendanceLimitActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickExerciseActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickFocusesActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickIntensityActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.participants.AddExcerciseParticipantsActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.participants.AddParticipantsActivity_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.participants.AddParticipantsFragment_GeneratedInjector;
import rs.rowe.featurecreatesession.ui.participants.AddParticipantsViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionWorkstructureViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.PickExerciseViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.PickFocusViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.PickIntensityViewModel_HiltModules;
import rs.rowe.featurecreatesession.ui.viewmodel.PickSessionTypeViewModel_HiltModules;
import rs.rowe.featurefeed.ui.FeedActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.HomepageFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.TodayActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.TodayFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailycompleted.DailyCompletedActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailycompleted.DailyCompletedFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailycompleted.DailyCompletedPageFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailyhelath.DailyHealthStatusActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailyhelath.DailyHealthStatusFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.dailyhelath.DailyHealthStatusPageFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.notifications.NotificationsFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsViewModel_HiltModules;
import rs.rowe.featurefeed.ui.notifications.settings.NotificationsSettingsFragment_GeneratedInjector;
import rs.rowe.featurefeed.ui.notifications.viewmodel.NotificationViewModel_HiltModules;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyAssignActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateCrewActivity_GeneratedInjector;
import rs.rowe.featurefeed.ui.thirdparty.viewmodel.ThirdPartyCreateCrewViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.DailyCompletedViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.DailyHealthStatusViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.FeedViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.HealthViewModel_HiltModules;
import rs.rowe.featurefeed.ui.viewmodel.ThirdPartyViewModel_HiltModules;
import rs.rowe.featurefilepreview.ui.FilePreviewViewModel_HiltModules;
import rs.rowe.featurefilepreview.ui.FilesPreviewActivity_GeneratedInjector;
import rs.rowe.featurefilepreview.ui.FilesPreviewFragment_GeneratedInjector;
import rs.rowe.featurelogin.ui.ForgotPasswordActivity_GeneratedInjector;
import rs.rowe.featurelogin.ui.LoginActivity_GeneratedInjector;
import rs.rowe.featurelogin.ui.PickClubsActivity_GeneratedInjector;
import rs.rowe.featurelogin.ui.viewmodel.ForgotPasswordViewModel_HiltModules;
import rs.rowe.featurelogin.ui.viewmodel.LoginViewModel_HiltModules;
import rs.rowe.featurelogin.ui.viewmodel.PickClubViewModel_HiltModules;
import rs.rowe.featuremonitoring.ui.MonitoringViewModel_HiltModules;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity_GeneratedInjector;
import rs.rowe.featuremonitoring.ui.MorningMonitoringFragment_GeneratedInjector;
import rs.rowe.featurenotes.ui.NotesActivity_GeneratedInjector;
import rs.rowe.featurenotes.ui.NotesFragment_GeneratedInjector;
import rs.rowe.featurenotes.ui.NotesViewModel_HiltModules;
import rs.rowe.featurenotes.ui.details.NotesDetailsActivity_GeneratedInjector;
import rs.rowe.featurenotes.ui.details.NotesDetailsViewModel_HiltModules;
import rs.rowe.featurenotes.ui.details.NotesViewFragment_GeneratedInjector;
import rs.rowe.featurenotes.ui.details.create.CreateEditNoteFragment_GeneratedInjector;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity_GeneratedInjector;
import rs.rowe.featurenotes.ui.details.create.CreateNoteViewModel_HiltModules;
import rs.rowe.featurenotes.ui.details.create.EditNoteActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.base.AthleteBaseProfileActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.base.AthleteBaseProfileFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.base.AthleteBaseProfileViewModel_HiltModules;
import rs.rowe.featureprofile.ui.charts.ProfileChartFullScreenActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.charts.ProfileChartFullScreenModel_HiltModules;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.coach.CoachAthleteTabFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.coach.CoachAthleteViewModel_HiltModules;
import rs.rowe.featureprofile.ui.coach.OverviewFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.coach.ProfileHealthFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.coach.TrainingScoresFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileViewModel_HiltModules;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProfileFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProfileViewModel_HiltModules;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProgramActivity_GeneratedInjector;
import rs.rowe.featureprofile.ui.userlist.AthleteProfileFragment_GeneratedInjector;
import rs.rowe.featureprofile.ui.userlist.AthleteProfileViewModel_HiltModules;
import rs.rowe.featureprofile.ui.userlist.AthleteProfilesActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.SessionActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.SessionFragment_GeneratedInjector;
import rs.rowe.featuresession.ui.SessionModel_HiltModules;
import rs.rowe.featuresession.ui.SessionNoteModel_HiltModules;
import rs.rowe.featuresession.ui.comment.WallPostsPagerFragment_GeneratedInjector;
import rs.rowe.featuresession.ui.comments.SessionCommentActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.comments.SessionCommentsFragment_GeneratedInjector;
import rs.rowe.featuresession.ui.comments.WallPostViewModel_HiltModules;
import rs.rowe.featuresession.ui.imports.ImportFloatSessionActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.imports.ImportSessionActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.imports.ImportsViewModel_HiltModules;
import rs.rowe.featuresession.ui.note.SessionNoteCardFragment_GeneratedInjector;
import rs.rowe.featuresession.ui.note.SessionNoteFragment_GeneratedInjector;
import rs.rowe.featuresession.ui.scstructure.SCGroupStructureActivity_GeneratedInjector;
import rs.rowe.featuresession.ui.scstructure.SCGroupStructureFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.SessionCrewsActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.SessionCrewsFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.equipment.AssignCategoryFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentScreenViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewChooseTypeActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewChooseTypeFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.AssignCrewActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.AssignCrewFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.AddAthletesActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.CrewPreviewActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.NewCrewAthletesFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.NewCrewPreviewFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewBoatTypeFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewCanoeBoatTypeFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewFavoriteCrewsFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewRecentFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewUnassignedFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.PredefinedCrewsFragment_GeneratedInjector;
import rs.rowe.featuresessioncrews.ui.viewmodel.AssignCrewViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewListViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewPreviewViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewDetailsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsMenuViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllFavoriteCrewsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllPreviousCrewsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllUnasignedCrewsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.BoatTypeViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.FavoriteCrewsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.RecentCrewsViewModel_HiltModules;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.UnassignedCrewsViewModel_HiltModules;
import rs.rowe.featuresessionparticipants.ui.SessionAllParticipantsFragment_GeneratedInjector;
import rs.rowe.featuresessionparticipants.ui.SessionAthletesFragment_GeneratedInjector;
import rs.rowe.featuresessionparticipants.ui.SessionCoachesFragment_GeneratedInjector;
import rs.rowe.featuresessionparticipants.ui.SessionParticipantsActivity_GeneratedInjector;
import rs.rowe.featuresessionparticipants.ui.viewmodel.SessionParticipantsViewModel_HiltModules;
import rs.rowe.featuresettings.ui.clubs.ClubsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.MyClubsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubBasicInfoActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubBasicInfoFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubContactFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubContactInfoActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubGmtsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubGmtsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubPersonalSettingsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubPersonalSettingsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubSocialInfoActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubSocialInfoFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.menu.EditClubMenuActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.menu.EditClubMenuFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.ClubMenuViewModel_HiltModules;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubGmtsViewModel_HiltModules;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel_HiltModules;
import rs.rowe.featuresettings.ui.clubs.join.JoinClubActivityFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.join.JoinClubActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.join.viewmodel.JoinClubViewModel_HiltModules;
import rs.rowe.featuresettings.ui.clubs.profile.ClubProfileActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.clubs.profile.UnknownClubProfileActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.IntegrationsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.IntegrationsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailViewModel_HiltModules;
import rs.rowe.featuresettings.ui.integrations.details.floatapp.FloatIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.garmin.GarminPushIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.polar.PolarIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.strava.StravaIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.details.suunto.SuuntoIntegrationFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.login.FloatLoginFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsViewModel_HiltModules;
import rs.rowe.featuresettings.ui.integrations.viewmodel.IntegrationsScreenViewModel_HiltModules;
import rs.rowe.featuresettings.ui.password.ChangePasswordActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.profile.MyDetailsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.profile.OtherDetailsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.profile.RowingDetailsFragment_GeneratedInjector;
import rs.rowe.featuresettings.ui.profile.SettingsActivity_GeneratedInjector;
import rs.rowe.featuresettings.ui.profile.viewmodel.RowingDetailViewModel_HiltModules;
import rs.rowe.featuresettings.ui.profile.viewmodel.UserDetailsViewModel_HiltModules;
import rs.rowe.featuresettings.viewmodel.ChangePasswordViewModel_HiltModules;
import rs.rowe.featuresettings.viewmodel.ClubProfileViewModel_HiltModules;
import rs.rowe.featuresettings.viewmodel.MyClubsViewModel_HiltModules;
import rs.rowe.featuresquads.ui.SquadsActivity_GeneratedInjector;
import rs.rowe.featuresquads.ui.SquadsFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.SquadsViewModel_HiltModules;
import rs.rowe.featuresquads.ui.create.SquadCreateActivity_GeneratedInjector;
import rs.rowe.featuresquads.ui.create.SquadCreateViewModel_HiltModules;
import rs.rowe.featuresquads.ui.create.SquadEditOrCreateFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadCommentsFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadFilesFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadMembersFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadWallActivity_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadWallFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.details.SquadWallViewModel_HiltModules;
import rs.rowe.featuresquads.ui.invite.InviteToClubActivity_GeneratedInjector;
import rs.rowe.featuresquads.ui.invite.InviteToClubFragment_GeneratedInjector;
import rs.rowe.featuresquads.ui.invite.InviteToClubViewModel_HiltModules;
import rs.rowe.featuresubcomments.ui.SubcommentActivity_GeneratedInjector;
import rs.rowe.featuresubcomments.ui.SubcommentFragment_GeneratedInjector;
import rs.rowe.featuresubcomments.ui.SubcommentViewModel_HiltModules;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity_GeneratedInjector;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllFragment_GeneratedInjector;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllViewModel_HiltModules;
import rs.rowe.globalsearch.ui.GlobalSearchActivity_GeneratedInjector;
import rs.rowe.globalsearch.ui.GlobalSearchFragment_GeneratedInjector;
import rs.rowe.globalsearch.ui.viewmodel.GlobalSearchViewModel_HiltModules;
import rs.rowe.sessionattendance.ui.coach.ListAttendanceActivity_GeneratedInjector;
import rs.rowe.sessionattendance.ui.coach.ListAttendanceFragment_GeneratedInjector;
import rs.rowe.sessionattendance.ui.coach.SessionCoachAttendanceSingleActivity_GeneratedInjector;
import rs.rowe.sessionattendance.ui.coach.SessionCoachAttendingCardFragment_GeneratedInjector;
import rs.rowe.sessionattendance.ui.coach.viewmodel.AttendanceListViewModel_HiltModules;
import rs.rowe.sessionattendance.ui.coach.viewmodel.CoachAttendanceViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.bike.SpindownWahooFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.gps.GpsRecordingViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.gps.RecordingActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingMapFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingMapOrResultsFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingResultsPage1Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingResultsPage2Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingResultsPagerFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.gps.RecordingSummaryFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.picksport.PickSportActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.ErgoControllerFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.FtmsBikeViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.row.FtmsRowViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.row.RowActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.RowFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.RowViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.row.RowingSummaryFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.WahooBikeViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectingDeviceFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectingPM5Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectionErrorFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroProgressFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroSetManuallyFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroStartRowingFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroUpdateFirmwareFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.presetup.IntroWorkSturctureFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.BikeFtmsResultsPage1FragmentLandscape_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.FtmsBikeResultPage1Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.FtmsBikeResultPage2Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.FtmsRowResultPage1Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.FtmsRowResultPage2Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.RowingFtmsResultsPage1FragmentLandscape_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage1FragmentLandscape_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage1Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage2FragmentLandscape_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage2Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage3Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.wahoo.WahooResultPage1Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.row.results.wahoo.WahooResultPage2Fragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.RecordingSettingsActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.RecordingSettingsFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchFragment_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchViewModel_HiltModules;
import rs.rowe.sessionrecording.ui.settings.strokerecording.InclinationActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.strokerecording.SampleRateActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.settings.wahoo.TireSizeActivity_GeneratedInjector;
import rs.rowe.sessionrecording.ui.view.kickr.SetLevelDialogView_GeneratedInjector;
import rs.rowe.sessionrecording.ui.view.kickr.SetResistanceDialogView_GeneratedInjector;
import rs.rowe.sessionrecording.ui.view.kickr.SetSimModeDialogView_GeneratedInjector;
import rs.rowe.sessionrecording.ui.view.kickr.SetTargetPowerDialogView_GeneratedInjector;

public final class RowersApp_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated; every member is a static nested
   * type, so nothing here needs an enclosing instance.
   */
  private RowersApp_HiltComponents() {
  }

  /**
   * Makes ViewWithFragmentC a child of whichever component installs this module, and FragmentC is
   * the only one that does. Every view-with-fragment graph therefore hangs below one fragment
   * graph and inherits bindings from FragmentC, ActivityC, ActivityRetainedC and SingletonC, in
   * that lookup order. The subcomponents attribute, not any method, creates the parent link, which
   * is why the module body holds only the builder alias. Installing this module in a second
   * component would give ViewWithFragmentC two possible parents, each offering different bindings.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(RowersApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Attaches FragmentC below the component that installs it, which is ActivityC alone. Each
   * fragment graph therefore sits under one activity graph and can use that activity's bindings,
   * including those from BaseActivityBuilder and BaseActivityModule, plus everything in
   * ActivityRetainedC and SingletonC. ViewModelC is not on this path, so bindings available only
   * to fragments and activities are never visible to a ViewModel, even one that a fragment
   * obtains.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager.FragmentComponentBuilderEntryPoint, implemented by ActivityC,
     * return FragmentC's builder under the generic FragmentComponentBuilder type. The binding
     * lives in ActivityC's graph because that is where this module is installed. As a result only
     * an activity-level component can hand out fragment builders; asking ActivityRetainedC or
     * SingletonC for one finds no binding, since parents never see their children's modules.
     */
    @Binds
    FragmentComponentBuilder bind(RowersApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Adds ViewC as a second child of ActivityC, alongside FragmentC rather than below it. A view
   * built through ViewC therefore sees activity, activity-retained and singleton bindings, but
   * none that only FragmentC's branch can reach. For example, a type bound in RepositoriesModule
   * and requested through ViewC is looked for in ViewC (no modules), then ActivityC (not there),
   * and is found in ActivityRetainedC. Views that need the fragment's graph go through
   * ViewWithFragmentC, whose parent is FragmentC.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, exposing ViewC's
     * builder as the generic ViewComponentBuilder. Hilt's view manager can then build a view graph
     * from the activity component without naming ViewC. Because the alias sits in ActivityC, a
     * view can only get this graph when its context leads back to an activity component.
     */
    @Binds
    ViewComponentBuilder bind(RowersApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its child.
   * ViewModel constructors can use bindings from ActivityRetainedC, including EndpointsModule,
   * RepositoriesModule and UseCasesModule, and from SingletonC. They cannot use anything installed
   * only in ActivityC, such as BaseActivityBuilder, BaseActivityModule or
   * HiltWrapper_ActivityModule. Moving a dependency that ViewModels request into an activity-level
   * module would leave it unresolvable in ViewModelC and fail the build.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to Hilt's ViewModelComponentBuilder inside ActivityRetainedC.
     * ActivityC implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, and because
     * ActivityC is a child of ActivityRetainedC it can see and return this builder even though the
     * binding is not in ActivityC's own modules. Hilt's factory then starts a separate ViewModelC
     * for each Hilt ViewModel it creates, so two ViewModels never share one ViewModel graph.
     */
    @Binds
    ViewModelComponentBuilder bind(RowersApp_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = RowersApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements, return ActivityC's builder as the generic ActivityComponentBuilder. Hilt's
     * activity manager asks the retained component for this builder, which is why the alias must
     * sit in the retained graph. In SingletonC the entry point would still compile, but the
     * activity graph would lose its retained parent and every binding in EndpointsModule,
     * RepositoriesModule and UseCasesModule.
     */
    @Binds
    ActivityComponentBuilder bind(RowersApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Places ActivityRetainedC directly under SingletonC. The retained graph can therefore use
   * ApplicationModule and ApplicationContextModule bindings, while everything installed in the
   * retained graph stays invisible to SingletonC and ServiceC. For example, ServiceC requesting a
   * type bound only in UseCasesModule checks ServiceC, then SingletonC, and finds nothing.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint on
     * SingletonC. Hilt reads the retained builder from the application component through that
     * entry point, typed as the generic ActivityRetainedComponentBuilder. Without this alias the
     * entry point would have nothing to return and Dagger would fail the build. With it, each
     * retained graph starts from the single root graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        RowersApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ServiceC to SingletonC and to nothing else, so a service graph's parent is the
   * application graph. Services therefore cannot reach anything from EndpointsModule,
   * RepositoriesModule or UseCasesModule, which live in ActivityRetainedC, nor any binding from
   * ActivityC or FragmentC. Only the root's modules are on a service's lookup path.
   */
  @Module(
      subcomponents = RowersApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposed through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     * Hilt's service manager obtains the builder as the generic ServiceComponentBuilder and builds
     * a ServiceC for the service it manages. Keeping the alias in the root means no activity has
     * to exist before a service graph can be created.
     */
    @Binds
    ServiceComponentBuilder bind(RowersApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Fragment-level graph whose parent is ActivityC. It installs only
   * ViewWithFragmentCBuilderModule, so every binding a fragment receives comes from ActivityC or
   * above. DefaultViewModelFactories.FragmentEntryPoint lets Hilt build a fragment's default
   * ViewModel factory from this graph, and the view-with-fragment builder entry point opens the
   * child graph. Each _GeneratedInjector interface contributes one injection method that Dagger
   * implements here, and Hilt reaches it by casting this component to that interface. A type whose
   * interface is absent cannot be injected through this graph. The kickr Set*DialogView types are
   * also injected here and resolve against fragment-level bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountSettingsFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      CreateCategoryFragment_GeneratedInjector,
      CategoryListFragment_GeneratedInjector,
      EquipmentDetailsFragment_GeneratedInjector,
      CreateEquipmentFragment_GeneratedInjector,
      EquipmentListFragment_GeneratedInjector,
      LogListFragment_GeneratedInjector,
      PickCategoryFragment_GeneratedInjector,
      BaseFragment2_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      AddResultsFragment_GeneratedInjector,
      SessionAllResultsFragment_GeneratedInjector,
      SessionCrewResultsFragment_GeneratedInjector,
      SessionPersonalResultsFragment_GeneratedInjector,
      SessionResultsFragment_GeneratedInjector,
      SessionSCGroupResultsFragment_GeneratedInjector,
      SessionSeatRacingResultsFragment_GeneratedInjector,
      SessionWaterPiecesResultsFragment_GeneratedInjector,
      SCGroupDetailFragment_GeneratedInjector,
      WaterPieceDetailFragment_GeneratedInjector,
      AgendaFragment_GeneratedInjector,
      DayCalFragment_GeneratedInjector,
      MonthCalFragment_GeneratedInjector,
      WeekCalFragment_GeneratedInjector,
      AddParticipantsFragment_GeneratedInjector,
      HomepageFragment_GeneratedInjector,
      TodayFragment_GeneratedInjector,
      DailyCompletedFragment_GeneratedInjector,
      DailyCompletedPageFragment_GeneratedInjector,
      DailyHealthStatusFragment_GeneratedInjector,
      DailyHealthStatusPageFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationsSettingsFragment_GeneratedInjector,
      FilesPreviewFragment_GeneratedInjector,
      MorningMonitoringFragment_GeneratedInjector,
      NotesFragment_GeneratedInjector,
      NotesViewFragment_GeneratedInjector,
      CreateEditNoteFragment_GeneratedInjector,
      AthleteBaseProfileFragment_GeneratedInjector,
      CoachAthleteTabFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      ProfileHealthFragment_GeneratedInjector,
      TrainingScoresFragment_GeneratedInjector,
      InjuryIllProfileFragment_GeneratedInjector,
      TrainingProfileFragment_GeneratedInjector,
      AthleteProfileFragment_GeneratedInjector,
      SessionFragment_GeneratedInjector,
      WallPostsPagerFragment_GeneratedInjector,
      SessionCommentsFragment_GeneratedInjector,
      SessionNoteCardFragment_GeneratedInjector,
      SessionNoteFragment_GeneratedInjector,
      SCGroupStructureFragment_GeneratedInjector,
      SessionCrewsFragment_GeneratedInjector,
      AssignCategoryFragment_GeneratedInjector,
      AssignEquipmentFragment_GeneratedInjector,
      AllCrewChooseTypeFragment_GeneratedInjector,
      AllCrewFragment_GeneratedInjector,
      AssignCrewFragment_GeneratedInjector,
      NewCrewAthletesFragment_GeneratedInjector,
      NewCrewPreviewFragment_GeneratedInjector,
      NewCrewDetailsFragment_GeneratedInjector,
      NewCrewBoatTypeFragment_GeneratedInjector,
      NewCrewCanoeBoatTypeFragment_GeneratedInjector,
      NewCrewFavoriteCrewsFragment_GeneratedInjector,
      NewCrewRecentFragment_GeneratedInjector,
      NewCrewUnassignedFragment_GeneratedInjector,
      PredefinedCrewsFragment_GeneratedInjector,
      SessionAllParticipantsFragment_GeneratedInjector,
      SessionAthletesFragment_GeneratedInjector,
      SessionCoachesFragment_GeneratedInjector,
      MyClubsFragment_GeneratedInjector,
      EditClubBasicInfoFragment_GeneratedInjector,
      EditClubContactFragment_GeneratedInjector,
      EditClubGmtsFragment_GeneratedInjector,
      EditClubPersonalSettingsFragment_GeneratedInjector,
      EditClubSocialInfoFragment_GeneratedInjector,
      EditClubMenuFragment_GeneratedInjector,
      JoinClubActivityFragment_GeneratedInjector,
      IntegrationsFragment_GeneratedInjector,
      AbstractIntegrationFragment_GeneratedInjector,
      FloatIntegrationFragment_GeneratedInjector,
      GarminPushIntegrationFragment_GeneratedInjector,
      PolarIntegrationFragment_GeneratedInjector,
      StravaIntegrationFragment_GeneratedInjector,
      SuuntoIntegrationFragment_GeneratedInjector,
      FloatLoginFragment_GeneratedInjector,
      MyDetailsFragment_GeneratedInjector,
      OtherDetailsFragment_GeneratedInjector,
      RowingDetailsFragment_GeneratedInjector,
      SquadsFragment_GeneratedInjector,
      SquadEditOrCreateFragment_GeneratedInjector,
      SquadCommentsFragment_GeneratedInjector,
      SquadFilesFragment_GeneratedInjector,
      SquadMembersFragment_GeneratedInjector,
      SquadWallFragment_GeneratedInjector,
      InviteToClubFragment_GeneratedInjector,
      SubcommentFragment_GeneratedInjector,
      PostControllFragment_GeneratedInjector,
      GlobalSearchFragment_GeneratedInjector,
      ListAttendanceFragment_GeneratedInjector,
      SessionCoachAttendingCardFragment_GeneratedInjector,
      SpindownWahooFragment_GeneratedInjector,
      ChooseDeviceFragment_GeneratedInjector,
      RecordingMapFragment_GeneratedInjector,
      RecordingMapOrResultsFragment_GeneratedInjector,
      RecordingResultsPage1Fragment_GeneratedInjector,
      RecordingResultsPage2Fragment_GeneratedInjector,
      RecordingResultsPagerFragment_GeneratedInjector,
      RecordingSummaryFragment_GeneratedInjector,
      ErgoControllerFragment_GeneratedInjector,
      RowFragment_GeneratedInjector,
      RowingSummaryFragment_GeneratedInjector,
      IntroConnectingDeviceFragment_GeneratedInjector,
      IntroConnectingPM5Fragment_GeneratedInjector,
      IntroConnectionErrorFragment_GeneratedInjector,
      IntroProgressFragment_GeneratedInjector,
      IntroSetManuallyFragment_GeneratedInjector,
      IntroStartRowingFragment_GeneratedInjector,
      IntroUpdateFirmwareFragment_GeneratedInjector,
      IntroWorkSturctureFragment_GeneratedInjector,
      BikeFtmsResultsPage1FragmentLandscape_GeneratedInjector,
      FtmsBikeResultPage1Fragment_GeneratedInjector,
      FtmsBikeResultPage2Fragment_GeneratedInjector,
      FtmsRowResultPage1Fragment_GeneratedInjector,
      FtmsRowResultPage2Fragment_GeneratedInjector,
      RowingFtmsResultsPage1FragmentLandscape_GeneratedInjector,
      RowingResultsPage1FragmentLandscape_GeneratedInjector,
      RowingResultsPage1Fragment_GeneratedInjector,
      RowingResultsPage2FragmentLandscape_GeneratedInjector,
      RowingResultsPage2Fragment_GeneratedInjector,
      RowingResultsPage3Fragment_GeneratedInjector,
      WahooResultPage1Fragment_GeneratedInjector,
      WahooResultPage2Fragment_GeneratedInjector,
      RecordingSettingsFragment_GeneratedInjector,
      DeviceSearchFragment_GeneratedInjector,
      SetLevelDialogView_GeneratedInjector,
      SetResistanceDialogView_GeneratedInjector,
      SetSimModeDialogView_GeneratedInjector,
      SetTargetPowerDialogView_GeneratedInjector {
    // Adds nothing to FragmentComponentBuilder, so its inputs are exactly the generic builder's:
    // in Hilt, the Fragment being injected, followed by build(). Dagger implements this interface,
    // and FragmentCBuilderModule's @Binds republishes it under the generic type that ActivityC's
    // fragment entry point returns. Because the fragment instance is supplied here, fragment-level
    // code can inject the Fragment itself without any module providing it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity-level graph, child of ActivityRetainedC. Its modules supply the app's base activity
   * bindings from BaseActivityBuilder and BaseActivityModule, Hilt's bindings for the current
   * activity, and default ViewModel factories. They also supply the builder aliases that make
   * FragmentC and ViewC its children, so these bindings reach activities, fragments and views but
   * never ViewModelC or ServiceC. The entry points let Hilt fetch the default factory, the
   * ViewModel creator data, and the fragment and view builders from an activity. Each listed
   * _GeneratedInjector adds the injection method for one activity type, BaseActivity among them.
   */
  @Subcomponent(
      modules = {
          BaseActivityBuilder.class,
          BaseActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      SubscriptionExpiredActivity_GeneratedInjector,
      CreateCategoryActivity_GeneratedInjector,
      CategoryListActivity_GeneratedInjector,
      EquipmentDetailsActivity_GeneratedInjector,
      CreateEquipmentActivity_GeneratedInjector,
      EquipmentListActivity_GeneratedInjector,
      LogListActivity_GeneratedInjector,
      PickCategoryActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      AddResultsActivity_GeneratedInjector,
      SessionViewOthersResultsActivity_GeneratedInjector,
      ChartFullScreenActivity_GeneratedInjector,
      SCGroupDetailActivity_GeneratedInjector,
      WaterPieceDetailActivity_GeneratedInjector,
      CalendarActivity_GeneratedInjector,
      CreateEventActivity_GeneratedInjector,
      CreateSesionActivity_GeneratedInjector,
      CreateSesionWorkstructureActivity_GeneratedInjector,
      PickSessionTypeActivity_GeneratedInjector,
      AddLocationActivity_GeneratedInjector,
      CreateSesionDescriptionActivity_GeneratedInjector,
      CreateSesionTagActivity_GeneratedInjector,
      CreateSessionAttendanceLimitActivity_GeneratedInjector,
      PickExerciseActivity_GeneratedInjector,
      PickFocusesActivity_GeneratedInjector,
      PickIntensityActivity_GeneratedInjector,
      AddExcerciseParticipantsActivity_GeneratedInjector,
      AddParticipantsActivity_GeneratedInjector,
      FeedActivity_GeneratedInjector,
      TodayActivity_GeneratedInjector,
      DailyCompletedActivity_GeneratedInjector,
      DailyHealthStatusActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      ThirdPartyAssignActivity_GeneratedInjector,
      ThirdPartyCreateActivity_GeneratedInjector,
      ThirdPartyCreateCrewActivity_GeneratedInjector,
      FilesPreviewActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PickClubsActivity_GeneratedInjector,
      MorningMonitoringActivity_GeneratedInjector,
      NotesActivity_GeneratedInjector,
      NotesDetailsActivity_GeneratedInjector,
      CreateNoteActivity_GeneratedInjector,
      EditNoteActivity_GeneratedInjector,
      AthleteBaseProfileActivity_GeneratedInjector,
      ProfileChartFullScreenActivity_GeneratedInjector,
      CoachAthleteProfileActivity_GeneratedInjector,
      InjuryIllProfileActivity_GeneratedInjector,
      TrainingProgramActivity_GeneratedInjector,
      AthleteProfilesActivity_GeneratedInjector,
      SessionActivity_GeneratedInjector,
      SessionCommentActivity_GeneratedInjector,
      ImportFloatSessionActivity_GeneratedInjector,
      ImportSessionActivity_GeneratedInjector,
      SCGroupStructureActivity_GeneratedInjector,
      SessionCrewsActivity_GeneratedInjector,
      AssignEquipmentActivity_GeneratedInjector,
      AllCrewActivity_GeneratedInjector,
      AllCrewChooseTypeActivity_GeneratedInjector,
      AssignCrewActivity_GeneratedInjector,
      AddAthletesActivity_GeneratedInjector,
      CrewPreviewActivity_GeneratedInjector,
      NewCrewDetailsActivity_GeneratedInjector,
      NewCrewActivity_GeneratedInjector,
      SessionParticipantsActivity_GeneratedInjector,
      ClubsActivity_GeneratedInjector,
      EditClubBasicInfoActivity_GeneratedInjector,
      EditClubContactInfoActivity_GeneratedInjector,
      EditClubGmtsActivity_GeneratedInjector,
      EditClubPersonalSettingsActivity_GeneratedInjector,
      EditClubSocialInfoActivity_GeneratedInjector,
      EditClubMenuActivity_GeneratedInjector,
      JoinClubActivity_GeneratedInjector,
      ClubProfileActivity_GeneratedInjector,
      UnknownClubProfileActivity_GeneratedInjector,
      IntegrationsActivity_GeneratedInjector,
      IntegrationsDetailActivity_GeneratedInjector,
      LoginIntegrationsActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SquadsActivity_GeneratedInjector,
      SquadCreateActivity_GeneratedInjector,
      SquadWallActivity_GeneratedInjector,
      InviteToClubActivity_GeneratedInjector,
      SubcommentActivity_GeneratedInjector,
      PostControllActivity_GeneratedInjector,
      GlobalSearchActivity_GeneratedInjector,
      ListAttendanceActivity_GeneratedInjector,
      SessionCoachAttendanceSingleActivity_GeneratedInjector,
      ChooseDeviceActivity_GeneratedInjector,
      RecordingActivity_GeneratedInjector,
      PickSportActivity_GeneratedInjector,
      RowActivity_GeneratedInjector,
      RecordingSettingsActivity_GeneratedInjector,
      DeviceSearchActivity_GeneratedInjector,
      InclinationActivity_GeneratedInjector,
      SampleRateActivity_GeneratedInjector,
      TireSizeActivity_GeneratedInjector {
    // Adds no methods beyond ActivityComponentBuilder, whose inputs in Hilt are the Activity
    // followed by build(). Dagger implements it, and ActivityCBuilderModule exposes it under the
    // generic type, so ActivityRetainedC's entry point can return it without referencing
    // ActivityC. Because the Activity is passed in, HiltWrapper_ActivityModule can offer it to
    // everything in this graph and below.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View graph under ActivityC with no modules and no injector interfaces, so it adds no bindings:
   * anything resolved through it comes from ActivityC, ActivityRetainedC or SingletonC. It still
   * has to exist because ViewCBuilderModule names it and ActivityC's
   * ViewComponentBuilderEntryPoint returns its builder. GeneratedComponent marks it as a component
   * type for Hilt, like every component in this holder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Generic ViewComponentBuilder with nothing added; in Hilt it takes the View before build().
     * Its alias lives in ViewCBuilderModule, and only ActivityC installs that module, so only an
     * activity graph can produce this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so a view built here also sees every binding available
   * to its fragment. It installs nothing and declares no injectors. The kickr dialog views that
   * have injectors are listed on FragmentC instead, so this graph adds only a level in the tree
   * between a fragment and its views.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Generic ViewWithFragmentComponentBuilder with no extra methods, taking the View before
     * build(). Dagger implements it, and ViewWithFragmentCBuilderModule aliases it inside
     * FragmentC, the only parent that can create this graph.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewModel graph, child of ActivityRetainedC. Each *_HiltModules.BindsModule puts a provider
   * for its ViewModel into the map that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes,
   * and HiltWrapper_HiltViewModelFactory_ViewModelModule adds Hilt's own ViewModel bindings. Two
   * classes are both named PickSessionTypeViewModel. The featurecreatesession one is imported,
   * while the picksport one is fully qualified because Java cannot import two types with the same
   * simple name. They are different classes, so their map keys differ and both are bound side by
   * side.
   */
  @Subcomponent(
      modules = {
          AddParticipantsViewModel_HiltModules.BindsModule.class,
          AddResultsModel_HiltModules.BindsModule.class,
          AllCrewsMenuViewModel_HiltModules.BindsModule.class,
          AllFavoriteCrewsViewModel_HiltModules.BindsModule.class,
          AllPreviousCrewsViewModel_HiltModules.BindsModule.class,
          AllUnasignedCrewsViewModel_HiltModules.BindsModule.class,
          AssignCrewViewModel_HiltModules.BindsModule.class,
          AssignEquipmentScreenViewModel_HiltModules.BindsModule.class,
          AthleteBaseProfileViewModel_HiltModules.BindsModule.class,
          AthleteProfileViewModel_HiltModules.BindsModule.class,
          AttendanceListViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          BoatTypeViewModel_HiltModules.BindsModule.class,
          CalendarModel_HiltModules.BindsModule.class,
          CategoryListScreenViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChartFullScreenModel_HiltModules.BindsModule.class,
          ChooseDeviceViewModel_HiltModules.BindsModule.class,
          ClubMenuViewModel_HiltModules.BindsModule.class,
          ClubProfileViewModel_HiltModules.BindsModule.class,
          CoachAthleteViewModel_HiltModules.BindsModule.class,
          CoachAttendanceViewModel_HiltModules.BindsModule.class,
          CreateCategoriesViewModel_HiltModules.BindsModule.class,
          CreateEquipmentScreenViewModel_HiltModules.BindsModule.class,
          CreateNoteViewModel_HiltModules.BindsModule.class,
          CreateSessionViewModel_HiltModules.BindsModule.class,
          CreateSessionWorkstructureViewModel_HiltModules.BindsModule.class,
          CrewListViewModel_HiltModules.BindsModule.class,
          CrewPreviewViewModel_HiltModules.BindsModule.class,
          DailyCompletedViewModel_HiltModules.BindsModule.class,
          DailyHealthStatusViewModel_HiltModules.BindsModule.class,
          DeviceSearchViewModel_HiltModules.BindsModule.class,
          EditClubGmtsViewModel_HiltModules.BindsModule.class,
          EditClubViewModel_HiltModules.BindsModule.class,
          EquipmentDetailScreenViewModel_HiltModules.BindsModule.class,
          EquipmentScreenViewModel_HiltModules.BindsModule.class,
          FavoriteCrewsViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          FilePreviewViewModel_HiltModules.BindsModule.class,
          FileProcessViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FtmsBikeViewModel_HiltModules.BindsModule.class,
          FtmsRowViewModel_HiltModules.BindsModule.class,
          GlobalSearchViewModel_HiltModules.BindsModule.class,
          GpsRecordingViewModel_HiltModules.BindsModule.class,
          HealthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportsViewModel_HiltModules.BindsModule.class,
          InjuryIllProfileViewModel_HiltModules.BindsModule.class,
          IntegrationsDetailViewModel_HiltModules.BindsModule.class,
          IntegrationsScreenViewModel_HiltModules.BindsModule.class,
          InviteToClubViewModel_HiltModules.BindsModule.class,
          JoinClubViewModel_HiltModules.BindsModule.class,
          LogListScreenViewModel_HiltModules.BindsModule.class,
          LoginIntegrationsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MonitoringViewModel_HiltModules.BindsModule.class,
          MoreModel_HiltModules.BindsModule.class,
          MyClubsViewModel_HiltModules.BindsModule.class,
          NewCrewDetailsViewModel_HiltModules.BindsModule.class,
          NewCrewViewModel_HiltModules.BindsModule.class,
          NotesDetailsViewModel_HiltModules.BindsModule.class,
          NotesViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PickCategoriesViewModel_HiltModules.BindsModule.class,
          PickClubViewModel_HiltModules.BindsModule.class,
          PickExerciseViewModel_HiltModules.BindsModule.class,
          PickFocusViewModel_HiltModules.BindsModule.class,
          PickIntensityViewModel_HiltModules.BindsModule.class,
          PickSessionTypeViewModel_HiltModules.BindsModule.class,
          rs.rowe.sessionrecording.ui.picksport.PickSessionTypeViewModel_HiltModules.BindsModule.class,
          PostControllViewModel_HiltModules.BindsModule.class,
          ProfileChartFullScreenModel_HiltModules.BindsModule.class,
          RecentCrewsViewModel_HiltModules.BindsModule.class,
          RowViewModel_HiltModules.BindsModule.class,
          RowingDetailViewModel_HiltModules.BindsModule.class,
          SCGroupDetailModel_HiltModules.BindsModule.class,
          SessionModel_HiltModules.BindsModule.class,
          SessionNoteModel_HiltModules.BindsModule.class,
          SessionParticipantsViewModel_HiltModules.BindsModule.class,
          SessionResultsModel_HiltModules.BindsModule.class,
          SquadCreateViewModel_HiltModules.BindsModule.class,
          SquadWallViewModel_HiltModules.BindsModule.class,
          SquadsViewModel_HiltModules.BindsModule.class,
          SubcommentViewModel_HiltModules.BindsModule.class,
          SubscriptionInfoViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          ThirdPartyCreateCrewViewModel_HiltModules.BindsModule.class,
          ThirdPartyViewModel_HiltModules.BindsModule.class,
          TrainingProfileViewModel_HiltModules.BindsModule.class,
          UnassignedCrewsViewModel_HiltModules.BindsModule.class,
          UserDetailsViewModel_HiltModules.BindsModule.class,
          WahooBikeViewModel_HiltModules.BindsModule.class,
          WallPostViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Nothing added to ViewModelComponentBuilder, so its inputs are the generic ones, in Hilt
    // including the ViewModel's SavedStateHandle. ViewModelCBuilderModule installs the alias in
    // ActivityRetainedC. Since ActivityC is the component that implements the creator entry point,
    // a ViewModelC is built from an activity's view of the retained graph. An input declared by
    // the generic builder that is not set before build() makes the Dagger builder fail at that
    // call.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddParticipantsViewModel_HiltModules.KeyModule.class,
          AddResultsModel_HiltModules.KeyModule.class,
          AllCrewsMenuViewModel_HiltModules.KeyModule.class,
          AllFavoriteCrewsViewModel_HiltModules.KeyModule.class,
          AllPreviousCrewsViewModel_HiltModules.KeyModule.class,
          AllUnasignedCrewsViewModel_HiltModules.KeyModule.class,
          AssignCrewViewModel_HiltModules.KeyModule.class,
          AssignEquipmentScreenViewModel_HiltModules.KeyModule.class,
          AthleteBaseProfileViewModel_HiltModules.KeyModule.class,
          AthleteProfileViewModel_HiltModules.KeyModule.class,
          AttendanceListViewModel_HiltModules.KeyModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          BoatTypeViewModel_HiltModules.KeyModule.class,
          CalendarModel_HiltModules.KeyModule.class,
          CategoryListScreenViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChartFullScreenModel_HiltModules.KeyModule.class,
          ChooseDeviceViewModel_HiltModules.KeyModule.class,
          ClubMenuViewModel_HiltModules.KeyModule.class,
          ClubProfileViewModel_HiltModules.KeyModule.class,
          CoachAthleteViewModel_HiltModules.KeyModule.class,
          CoachAttendanceViewModel_HiltModules.KeyModule.class,
          CreateCategoriesViewModel_HiltModules.KeyModule.class,
          CreateEquipmentScreenViewModel_HiltModules.KeyModule.class,
          CreateNoteViewModel_HiltModules.KeyModule.class,
          CreateSessionViewModel_HiltModules.KeyModule.class,
          CreateSessionWorkstructureViewModel_HiltModules.KeyModule.class,
          CrewListViewModel_HiltModules.KeyModule.class,
          CrewPreviewViewModel_HiltModules.KeyModule.class,
          DailyCompletedViewModel_HiltModules.KeyModule.class,
          DailyHealthStatusViewModel_HiltModules.KeyModule.class,
          DeviceSearchViewModel_HiltModules.KeyModule.class,
          EditClubGmtsViewModel_HiltModules.KeyModule.class,
          EditClubViewModel_HiltModules.KeyModule.class,
          EndpointsModule.class,
          EquipmentDetailScreenViewModel_HiltModules.KeyModule.class,
          EquipmentScreenViewModel_HiltModules.KeyModule.class,
          FavoriteCrewsViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          FilePreviewViewModel_HiltModules.KeyModule.class,
          FileProcessViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FtmsBikeViewModel_HiltModules.KeyModule.class,
          FtmsRowViewModel_HiltModules.KeyModule.class,
          GlobalSearchViewModel_HiltModules.KeyModule.class,
          GpsRecordingViewModel_HiltModules.KeyModule.class,
          HealthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImportsViewModel_HiltModules.KeyModule.class,
          InjuryIllProfileViewModel_HiltModules.KeyModule.class,
          IntegrationsDetailViewModel_HiltModules.KeyModule.class,
          IntegrationsScreenViewModel_HiltModules.KeyModule.class,
          InviteToClubViewModel_HiltModules.KeyModule.class,
          JoinClubViewModel_HiltModules.KeyModule.class,
          LogListScreenViewModel_HiltModules.KeyModule.class,
          LoginIntegrationsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MonitoringViewModel_HiltModules.KeyModule.class,
          MoreModel_HiltModules.KeyModule.class,
          MyClubsViewModel_HiltModules.KeyModule.class,
          NewCrewDetailsViewModel_HiltModules.KeyModule.class,
          NewCrewViewModel_HiltModules.KeyModule.class,
          NotesDetailsViewModel_HiltModules.KeyModule.class,
          NotesViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PickCategoriesViewModel_HiltModules.KeyModule.class,
          PickClubViewModel_HiltModules.KeyModule.class,
          PickExerciseViewModel_HiltModules.KeyModule.class,
          PickFocusViewModel_HiltModules.KeyModule.class,
          PickIntensityViewModel_HiltModules.KeyModule.class,
          PickSessionTypeViewModel_HiltModules.KeyModule.class,
          rs.rowe.sessionrecording.ui.picksport.PickSessionTypeViewModel_HiltModules.KeyModule.class,
          PostControllViewModel_HiltModules.KeyModule.class,
          ProfileChartFullScreenModel_HiltModules.KeyModule.class,
          RecentCrewsViewModel_HiltModules.KeyModule.class,
          RepositoriesModule.class,
          RowViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RowingDetailViewModel_HiltModules.KeyModule.class,
          SCGroupDetailModel_HiltModules.KeyModule.class,
          SessionModel_HiltModules.KeyModule.class,
          SessionNoteModel_HiltModules.KeyModule.class,
          SessionParticipantsViewModel_HiltModules.KeyModule.class,
          SessionResultsModel_HiltModules.KeyModule.class,
          SquadCreateViewModel_HiltModules.KeyModule.class,
          SquadWallViewModel_HiltModules.KeyModule.class,
          SquadsViewModel_HiltModules.KeyModule.class,
          SubcommentViewModel_HiltModules.KeyModule.class,
          SubscriptionInfoViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          ThirdPartyCreateCrewViewModel_HiltModules.KeyModule.class,
          ThirdPartyViewModel_HiltModules.KeyModule.class,
          TrainingProfileViewModel_HiltModules.KeyModule.class,
          UnassignedCrewsViewModel_HiltModules.KeyModule.class,
          UseCasesModule.class,
          UserDetailsViewModel_HiltModules.KeyModule.class,
          WahooBikeViewModel_HiltModules.KeyModule.class,
          WallPostViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Generic ActivityRetainedComponentBuilder with nothing added; Dagger implements it. The
    // @ActivityRetainedScoped class above gives each binding with that scope one instance per
    // retained graph, shared by its activity graph and every ViewModel graph below it. Through
    // ActivityComponentBuilderEntryPoint, Hilt reads ActivityC's builder from a retained graph.
    // Through the retained-lifecycle entry point, it obtains the lifecycle object bound by
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, tying the end of this graph to
    // that object.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service graph directly under SingletonC, with no modules and no injector interfaces. A service
   * resolved through it sees only root bindings from ApplicationContextModule, ApplicationModule
   * and HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule. No service type lists an
   * injector here, so this graph injects no specific service. It exists so that
   * ServiceCBuilderModule and SingletonC's service entry point have a component to name.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Nothing beyond ServiceComponentBuilder, which in Hilt takes the Service before build(). The
     * alias in ServiceCBuilderModule publishes it in SingletonC, the only place a service graph
     * can start.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      RowersApp_GeneratedInjector {
  }
}
