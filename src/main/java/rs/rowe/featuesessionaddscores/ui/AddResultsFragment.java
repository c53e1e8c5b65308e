/*
 * Shows a progress bar, the list of crews, pieces and athletes, or a score form, switching on the
 * interface state of the AddResultsModel it shares with the host activity. A list click records
 * where the form came from, sets the state to water or ergo forms, builds an AddScoresRoot from
 * the current agenda for the form, and fills the host's toolbar through ITabbedHeaderProvider.
 * Users without the add-all-scores right skip the lists and are sent straight to their own ergo
 * form. Back returns from a form to the lists, and save sends the form's JSON to the model once
 * the form validates.
 */
package rs.rowe.featuesessionaddscores.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresRoot;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.lists.ChooseCrewOrPieceView;
import rs.rowe.featuesessionaddscores.views.lists.IAddScoresFormCallback;
import rs.rowe.featuesessionaddscores.views.lists.IAddScoresListsCallback;
import rs.rowe.featuesessionaddscores.views.lists.form.AddScoresView;
import rs.rowe.utility.utils.KeyboardUtils;

@AndroidEntryPoint
public class AddResultsFragment extends Hilt_AddResultsFragment implements IAddScoresListsCallback,
    IAddScoresFormCallback, IBackPressedListener {

  private static final String TAG = AddResultsFragment.class.getSimpleName();

  private ProgressBar progressBar;
  private ChooseCrewOrPieceView chooseCrewOrPieceView;
  private AddScoresView addScoresView;
  private LinearLayout contentContainer;

  /**
   * Injected by Hilt; its user id selects the current participant in the agenda for the rights
   * checks.
   */
  @Inject
  LoginPreferences loginPreferences;
  private AddResultsModel model;
  /**
   * The host activity, set in onAttach and set to null in onDetach.
   */
  private ITabbedHeaderProvider tabbedHeaderProvider;

  public static AddResultsFragment newInstance() {
    AddResultsFragment fragment = new AddResultsFragment();
    // The arguments are an empty Bundle; the session id is read by the activity from its own
    // intent.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_add_scores, container, false);
    progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    chooseCrewOrPieceView = (ChooseCrewOrPieceView) view.findViewById(R.id.chooseCrewOrPieceView);
    addScoresView = (AddScoresView) view.findViewById(R.id.addScoresView);
    contentContainer = (LinearLayout) view.findViewById(R.id.contentContainer);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Scoped to the activity, so this is the same model that the activity created and asked to
    // load the agenda.
    model = new ViewModelProvider(getActivity()).get(AddResultsModel.class);

    // setValue on the interface state runs this observer at once while the view is active, so the
    // click handlers below see views and toolbars switched before they fill the form.
    model.getInterfaceState().observe(getViewLifecycleOwner(), state -> {
      if (state != null) {
        // The progress state hides the whole content container; any other state shows it again
        // before the branches below choose between the list and the form.
        showProgress(state.equals(AddResultsModel.ModelInterfaceState.SHOWING_PROGRESS));

        if (state.equals(AddResultsModel.ModelInterfaceState.SHOWING_WATER_FORMS)) {
          chooseCrewOrPieceView.setVisibility(View.GONE);
          addScoresView.setVisibility(View.VISIBLE);
          tabbedHeaderProvider.toggleTabs(false);
          tabbedHeaderProvider.showToolbar2();
        }
        if (state.equals(AddResultsModel.ModelInterfaceState.SHOWING_ERGO_FORMS)) {
          chooseCrewOrPieceView.setVisibility(View.GONE);
          addScoresView.setVisibility(View.VISIBLE);
          tabbedHeaderProvider.toggleTabs(false);
          // Piece and overall forms cover many athletes and use the name toolbar toolbar2; a form
          // opened from one user uses toolbar3 with that participant's attendance row.
          if (PieceCreatedFrom.FROM_PIECE.equals(model.getCreatedFrom().getValue()) || PieceCreatedFrom.FROM_OVERALL.equals(model.getCreatedFrom().getValue()))
            tabbedHeaderProvider.showToolbar2();
          else
            tabbedHeaderProvider.showToolbar3();
        } else if (state.equals(AddResultsModel.ModelInterfaceState.SHOWING_LISTS)) {
          chooseCrewOrPieceView.setVisibility(View.VISIBLE);
          addScoresView.setVisibility(View.GONE);
          // A failed first load leaves no agenda. SC sport group agendas keep the tabs hidden.
          Agenda agenda = model.getAgenda().getValue();
          tabbedHeaderProvider.toggleTabs(agenda == null || !agenda.isSCSportGroup());
        }
      }
    });

    model.getAgenda().observe(getViewLifecycleOwner(), agenda -> {
      if (agenda != null) {
        Participant user = agenda.getParticipantByUserId(loginPreferences.getUserId());
        // Without the add-all-scores right the lists are never filled; instead the user's own
        // ResultUser is looked up in the first sport results group and its form is opened.
        if (!user.isAddAllScores()) {
          List<ResultUser> sportUsers = agenda.getSportUserResults().get(0).getUsers();
          for (ResultUser ru : sportUsers) {
            if (ru.getUserId() == user.getUserId()) {
              // Posted so that it runs after this observer returns; the fragment may detach in
              // between, and because onDetach clears tabbedHeaderProvider, the click runs only
              // while it is still set.
              new Handler().post(() -> {
                if (tabbedHeaderProvider != null)
                  onResultUserClicked(ru);
              });
              // Only the first matching entry opens a form.
              break;
            }
          }
        } else {
          chooseCrewOrPieceView.setData(agenda);
        }
      }
    });

    // onAttach runs before onActivityCreated, so the provider is already set here.
    chooseCrewOrPieceView.setTabbedHeaderProvider(tabbedHeaderProvider);
    addScoresView.setCalback(this);
    chooseCrewOrPieceView.setCalback(this);
  }

  @Override
  public void onAttach(Context context) {
    // A host that does not implement ITabbedHeaderProvider causes a ClassCastException; the host
    // also receives this fragment as its back listener.
    tabbedHeaderProvider= (ITabbedHeaderProvider)context;
    tabbedHeaderProvider.setOnBackPressedListener(this);
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    // Unregisters first so that the activity keeps no reference to a detached fragment.
    tabbedHeaderProvider.setOnBackPressedListener(null);
    tabbedHeaderProvider= null;
    super.onDetach();
  }

  private void showProgress(boolean show) {
    contentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onCrewClicked(Crew crew) {
    model.setPieceCreatedFrom(PieceCreatedFrom.FROM_CREW);
    model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_WATER_FORMS);
    // Built after the state switch, so the form is filled while it is already visible; toolbar2
    // shows the crew name and the number of water pieces.
    AddScoresRoot root = AddScoresRoot.createFromCrew(model.getAgenda().getValue(), crew);
    addScoresView.setData(root);
    tabbedHeaderProvider.setToolbar2Text(root.getName(), getString(R.string.add_scores_from_crew_toolbar_description, root.getWaterPieces().size()));
  }

  @Override
  public void onPieceStructureFromCrewClicked(PieceStructure piece) {
    model.setPieceCreatedFrom(PieceCreatedFrom.FROM_PIECE);
    model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_WATER_FORMS);
    AddScoresRoot root = AddScoresRoot.createFromCrewStructure(model.getAgenda().getValue(), piece);
    addScoresView.setData(root);
    // The title is the root's string resource formatted with its piece number; for example, piece
    // number 2 fills that resource's placeholder with 2.
    String pieceName = getResources().getString(root.getResId(), root.getPieceNo());
    tabbedHeaderProvider.setToolbar2Text(pieceName, getString(R.string.add_scores_from_structure_toolbar_description, root.getWaterPieces().size()));
  }

  @Override
  public void onPieceStructureFromUserClicked(PieceStructure piece) {
    // createdFrom is set before the ERGO_FORMS state because that state's observer reads it;
    // FROM_PIECE makes it show toolbar2.
    model.setPieceCreatedFrom(PieceCreatedFrom.FROM_PIECE);
    model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_ERGO_FORMS);
    AddScoresRoot root = AddScoresRoot.createFromUserStructure(model.getAgenda().getValue(), piece);
    addScoresView.setData(root);
    String pieceName = getResources().getString(root.getResId(), root.getPieceNo());
    tabbedHeaderProvider.setToolbar2Text(pieceName, getResources().getString(R.string.add_scores_from_structure_toolbar_description_athletes, root.getSports().size()));
  }

  @Override
  public void onResultUserClicked(ResultUser user) {
    // FROM_USER makes the ergo branch of the state observer show toolbar3 instead of toolbar2.
    model.setPieceCreatedFrom(PieceCreatedFrom.FROM_USER);
    model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_ERGO_FORMS);
    AddScoresRoot root = null;
    // SC sport group agendas build the user form with createFromUserSC, and all other agendas use
    // createFromUser.
    if (model.getAgenda().getValue().isSCSportGroup())
      root = AddScoresRoot.createFromUserSC(model.getAgenda().getValue(), user);
    else
      root = AddScoresRoot.createFromUser(model.getAgenda().getValue(), user);
    addScoresView.setData(root);
    // toolbar3 receives the Participant rather than the ResultUser; the activity keeps it so it
    // can refresh the attendance row on later agenda updates.
    Participant part = model.getAgenda().getValue().getParticipantByUserId(user.getUserId());
    tabbedHeaderProvider.setToolbar3Text(part);
  }

  @Override
  public void onOverallClicked() {
    model.setPieceCreatedFrom(PieceCreatedFrom.FROM_OVERALL);
    model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_ERGO_FORMS);
    AddScoresRoot root = AddScoresRoot.createFromOverall(model.getAgenda().getValue());
    // Debug log of each participant's name, id and attendance before the overall form is shown.
    for (Participant item : model.getAgenda().getValue().getParticipants()) {
      Log.d(TAG, "onOverallClicked: " + item.getUser().getFullName() + " " + item.getUser().getId() + " " + item.getAttendance());
    }
    addScoresView.setData(root);
    // toolbar2 shows the overall label and the number of athletes in the root's sports list.
    tabbedHeaderProvider.setToolbar2Text(getResources().getString(R.string.add_scores_pieces_list_overall), getString(R.string.add_scores_from_structure_toolbar_description_athletes, root.getSports().size()));
  }

  @Override
  public boolean onBackPressed() {
    // Returns true only when a form was closed back to the lists; false hands the press to the
    // activity's default handling.
    Agenda agenda = model.getAgenda().getValue();
    if (agenda != null) {
      AddResultsModel.ModelInterfaceState state = model.getInterfaceState().getValue();

      //if current user doesnt have rights for adding results
      if (!agenda.getParticipantByUserId(loginPreferences.getUserId()).isAddAllScores())
        return false;

      // From either form type, back switches the state to the lists, and the state observer then
      // shows the list view and restores the tabs.
      if (AddResultsModel.ModelInterfaceState.SHOWING_ERGO_FORMS.equals(state)
          || AddResultsModel.ModelInterfaceState.SHOWING_WATER_FORMS.equals(state)) {
        model.getInterfaceState().setValue(AddResultsModel.ModelInterfaceState.SHOWING_LISTS);
        return true;
      }
    }
    return false;
  }

  @Override
  public void onSaveClicked(JsonObject object) {
    // When the form is invalid, nothing is sent and the keyboard is left as it is.
    if (addScoresView.isValid()) {
      KeyboardUtils.hideKeyboard(getActivity());
      model.saveScores(object);
    }
  }

  /**
   * No reaction to subscription updates on this screen.
   */
  @Override
  protected void onNewSubscriptionInfo(ClubUser clubUser) {
  }

}
