/*
 * Declares the screen transitions the UI layer can request, one method per destination (some with
 * overloads), each taking the launching Context, Activity, AppCompatActivity or Fragment plus the
 * ids or models that destination needs. It holds no state and imposes no call order, and the
 * actual navigation comes from whatever class implements it. Session ids are Strings in the
 * device, rowing and recording methods and ints or Integers elsewhere, so a caller must convert
 * between the two forms before crossing from one group to the other.
 */
package rs.rowe.core.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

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

public interface INavigationRouter {

    void goToChangePassword(Context context);

    /**
     * pickedDevices is typed as ArrayList rather than List, so callers must pass an ArrayList
     * instance or copy into one first.
     */
    void goToConnectDeviceActivity(Context context,
                                   ArrayList<EDeviceType> pickedDevices);

    void goToConnectChooseTireSizeActivity(Context context);

    void goToChooseInclActivity(Context context);

    void goToChooseSampleRateActivity(Context context);

    /**
     * sessionId and sessionType are separate arguments, so callers must keep the session id and
     * the SessionType consistent themselves.
     */
    void goToChooseDeviceActivity(Context context,
                                  String sessionId,
                                  SessionType sessionType,
                                  ArrayList<EDeviceType> pickedDevices);

    /**
     * sessionId and sessionType arrive separately here, as in goToRecordingActivity, so the caller
     * keeps them consistent; startRowingState is an ERowingUIState chosen by the caller.
     */
    void goToRowActivity(Context context,
                         String sessionId,
                         SessionType sessionType,
                         ERowingUIState startRowingState);

    void goToCalendarActivity(Context context);

    void goToChartFullScreenProfileActivity(Context context, EChartType type);

    void goToChartFullScreenActivity(Context context, EChartType type);

    void goToMorningMonitoring(Context context, int athleteId);

    /**
     * With an AppCompatActivity and a third int argument this overload is chosen; with two
     * arguments the Context form above is used even when the caller is an activity.
     */
    void goToMorningMonitoring(AppCompatActivity context, int athleteId, int requestCode);

    void gotToLoginActivityAndClear(Context context);

    /**
     * Unlike the requestCode overloads, this takes an AppCompatActivity but no request code.
     */
    void goToAddResultsActivity(AppCompatActivity context, int sessionId);

    void goToCreateSesionActivity(Context context, CreateSessionModel model);

    /**
     * Shares the CreateSessionModel argument type with goToCreateSesionActivity, so the same model
     * type serves both the session and the event screens.
     */
    void goToCreateEventActivity(Context context, CreateSessionModel model);

    void goToCoachToAthleteProfileActivity(Context context, int athleteId, ProfileTab tab);

    void goToAthleteBaseProfileActivity(Context context, int athleteId);

    void goToClubProfile(Context context, int clubId);

    void goToRecordingActivity(Context context, String sessionId, SessionType sessionType);

    void goToRowingDetails(Context context);

    void goToPostControllActivity(Context context, int id, EPostModel value,String title);

    /**
     * noteId is a boxed Integer, so null type-checks here, and hideAttachedSession is a plain flag
     * with no default overload.
     */
    void goToNoteDetailsActivity(Context context,Integer noteId, String title, boolean hideAttachedSession);

    void goToNotesActivity(Context context,Integer sessionId);

    /**
     * Takes both a Context and the Fragment plus a requestCode, so a caller inside a fragment
     * passes itself and its host context.
     */
    void goToPickCategory(Context context, Fragment fragment,int requestCode);

    void goToEquipmentList(Context context, CategoryViewModel category);

   void goToEquipmentLog(Context context,int equipmentId);

    void goToEquipmentDetail(Context context, int equipmentId);

    void goToAssignEquipment(Context context,CrewViewModel crew);

    void goToPickClubsActivity(Context context);

    void goToCreateCategory(Context context, CreateCategoryViewModel model);

    void goToCreateEquipment(Context context, CreateEquipmentViewModel model);

    void goToFeedActivity(Context context);

    /**
     * The two squad wall overloads differ only by selectedTab. Pick the one matching whether a
     * specific tab is to be opened.
     */
    void goToSquadWallActivity(Context context, int squadId, boolean isClub,String title);

    /**
     * selectedTab sits between isClub and title; swapping it with squadId would still compile
     * because both are int.
     */
    void goToSquadWallActivity(Context context, int squadId, boolean isClub,int selectedTab,String title);

    void goToCreateNoteActivity(Context context, Integer sessionId, String title);

    void goToSquadsActivity(Context context);

    void goToSquadCreateOrEditActivity(Context context, int squadId);

    void goToNotificationSettingsActivity(Context context);

    void goToCommentsPreviewActivity(Context context, int postId);

    void goToSubCommentsActivity(Context context, int postId, EPostModel value, SquadOrClubComment comment, SquadOrClubCommentFile commentFile,String title);

    void goToImagePreviewActivity(Context context, SquadOrClubCommentFile commentFile);

    /**
     * This overload takes sessionId. The three-int overload further down takes sessionId and
     * selectedTab. With only two ints, this one is chosen.
     */
    void goToSessionView(Context context, int sessionId);

    void goToSessionParticipantsActivity(Context context, int sessionId);

    void goToSessionComments(Context context, int sessionId, String sessionName);

    /**
     * Accepts any List, unlike the ArrayList parameters of goToConnectDeviceActivity and
     * goToDailyHealthStatus.
     */
    void goToAssignCrewActivity(Context context, List<CrewViewModel> crewViewModels);

    /**
     * Overload of goToSessionView keyed by session and the tab to open; see the sessionId variant above.
     */
    void goToSessionView(Context context, int sessionId, int selectedTab);

    /**
     * Three int ids follow the context in the order session, athlete, crew; the compiler cannot
     * catch a swapped pair.
     */
    void goToSessionViewOthersResultsActivity(Context context, int sessionId, int athleteId, int crewId);

    /**
     * list is an ArrayList of DailyHealthUserItemModel and position is an index into it, so
     * callers should keep position within 0 to list.size() - 1.
     */
    void goToDailyHealthStatus(Context context, DailySummaryDropdownItem item, ArrayList<DailyHealthUserItemModel> list, int position);

    /**
     * athleteId, year and month are all ints in that order, for example (context, 42, 2023, 5);
     * nothing in the type separates them.
     */
    void goToInjuryIllProfileActivity(Context context, int athleteId, int year, int month);

    void goToPickSportActivity(Context context);

    void goToSessionResultsWebViewActivity(Context context, int sessionId);

    /**
     * The Fragment, requestCode and Context arguments are all required; context is passed as it
     * stands.
     */
    void goToPickSportActivity(Fragment callingFragment, int requestCode, Context context);

    /**
     * Third goToPickSportActivity overload: an Activity plus requestCode, alongside the
     * Context-only form and the Fragment form.
     */
    void goToPickSportActivity(Activity context, int requestCode);

    void goToSessionCrewsActivity(AppCompatActivity context, int sessionId);

    /**
     * canEdit is a required boolean with no overload that defaults it.
     */
    void goToSessionCoachAttendanceActivity(AppCompatActivity context, int sessionId, boolean canEdit);

    void goToMainActivity(Context context);

    void goToSCGroupDetailActivity(Context context, GroupDetailModel model);

    void goToAthleteList(Context context);

    void goToWaterPieceDetailActivity(Context context, PieceSummaryDetailPageViewModel model);

    void goToClubs(Context context);

    void goToInviteToClubActivity(Context context);

    void goToSCGroupStructureActivity(Context context,ScStructureGroup group);

    void goToAllCrewActivity(Context context,CrewViewModel crew);

    void goToEditClubMenu(Context context,int clubId);

    void goToEditClubBasicDetail(Context context, int clubId);

    void goToEditClubContactDetail(Context context, int clubId);

    void goToEditClubSocialDetail(Context context, int clubId);

    void goToEditClubGMTSettings(Context context, int clubId);

    void goToEditClubPersonalSettings(Context context, int clubId);

    void goToChooseAllCrewTypeActivity(Context context);

    void goToNewCrewActivity(Context context,CrewViewModel crew);

    void goToNewCrewDetailsActivity(Context context,CrewViewModel crew);

    void goToEditNoteActivity(Context context,NoteViewModel note,String title);

    void goToJoinClub(Context context);

    void goToIntegrations(Context context);

    void goToCategoriesList(Context context);

    void goToTrainingProgramActivity(Context context, int athleteId);

    void goToLoginIntegrations(Context context, int integrationId);

    /**
     * sessionId, sportId and createCrewsNoImport must all be supplied; sessionId comes before
     * sportId.
     */
    void goToThirdPartyCreateCrew(Context context, int sessionId, int sportId, boolean createCrewsNoImport);

    /**
     * Both this and goToForgotPassword need an AppCompatActivity together with a request code, so
     * a plain Context cannot reach them.
     */
    void goToSubscriptionExpired(AppCompatActivity context,int clubId, int requestCode);

    void goToForgotPassword(AppCompatActivity context,int requestCode);

    void goToGlobalSearchActivity(Context context);

    void goToTodayActivity(Context context);

    void goToMyDetails(Context context);

    void goToOtherDetails(Context context);

    void goToRecordingSettingsActivity(Context context);

    /**
     * Takes the 0, 1, 2 and 3-or-more completed groups plus a position, in that fixed argument order.
     */
    void goToDailyCompeted(Context context, DailyAthletesCompletedModel athleteModel0, DailyAthletesCompletedModel athleteModel1,
                           DailyAthletesCompletedModel athleteModel2, DailyAthletesCompletedModel athleteModel3, int position);
}
