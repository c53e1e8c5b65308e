/*
 * Edits an existing squad: it reads the squad id from its arguments, asks the shared view model to
 * load that squad, and reuses the base screen's lists, filters and observers. On save it checks
 * the name, builds a SquadCreateObject from the name, the club id and the selected members, and
 * hands it to the view model. The base class watches that save to show progress or close the
 * activity.
 */
package rs.rowe.featuresquads.ui.create;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateUser;
import rs.rowe.featuresquads.R;

public class SquadEditFragment extends SquadEditOrCreateFragment {
    private static final String TAG = "SquadEditFragment";
    @Inject IClubPreferencesProvider clubPreferencesProvider;

    private int squadId;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; getArguments() is null otherwise, and a
        // missing key reads as 0.
        squadId = getArguments().getInt("id");
    }

    /**
     * This method is used to create a new instance of the class.
     *
     * @return The new instance of the class.
     */
    public static SquadEditFragment newInstance(int id) {
        SquadEditFragment fragment = new SquadEditFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This method initializes the fragment.
     *
     * It starts loading the squad to edit and sets up saving of the changes.
     */
    protected void init(){
        textTitle.setText(getString(R.string.edit_squad_title));
        // Scoped to the activity, so the same view model instance survives recreation and is
        // shared with that activity's other fragments; it must be assigned before super.init(),
        // which registers observers on it.
        model = new ViewModelProvider(getActivity()).get(SquadCreateViewModel.class);
        model.loadSquad(squadId);
        super.init();

        saveButton.setOnClickListener(v -> {
            inputName.setError(null);
            String name = inputName.getText().trim();
            // A name of only spaces trims to an empty string, shows the required error and saves
            // nothing.
            if(name.equals("")){
                inputName.setError(getString(R.string.create_squad_name_required_error));
                return;
            }

            SquadCreateObject bindingData = new SquadCreateObject();
            bindingData.setSquadId(squadId);
            // Hilt injects only SquadEditOrCreateFragment's members, so the field above stays null.
            bindingData.setClubId(new ClubPreferences(getContext()).getClubId());
            bindingData.setName(name);

            // check for selected users
            for (ClubUserSelectionModel clubUser : ((CreateMembersAdapter)membersList.getAdapter()).getSelectedUsers()) {
                SquadCreateUser user = new SquadCreateUser();
                user.setInSquad(true);
                user.setUserId(clubUser.getUserId());


                // Splits the selection: athletes go to the athlete list and everyone else to the
                // coaches list, all marked as in the squad.
                if(clubUser.isAthlete()){
                    bindingData.getAthlete().add(user);
                }else{
                    bindingData.getCoaches().add(user);
                }
            }

            model.updateSquad(bindingData);
        });
    }

}
