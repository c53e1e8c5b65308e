/*
 * Create variant of the squad editor. It shares the activity-scoped SquadCreateViewModel, and its
 * save button validates the name, collects the ticked members into a SquadCreateObject and asks
 * the view model to create the squad. The outcome comes back through the view model's saving
 * status and error LiveData.
 */
package rs.rowe.featuresquads.ui.create;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateUser;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;

public class SquadCreateFragment extends SquadEditOrCreateFragment {

    private static final String TAG = "SquadCreateFragment";

    @Inject IClubPreferencesProvider clubPreferencesProvider;

    public static SquadCreateFragment newInstance() {
        SquadCreateFragment fragment = new SquadCreateFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because getActivity() must be non-null for the activity-scoped
        // ViewModelProvider used in init().
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    protected void init() {
        // Scoped to the activity, so every fragment of the same activity receives this one
        // instance along with its already loaded users.
        model = new ViewModelProvider(getActivity()).get(SquadCreateViewModel.class);
        super.init();
        saveButton.setOnClickListener(view -> {
            inputName.setError(null);
            // The name is trimmed first, so a name of only spaces counts as empty and shows the
            // required error without saving.
            String name = inputName.getText().trim();
            if (name.equals("")) {
                inputName.setError(getString(R.string.create_squad_name_required_error));
                return;
            }

            SquadCreateObject object = new SquadCreateObject();
            // Hilt injects only SquadEditOrCreateFragment's members, so the field above stays null.
            object.setClubId(new ClubPreferences(getContext()).getClubId());
            object.setName(name);
            // Reads the live selection list of the members adapter, which must be a
            // CreateMembersAdapter. Every model without the athlete flag goes to the coaches list.
            for (ClubUserSelectionModel model : ((CreateMembersAdapter) membersList.getAdapter()).getSelectedUsers()) {
                SquadCreateUser scu = new SquadCreateUser();
                // Every member collected here is marked as in the squad.
                scu.setInSquad(true);
                scu.setUserId(model.getUserId());
                if (model.isAthlete()) {
                    object.getAthlete().add(scu);
                } else {
                    object.getCoaches().add(scu);
                }
            }
            // The result arrives asynchronously through getSavingDataStatus() and
            // getSavingDataError().
            model.createSquad(object);
        });
    }

}
