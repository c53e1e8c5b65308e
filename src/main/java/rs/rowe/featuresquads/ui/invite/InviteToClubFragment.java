/*
 * Shows a form for inviting a person to the current club and drives it from InviteToClubViewModel.
 * onCreateView binds the views. onActivityCreated then calls init, which installs the toolbar,
 * attaches the status and error observers, fills the role spinner and wires the save button. A
 * click gathers the form values and the club id from preferences and passes them to the view
 * model. The status observer toggles the progress bar and resets the form on success. The error
 * observers show server messages either in a snackbar or on the matching field.
 */
package rs.rowe.featuresquads.ui.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.core.viewmodel.ViewModelProviderFactory;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.featuresquads.R;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class InviteToClubFragment extends Hilt_InviteToClubFragment {
    private static final String TAG = InviteToClubFragment.class.getSimpleName();
    
    ViewModelProviderFactory<InviteToClubViewModel> mViewModelFactory;

    private BoxInputField editFirstname;
    private BoxInputField editLastName;
    private BoxInputField editEmail;
    private LabeledSpinner labeledSpinner;
    private CheckBox chkSendInvite;
    private RowersLargeButton btnSave;
    private ProgressBar progressBar;
    private CoordinatorLayout mainContent;
    private Toolbar toolbar;
    private View scrollView;

    @Inject
    IClubPreferencesProvider clubPreferencesProvider;
    @Inject
    INavigationRouter navigationRouter;

    /**
     * Assigned in init, so onSaveClick works only after init has run.
     */
    private InviteToClubViewModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and the view fields bound only when the superclass returns no
        // view; otherwise the fields are left as they were.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_invite_to_club, container, false);
            toolbar = view.findViewById(R.id.toolbar);
            mainContent = view.findViewById(R.id.main_content);
            progressBar = view.findViewById(R.id.progressBar);
            editFirstname = view.findViewById(R.id.editFirstname);
            editLastName = view.findViewById(R.id.editLastName);
            editEmail = view.findViewById(R.id.editEmail);
            labeledSpinner = view.findViewById(R.id.labeledSpinner);
            chkSendInvite = view.findViewById(R.id.chkSendInvite);
            btnSave = view.findViewById(R.id.btnSave);

            scrollView = view.findViewById(R.id.scrollView);
        }
        return view;
    }

    /**
     * The arguments are an empty Bundle, so the fragment reads no launch parameters.
     */
    public static InviteToClubFragment newInstance() {
        InviteToClubFragment fragment = new InviteToClubFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       
        // init runs here because it needs both the host activity and the view lifecycle owner.
        init();
    }

    /**
     * The host must be an AppCompatActivity or the cast throws. Observers are tied to the view
     * lifecycle owner, so they are removed with the view and added again when init runs for a new
     * view.
     */
    void init()  {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Scoped to the activity and made by its Hilt factory (mViewModelFactory is never set), so
        // the view model and any pending request outlive recreation of this fragment's view.
        model =  new ViewModelProvider(getActivity()).get(InviteToClubViewModel.class);
        // Any status other than LOADING, including ERROR, hides the progress bar and shows the
        // form again. Only FINISHED clears the inputs, shows the sent message and installs a fresh
        // adapter so the spinner returns to nothing selected. LiveData hands its latest value to a
        // new observer, so a recreated view receives the last status again.
        model.getInvitingToClubStatus().observe(getViewLifecycleOwner(), status -> {
            showProgress(ServiceStatus.LOADING.equals(status));


            if (ServiceStatus.FINISHED.equals(status)) {
                editFirstname.setText("");
                editLastName.setText("");
                editEmail.setText("");
                chkSendInvite.setChecked(false);

                Snackbar.make(mainContent, getString(R.string.invite_sent), Snackbar.LENGTH_LONG).show();
                NothingSelectedAdapter adapter = createAdapter();
                labeledSpinner.resetAdapter(adapter);

            }
        });

        // This fires when the failure carried no per-field error object, for example a non-HTTP
        // error or a body that could not be parsed.
        model.getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            Snackbar.make(mainContent, s, Snackbar.LENGTH_LONG).show();
        });

        // Keys are the server's field names. For each key present, only the first message is
        // shown: {"last_name": ["a", "b"]} puts "a" on the last-name field. Absent keys leave
        // their field untouched, which is why onSaveClick clears all errors beforehand.
        model.getErrors().observe(getViewLifecycleOwner(), jsonObject -> {

            if (jsonObject.has("first_name")) {
                String errorFirstName = jsonObject.get("first_name").getAsJsonArray().get(0).getAsString();
                editFirstname.setError(errorFirstName);
            }

            if (jsonObject.has("last_name")) {
                String errorLastName = jsonObject.get("last_name").getAsJsonArray().get(0).getAsString();
                editLastName.setError(errorLastName);
            }

            if (jsonObject.has("email_address")) {
                JsonElement element = jsonObject.get("email_address");
                // Email is the only field whose error may arrive either as an array or as a single
                // string; any other shape is ignored.
                if (element.isJsonArray()) {
                    String errorEmail = jsonObject.get("email_address").getAsJsonArray().get(0).getAsString();
                    editEmail.setError(errorEmail);
                } else if (element.isJsonPrimitive()) {
                    editEmail.setError(element.getAsString());
                }

            }

            if (jsonObject.has("role_id")) {
                String errorRole = jsonObject.get("role_id").getAsJsonArray().get(0).getAsString();
                labeledSpinner.setError(errorRole);
            }


        });

        // The same adapter-building method is reused on success to reset the selection.
        labeledSpinner.setAdapter(createAdapter());


        btnSave.setOnClickListener(view -> onSaveClick());

    }

    /**
     * Builds a new fixed role list on each call: athlete 2, head coach 3, club manager 5, coach 6,
     * in that order. The id of the selected role is what onSaveClick sends.
     */
    private NothingSelectedAdapter createAdapter() {
        List<Role> data = new ArrayList<>();

        Role athlete = new Role();
        athlete.setId(2);
        athlete.setName(getString(R.string.invite_role_athlete));

        Role headCoach = new Role();
        headCoach.setId(3);
        headCoach.setName(getString(R.string.invite_role_head_coach));

        Role managerCoach = new Role();
        managerCoach.setId(5);
        managerCoach.setName(getString(R.string.invite_role_club_manager));

        Role coach = new Role();
        coach.setId(6);
        coach.setName(getString(R.string.invite_role_coach));

        data.add(athlete);
        data.add(headCoach);
        data.add(managerCoach);
        data.add(coach);

        return new RoleAdapter(getActivity(), android.R.layout.simple_spinner_item, data);
    }

    /**
     * Subscription updates need no handling on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubSubscriptionInfo) {

    }

    /**
     * Passing true hides the scroll view and the save button and shows the progress bar; passing
     * false reverses this.
     */
    private void showProgress(boolean show) {
        scrollView.setVisibility(show ? View.GONE : View.VISIBLE);
        btnSave.setVisibility(show ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onSaveClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        String firstName = editFirstname.getText();
        String lastName = editLastName.getText();
        String email = editEmail.getText();
        // -1 stands for no role selected and is passed on like any other id.
        int roleId = labeledSpinner.getSelectedItem() == null ? -1 : ((Role) labeledSpinner.getSelectedItem()).getId();
        boolean sendInvite = chkSendInvite.isChecked();


        // Errors are cleared before the request, so that only the fields named in the next error
        // response show a message.
        editFirstname.setError(null);
        editLastName.setError(null);
        editEmail.setError(null);
        labeledSpinner.setError(null);

        // No local validation is done; empty fields and -1 go straight to the view model, and the
        // outcome arrives through the observers set up in init.
        model.inviteUser(firstName, lastName, email, roleId, sendInvite, clubPreferencesProvider.getClubId());


   
    }

}
