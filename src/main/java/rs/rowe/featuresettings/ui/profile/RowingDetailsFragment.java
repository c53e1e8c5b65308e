/*
 * Shows one AthleteDetails row per club from an activity-scoped RowingDetailViewModel and saves
 * the edited clubs back through it. onCreateView finds the views and wires the save button.
 * onActivityCreated then gets the model and observes its load status, club list, saving flag and
 * message, so the views exist before any observer fires. Saving reads the club back from each row
 * and passes the list to updateProfile. A successful save republishes the list, which rebuilds the
 * rows.
 */
package rs.rowe.featuresettings.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.profile.viewmodel.RowingDetailViewModel;
import rs.rowe.featuresettings.ui.views.AthleteDetails;

public class RowingDetailsFragment extends Hilt_RowingDetailsFragment {
  private static final String TAG = "RowingDetailsFragment";
  LinearLayout layoutAthleteDetails;

  @Inject
  IClubPreferencesProvider clubPreferences;

  @Inject
  ILoginPreferencesProvider loginPreferences;

  RowingDetailViewModel model;

  ProgressBar progressBar;

  View layoutFormContainer;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_rowing_details, container, false);
    layoutAthleteDetails = view.findViewById(R.id.layoutAthleteDetails);
    progressBar = view.findViewById(R.id.progressBar);
    layoutFormContainer = view.findViewById(R.id.layoutFormContainer);

    view.findViewById(R.id.buttonSaveInfo).setOnClickListener(v -> onSaveProfile());

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The model is scoped to the activity, so it outlives this fragment's view and is shared with
    // other fragments of the same activity. That includes the club load its constructor starts.
    model = new ViewModelProvider(getActivity()).get(RowingDetailViewModel.class);

    // Any status other than LOADING shows the form again.
    model.getClubUsersStatus().observe(getViewLifecycleOwner(), status ->
            showProgress(status.equals(ServiceStatus.LOADING)));

    model.getClubUsers().observe(getViewLifecycleOwner(), clubUsers -> {
      // A null or empty list leaves the current rows in place. A non-empty one replaces them all,
      // and then the last row's divider is hidden; that row exists because at least one row was
      // just added.
      if (clubUsers != null && clubUsers.size() > 0) {
        layoutAthleteDetails.removeAllViews();

        for (Club club : clubUsers) {
          AthleteDetails athleteDetails = new AthleteDetails(getContext());
          athleteDetails.setCLub(club);
          layoutAthleteDetails.addView(athleteDetails, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ((AthleteDetails)layoutAthleteDetails.getChildAt(layoutAthleteDetails.getChildCount() - 1)).showDivider(false);
      }

    });

    // The view model sets this true when a save starts and false when it ends by any path.
    model.getIsSavingProfileData().observe(getViewLifecycleOwner(), isSaving -> {
      if (isSaving != null) {
        showProgress(isSaving);
      }
    });

    model.getSavingProfileDataMessage().observe(getViewLifecycleOwner(), message -> {
      if (message != null) {
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * The progress bar and the form are shown alternately, never both at once.
   */
  private void showProgress(boolean downloading) {
    if (downloading) {
      progressBar.setVisibility(View.VISIBLE);
      layoutFormContainer.setVisibility(View.GONE);
    } else {
      progressBar.setVisibility(View.GONE);
      layoutFormContainer.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onNewSubscriptionInfo(ClubUser clubUser) {
    // nothing to handle here
  }

  /**
   * Every child of layoutAthleteDetails is cast to AthleteDetails, so only such rows may be added
   * to it. The list keeps the rows' on-screen order.
   */
  void onSaveProfile() {
    List<Club> users = new ArrayList<>();
    for (int i = 0; i < layoutAthleteDetails.getChildCount(); i++) {
      AthleteDetails detailsView = (AthleteDetails)layoutAthleteDetails.getChildAt(i);
      users.add(detailsView.getClub());
    }
    // Shows progress at once, before the model's saving flag reaches its observer.
    showProgress(true);
    model.updateProfile(users);
  }
}
