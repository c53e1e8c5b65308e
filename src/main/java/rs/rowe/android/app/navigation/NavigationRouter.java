/*
 * Implements the app's navigation interface. Each request becomes an explicit Intent for one
 * screen class, with its arguments packed as extras under string keys, and that screen is then
 * started. Callers depend only on INavigationRouter, so feature screens never have to reference
 * one another's classes. The router keeps no per-call state, so its methods can be called in any
 * order and each call builds a fresh Intent. Most methods use startActivity. The overloads that
 * take an AppCompatActivity, Activity or Fragment together with a request code use
 * startActivityForResult, so the outcome returns to that caller's onActivityResult. The extra keys
 * form a contract with each target screen, which must read the exact same strings.
 */
package rs.rowe.android.app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.android.app.main.MainActivity;
import rs.rowe.android.app.subscription.SubscriptionExpiredActivity;
import rs.rowe.android.featureequipment.ui.category.form.CreateCategoryActivity;
import rs.rowe.android.featureequipment.ui.category.list.CategoryListActivity;
import rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailsActivity;
import rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentActivity;
import rs.rowe.android.featureequipment.ui.equipment.list.EquipmentListActivity;
import rs.rowe.android.featureequipment.ui.equipment.log.LogListActivity;
import rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoryActivity;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.domain.recording.ERowingUIState;
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailPageViewModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featuesessionaddscores.ui.AddResultsActivity;
import rs.rowe.featuesessionresults.ui.ResultsWebViewActivity;
import rs.rowe.featuesessionresults.ui.SessionViewOthersResultsActivity;
import rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenActivity;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailActivity;
import rs.rowe.featuesessionresults.ui.waterpiece.WaterPieceDetailActivity;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurecreatesession.ui.CreateEventActivity;
import rs.rowe.featurecreatesession.ui.CreateSesionActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featurefeed.ui.TodayActivity;
import rs.rowe.featurefeed.ui.dailycompleted.DailyCompletedActivity;
import rs.rowe.featurefeed.ui.dailyhelath.DailyHealthStatusActivity;
import rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsActivity;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateCrewActivity;
import rs.rowe.featurefilepreview.ui.FilesPreviewActivity;
import rs.rowe.featurelogin.ui.ForgotPasswordActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featurelogin.ui.PickClubsActivity;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import rs.rowe.featurenotes.ui.NotesActivity;
import rs.rowe.featurenotes.ui.details.NotesDetailsActivity;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity;
import rs.rowe.featurenotes.ui.details.create.EditNoteActivity;
import rs.rowe.featureprofile.ui.base.AthleteBaseProfileActivity;
import rs.rowe.featureprofile.ui.charts.ProfileChartFullScreenActivity;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity;
import rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileActivity;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProgramActivity;
import rs.rowe.featureprofile.ui.userlist.AthleteProfilesActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.featuresession.ui.comments.SessionCommentActivity;
import rs.rowe.featuresession.ui.scstructure.SCGroupStructureActivity;
import rs.rowe.featuresessioncrews.ui.SessionCrewsActivity;
import rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewChooseTypeActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.AssignCrewActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity;
import rs.rowe.featuresessionparticipants.ui.SessionParticipantsActivity;
import rs.rowe.featuresettings.ui.clubs.ClubsActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubBasicInfoActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubContactInfoActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubGmtsActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubPersonalSettingsActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubSocialInfoActivity;
import rs.rowe.featuresettings.ui.clubs.edit.menu.EditClubMenuActivity;
import rs.rowe.featuresettings.ui.clubs.join.JoinClubActivity;
import rs.rowe.featuresettings.ui.clubs.profile.ClubProfileActivity;
import rs.rowe.featuresettings.ui.integrations.IntegrationsActivity;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsActivity;
import rs.rowe.featuresettings.ui.password.ChangePasswordActivity;
import rs.rowe.featuresettings.ui.profile.SettingsActivity;
import rs.rowe.featuresettings.ui.profile.SettingsScreenType;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.create.SquadCreateActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresquads.ui.invite.InviteToClubActivity;
import rs.rowe.featuresubcomments.ui.SubcommentActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;
import rs.rowe.featuresubcomments.ui.image.ImagePreviewActivity;
import rs.rowe.globalsearch.ui.GlobalSearchActivity;
import rs.rowe.sessionattendance.ui.coach.ListAttendanceActivity;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceActivity;
import rs.rowe.sessionrecording.ui.gps.RecordingActivity;
import rs.rowe.sessionrecording.ui.picksport.PickSportActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;
import rs.rowe.sessionrecording.ui.settings.RecordingSettingsActivity;
import rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchActivity;
import rs.rowe.sessionrecording.ui.settings.strokerecording.InclinationActivity;
import rs.rowe.sessionrecording.ui.settings.strokerecording.SampleRateActivity;
import rs.rowe.sessionrecording.ui.settings.wahoo.TireSizeActivity;

/**
 * Single implementation of INavigationRouter. Every method follows the same pattern: build an
 * Intent aimed at a concrete screen class, attach extras, then start it from the supplied context,
 * activity or fragment. Objects passed through putExtra are marshalled into the Intent, so their
 * types must be Serializable or Parcelable for these calls to compile.
 */
public class NavigationRouter implements INavigationRouter {
    private static final String TAG = "NavigationRouter";

    @Override
    public void goToSubscriptionExpired(AppCompatActivity context, int selectedClubId, int requestCode) {
        Intent intent = new Intent(context, SubscriptionExpiredActivity.class);
        intent.putExtra("clubId", selectedClubId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void goToPickClubsActivity(Context context) {
        Intent intent = new Intent(context, PickClubsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void goToMorningMonitoring(Context context, int athleteId) {
        Intent intent = new Intent(context, MorningMonitoringActivity.class);
        intent.putExtra("athleteId", athleteId);
        context.startActivity(intent);
    }

    @Override
    public void goToMorningMonitoring(AppCompatActivity context, int athleteId, int requestCode) {
        Intent intent = new Intent(context, MorningMonitoringActivity.class);
        intent.putExtra("athleteId", athleteId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void goToSessionView(Context context, int sessionId) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionView(Context context, int sessionId, int selectedTab) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("selectedTab", selectedTab);
        context.startActivity(intent);
    }

    @Override
    public void goToFeedActivity(Context context) {
        Intent intent = new Intent(context, FeedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToSquadWallActivity(Context context, int squadId, boolean isClub, String title) {
        // Delegates with a selectedTab of 0, so both overloads always send the same four extras. A
        // screen opened this way therefore always receives selectedTab = 0 rather than a missing
        // key.
        this.goToSquadWallActivity(context, squadId, isClub, 0, title);
    }

    @Override
    public void goToSquadWallActivity(Context context, int squadId, boolean isClub, int selectedTab, String title) {
        // Four extras describe the wall. "isClub" tells the screen whether squadId refers to a
        // club or a squad, and "title" may be null if the caller passes one.
        Intent intent = new Intent(context, SquadWallActivity.class);
        intent.putExtra("squadId", squadId);
        intent.putExtra("isClub", isClub);
        intent.putExtra("selectedTab", selectedTab);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void goToSquadCreateOrEditActivity(Context context, int squadId) {
        Intent intent = new Intent(context, SquadCreateActivity.class);
        intent.putExtra("squadId", squadId);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionResultsWebViewActivity(Context context, int sessionId) {
        Intent intent = new Intent(context, ResultsWebViewActivity.class);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void goToAddResultsActivity(AppCompatActivity context, int sessionId) {
        Intent intent = new Intent(context, AddResultsActivity.class);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void goToNewCrewDetailsActivity(Context context, CrewViewModel crew) {
        Intent intent = new Intent(context, NewCrewDetailsActivity.class);
        intent.putExtra("crewViewModel", crew);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionCrewsActivity(AppCompatActivity context, int sessionId) {
        Intent intent = new Intent(context, SessionCrewsActivity.class);
        intent.putExtra("agendaId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void goToNewCrewActivity(Context context, CrewViewModel crewViewModel) {
        Intent intent = new Intent(context, NewCrewActivity.class);
        intent.putExtra("crewViewModel", crewViewModel);
        context.startActivity(intent);
    }

    @Override
    public void goToAllCrewActivity(Context context, CrewViewModel crewViewModel) {
        Intent intent = new Intent(context, AllCrewActivity.class);
        intent.putExtra("crewViewModel", crewViewModel);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionCoachAttendanceActivity(AppCompatActivity context, int sessionId, boolean canEdit) {
        Intent intent = new Intent(context, ListAttendanceActivity.class);
        intent.putExtra("agendaId", sessionId);
        intent.putExtra("canEdit", canEdit);
        context.startActivity(intent);
    }

    @Override
    public void goToCreateEventActivity(Context context, CreateSessionModel createModelRequest) {
        Intent intent = new Intent(context, CreateEventActivity.class);
        intent.putExtra("model", createModelRequest);
        context.startActivity(intent);
    }

    @Override
    public void goToCreateSesionActivity(Context context, CreateSessionModel createModelRequest) {
        Intent intent = new Intent(context, CreateSesionActivity.class);
        intent.putExtra("model", createModelRequest);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionParticipantsActivity(Context context, int agendaId) {
        Intent intent = new Intent(context, SessionParticipantsActivity.class);
        intent.putExtra("agendaId", agendaId);
        context.startActivity(intent);
    }

    @Override
    public void goToNotesActivity(Context context, Integer sessionId) {
        Intent intent = new Intent(context, NotesActivity.class);
        if (sessionId != null){
            intent.putExtra("eventId", sessionId);
        }
        context.startActivity(intent);
    }

    @Override
    public void goToNoteDetailsActivity(Context context, Integer noteId, String title, boolean hideAttachedSession) {
        Intent intent = new Intent(context, NotesDetailsActivity.class);
        intent.putExtra("noteId", noteId);
        intent.putExtra("title", title);
        intent.putExtra("hideAttachedSession", hideAttachedSession);
        context.startActivity(intent);
    }

    @Override
    public void goToCalendarActivity(Context context) {
        Intent intent = new Intent(context, CalendarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToJoinClub(Context context) {
        Intent intent = new Intent(context, JoinClubActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToForgotPassword(AppCompatActivity activity, int requestCide) {
        activity.startActivityForResult(new Intent(activity, ForgotPasswordActivity.class), requestCide);
    }

    @Override
    public void goToSquadsActivity(Context context) {
        Intent intent = new Intent(context, SquadsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToChangePassword(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToMyDetails(Context context) {
        // Three methods share SettingsActivity and differ only in the "screenType" enum value. For
        // example, MY_DETAILS here and ROWING_DETAILS in goToRowingDetails select which section
        // the same screen shows.
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("screenType", SettingsScreenType.MY_DETAILS);
        context.startActivity(intent);
    }

    @Override
    public void goToIntegrations(Context context) {
        Intent intent = new Intent(context, IntegrationsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToOtherDetails(Context context) {
        // Same SettingsActivity target, selected with OTHER_DETAILS.
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("screenType", SettingsScreenType.OTHER_DETAILS);
        context.startActivity(intent);
    }

    @Override
    public void goToRowingDetails(Context context) {
        // Same SettingsActivity target, selected with ROWING_DETAILS.
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("screenType", SettingsScreenType.ROWING_DETAILS);
        context.startActivity(intent);
    }

    @Override
    public void goToClubs(Context context) {
        Intent intent = new Intent(context, ClubsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToClubProfile(Context context, int clubId) {
        Intent intent = new Intent(context, ClubProfileActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubMenu(Context context, int clubclubId) {
        Intent intent = new Intent(context, EditClubMenuActivity.class);
        intent.putExtra("clubId", clubclubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubBasicDetail(Context context, int clubId) {
        Intent intent = new Intent(context, EditClubBasicInfoActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubContactDetail(Context context, int clubId) {
        Intent intent = new Intent(context, EditClubContactInfoActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubSocialDetail(Context context, int clubId) {
        Intent intent = new Intent(context, EditClubSocialInfoActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubPersonalSettings(Context context, int clubId) {
        Intent intent = new Intent(context, EditClubPersonalSettingsActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToEditClubGMTSettings(Context context, int clubId) {
        Intent intent = new Intent(context, EditClubGmtsActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    @Override
    public void goToLoginIntegrations(Context context, int integrationType) {
        Intent intent = new Intent(context, LoginIntegrationsActivity.class);
        intent.putExtra("integrationType", integrationType);
        context.startActivity(intent);
    }

    @Override
    public void goToThirdPartyCreateCrew(Context context, int sessionId, int sportId, boolean createCrewsNoImport) {
        Intent intent = new Intent(context, ThirdPartyCreateCrewActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("sportId", sportId);
        intent.putExtra("createCrewNoImport", createCrewsNoImport);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionComments(Context context, int sessionId, String sessionName) {
        Intent intent = new Intent(context, SessionCommentActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("sessionName", sessionName);
        context.startActivity(intent);
    }

    @Override
    public void gotToLoginActivityAndClear(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void goToCommentsPreviewActivity(Context context, int id) {
        Intent intent = new Intent(context, FilesPreviewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void goToSubCommentsActivity(Context context, int id, EPostModel postModel, SquadOrClubComment item, SquadOrClubCommentFile file, String title ) {
        Intent intent = new Intent(context, SubcommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("modelName", postModel);
        intent.putExtra("comment", item);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void goToImagePreviewActivity(Context context, SquadOrClubCommentFile file) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("file", file);
        context.startActivity(intent);
    }

    @Override
    public void goToPostControllActivity(Context context, int id, EPostModel postModel, String title) {
        Intent intent = new Intent(context, PostControllActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("modelName", postModel);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void goToCoachToAthleteProfileActivity(Context context, int athleteId, ProfileTab tab) {
        Intent intent = new Intent(context, CoachAthleteProfileActivity.class);
        intent.putExtra("athleteId", athleteId);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }


    @Override
    public void goToChooseAllCrewTypeActivity(Context context) {
        Intent intent = new Intent(context, AllCrewChooseTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToAthleteBaseProfileActivity(Context context, int athleteId) {
        Intent intent = new Intent(context, AthleteBaseProfileActivity.class);
        intent.putExtra("athleteId", athleteId);
        context.startActivity(intent);
    }


    @Override
    public void goToInjuryIllProfileActivity(Context context, int athleteId, int year, int month) {
        Intent intent = new Intent(context, InjuryIllProfileActivity.class);
        intent.putExtra("athleteId", athleteId);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    public void goToAssignCrewActivity(Context context, List<CrewViewModel> list) {
        // The cast selects the Serializable overload of putExtra. It compiles for any List but
        // throws ClassCastException at run time if the caller's list type is not Serializable. An
        // ArrayList, for example, passes.
        Intent intent = new Intent(context, AssignCrewActivity.class);
        intent.putExtra("crewViewModels", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public void goToGlobalSearchActivity(Context context) {
        Intent intent = new Intent(context, GlobalSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToInviteToClubActivity(Context context) {
        Intent intent = new Intent(context, InviteToClubActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToRowActivity(Context context, String sessionId, SessionType sessionType, ERowingUIState lastState) {
        Intent intent = new Intent(context, RowActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("sessionType", sessionType);
        intent.putExtra("lastUiState", lastState);
        context.startActivity(intent);
    }

    @Override
    public void goToSCGroupDetailActivity(Context context, GroupDetailModel model) {
        Intent intent = new Intent(context, SCGroupDetailActivity.class);
        intent.putExtra("groupDetailModel", model);
        context.startActivity(intent);
    }

    @Override
    public void goToWaterPieceDetailActivity(Context context, PieceSummaryDetailPageViewModel pageViewModel) {
        Intent intent = new Intent(context, WaterPieceDetailActivity.class);
        intent.putExtra("pieceSummaryDetails", pageViewModel);
        context.startActivity(intent);
    }

    @Override
    public void goToSessionViewOthersResultsActivity(Context context, int sessionId, int userId, int crewId) {
        Intent intent = new Intent(context, SessionViewOthersResultsActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("userId", userId);
        intent.putExtra("crewId", crewId);
        context.startActivity(intent);
    }

    @Override
    public void goToSCGroupStructureActivity(Context context, ScStructureGroup scStructureGroup) {
        Intent intent = new Intent(context, SCGroupStructureActivity.class);
        intent.putExtra("scStructureGroup", scStructureGroup);
        context.startActivity(intent);
    }

    @Override
    public void goToChartFullScreenActivity(Context context, EChartType type) {
        Intent intent = new Intent(context, ChartFullScreenActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void goToCreateNoteActivity(Context context, Integer sessionId, String title) {
        // Unlike goToNotesActivity, "eventId" is always put here, so a null sessionId is still
        // stored under that key.
        Intent intent = new Intent(context, CreateNoteActivity.class);
        intent.putExtra("eventId", sessionId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void goToEditNoteActivity(Context context, NoteViewModel noteViewModel, String title) {
        // The note being edited is marshalled whole under "model", so the edit screen works on its
        // own copy.
        Intent intent = new Intent(context, EditNoteActivity.class);
        intent.putExtra("model", noteViewModel);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void goToDailyHealthStatus(Context context, DailySummaryDropdownItem dailySummaryDropdownItem, ArrayList<DailyHealthUserItemModel> statuses, int selectedItem) {
        Intent intent = new Intent(context, DailyHealthStatusActivity.class);
        intent.putExtra("statuses", statuses);
        intent.putExtra("tabIndex", selectedItem);
        intent.putExtra("dailySummaryDropdownItem", dailySummaryDropdownItem);
        context.startActivity(intent);
    }


    @Override
    public void goToDailyCompeted(Context context, DailyAthletesCompletedModel athleteModel0,
                                  DailyAthletesCompletedModel athleteModel1, DailyAthletesCompletedModel athleteModel2, DailyAthletesCompletedModel athleteModel3,
                                  int selectedItem) {
        Intent intent = new Intent(context, DailyCompletedActivity.class);
        intent.putExtra("completed0", athleteModel0);
        intent.putExtra("completed1", athleteModel1);
        intent.putExtra("completed2", athleteModel2);
        intent.putExtra("completed3", athleteModel3);
        intent.putExtra("tabIndex", selectedItem);
        context.startActivity(intent);
    }

    @Override
    public void goToPickSportActivity(Fragment callingFragment, int requiestCode, Context context) {
        Intent intent = new Intent(context, PickSportActivity.class);
        intent.putExtra("isForResult", true);
        callingFragment.startActivityForResult(intent, requiestCode);
    }

    @Override
    public void goToPickSportActivity(Activity callingActivity, int requiestCode) {
        Intent intent = new Intent(callingActivity, PickSportActivity.class);
        intent.putExtra("isForResult", true);
        callingActivity.startActivityForResult(intent, requiestCode);
    }

    @Override
    public void goToPickSportActivity(Context context) {
        Intent intent = new Intent(context, PickSportActivity.class);
        intent.putExtra("isForResult", false);
        context.startActivity(intent);
    }

    @Override
    public void goToCategoriesList(Context context) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToCreateCategory(Context context, CreateCategoryViewModel createModel) {
        Intent intent = new Intent(context, CreateCategoryActivity.class);
        intent.putExtra("category", createModel);
        context.startActivity(intent);
    }

    @Override
    public void goToEquipmentList(Context context, CategoryViewModel viewModel) {
        Intent intent = new Intent(context, EquipmentListActivity.class);
        intent.putExtra("category", viewModel);
        context.startActivity(intent);
    }

    @Override
    public void goToCreateEquipment(Context context, CreateEquipmentViewModel createEquipmentViewModel) {
        Intent intent = new Intent(context, CreateEquipmentActivity.class);
        intent.putExtra("createEquipmentViewModel", createEquipmentViewModel);
        context.startActivity(intent);
    }

    @Override
    public void goToPickCategory(Context context, Fragment callingFragment, int requestCode) {
        Intent intent = new Intent(context, PickCategoryActivity.class);
        callingFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void goToEquipmentDetail(Context context, int equedId) {
        // The equedId parameter is stored under "equipmentId", the key the details screen reads.
        Intent intent = new Intent(context, EquipmentDetailsActivity.class);
        intent.putExtra("equipmentId", equedId);
        context.startActivity(intent);
    }

    @Override
    public void goToEquipmentLog(Context context, int equedId) {
        // Same "equipmentId" key as the details screen, with the log list as the target.
        Intent intent = new Intent(context, LogListActivity.class);
        intent.putExtra("equipmentId", equedId);
        context.startActivity(intent);
    }

    @Override
    public void goToAssignEquipment(Context context, CrewViewModel crew) {
        // The crew goes under "crew" here, unlike the "crewViewModel" key used by the crew
        // screens.
        Intent intent = new Intent(context, AssignEquipmentActivity.class);
        intent.putExtra("crew", crew);
        context.startActivity(intent);
    }

    @Override
    public void goToRecordingSettingsActivity(Context context) {
        Intent intent = new Intent(context, RecordingSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToTrainingProgramActivity(Context context, int athleteId) {
        Intent intent = new Intent(context, TrainingProgramActivity.class);
        intent.putExtra("athleteId", athleteId);
        context.startActivity(intent);
    }

    @Override
    public void goToTodayActivity(Context context) {
        Intent intent = new Intent(context, TodayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToAthleteList(Context context) {
        Intent intent = new Intent(context, AthleteProfilesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToChooseDeviceActivity(Context context, String sessionId, SessionType sessionType, ArrayList<EDeviceType> types) {
        Intent intent = new Intent(context, ChooseDeviceActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("sessionType", sessionType);
        intent.putExtra("types", types);
        context.startActivity(intent);
    }

    @Override
    public void goToRecordingActivity(Context context, String sessionId, SessionType sessionType) {
        // Picks the recorder by sport. Ergo, indoor skiing and indoor cycling go to RowActivity;
        // everything else goes to RecordingActivity. The null check comes first because the
        // predicates are called on sessionType, so a null type falls to RecordingActivity instead
        // of throwing.
        if (sessionType != null && (sessionType.isErgo() || sessionType.isIndoorSkiing() || sessionType.isIndoorCycling())) {
            Intent intent = new Intent(context, RowActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("sessionType", sessionType);
            // A new ERowingUIState is passed because this path starts a fresh recording, whereas
            // goToRowActivity forwards a state supplied by the caller.
            intent.putExtra("lastUiState", new ERowingUIState());
            context.startActivity(intent);
        } else {
            // The GPS-style recorder receives no "lastUiState" extra, only the session id and
            // type, which may be null here.
            Intent intent = new Intent(context, RecordingActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("sessionType", sessionType);
            context.startActivity(intent);
        }
    }

    @Override
    public void goToNotificationSettingsActivity(Context context) {
        Intent intent = new Intent(context, NotificationSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToChartFullScreenProfileActivity(Context context, EChartType type) {
        Intent intent = new Intent(context, ProfileChartFullScreenActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void goToConnectDeviceActivity(Context context, ArrayList<EDeviceType> arrayList) {
        Intent intent = new Intent(context, DeviceSearchActivity.class);
        intent.putExtra("types", arrayList);
        context.startActivity(intent);
    }

    @Override
    public void goToConnectChooseTireSizeActivity(Context context) {
        Intent intent = new Intent(context, TireSizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToChooseSampleRateActivity(Context context) {
        Intent intent = new Intent(context, SampleRateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goToChooseInclActivity(Context context) {
        Intent intent = new Intent(context, InclinationActivity.class);
        context.startActivity(intent);
    }
}
