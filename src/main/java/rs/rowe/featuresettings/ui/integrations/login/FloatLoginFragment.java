/*
 * Shows a connection switch and an email/password form for integration types 0 and 1, and passes
 * the entered credentials to LoginIntegrationsViewModel. onCreate reads the type from the
 * "integrationType" argument. onCreateView binds the views and attaches the listeners. init then
 * runs from onActivityCreated, once those views exist, and sets the switch and the visible panel
 * from whether IntegrationsPreferences holds a stored integration for that type. Progress, errors
 * and closing after a login are left to the hosting activity's observers on the same view model.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.core.utils.IntegrationsPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class FloatLoginFragment extends Hilt_FloatLoginFragment {
    private static final String TAG = "FloatLoginFragment";
    LoginIntegrationsViewModel model;
    /**
     * Stays 0 when the argument is absent, which leads to the loginFloat branch.
     */
    private int integrationType;

    /**
     * FloatLoginFragment_MembersInjector assigns this field, so it is package-private; init reads
     * it.
     */
    @Inject
    IntegrationsPreferences integrationsPreferences;

    private RowersLargeButton btnLogin;
    private BoxInputField editEmail;
    private BoxInputField editPassword;
    private LinearLayout layoutAutoCLub;
    private SwitchCompat switchConnection;
    private ImageView integrationImage;
    private View layoutIntegrationSettings;
    private View layoutConnectionForm;
    private boolean isConnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null && getArguments().containsKey("integrationType")) {
            integrationType = getArguments().getInt("integrationType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_float_login, container, false);

        layoutAutoCLub = view.findViewById(R.id.layoutAutoCLub);
        switchConnection = view.findViewById(R.id.switchConnection);
        integrationImage = view.findViewById(R.id.integrationImage);
        layoutIntegrationSettings = view.findViewById(R.id.layoutIntegrationSettings);
        layoutConnectionForm = view.findViewById(R.id.layoutConnectionForm);

        btnLogin = view.findViewById(R.id.btnLogin);
        editEmail = view.findViewById(R.id.editEmail);
        editPassword = view.findViewById(R.id.editPassword);

        // Errors from a previous attempt are cleared first, then each field is checked after
        // trimming; for example a password of three spaces trims to an empty string, so the
        // password field gets the required error and focus, and no login is sent.
        btnLogin.setOnClickListener(b -> {
            editEmail.setError(null);
            editPassword.setError(null);

            String email = editEmail.getText().trim();
            String password = editPassword.getText().trim();

            // Email is checked first, so one tap flags at most one empty field.
            if (email.equals("")) {
                editEmail.setError(getString(R.string.global_required));
                editEmail.requestFocus();
                return;
            }
            if (password.equals("")) {
                editPassword.setError(getString(R.string.global_required));
                editPassword.requestFocus();
                return;
            }

            // 0 = Float, 1 = Garmin
            if(integrationType == 0) {
                model.loginFloat(email, editPassword.getText());
            } else if(integrationType == 1) {
                model.loginGarmin(email, editPassword.getText());
            }
            // A type other than 0 or 1 gets no login call, only the hidden keyboard.
            KeyboardUtils.hideKeyboard(getActivity());
        });

        // init's setChecked also triggers this listener whenever it changes the checked state,
        // because the listener is already attached by then.
        switchConnection.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            showLoginForm(isChecked);
            KeyboardUtils.hideKeyboard(getActivity());
        });

        return view;
    }

    /**
     * After each call exactly one of the form area and the settings panel is visible.
     */
    private void showLoginForm(boolean show)  {
        layoutConnectionForm.setVisibility(show ? View.VISIBLE : View.GONE);
        btnLogin.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutIntegrationSettings.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        // The owner is the activity, so this is the same instance LoginIntegrationsActivity
        // observes for status and errors.
        model = new ViewModelProvider(getActivity()).get(LoginIntegrationsViewModel.class);
        JsonObject integration = integrationsPreferences.getIntegration(integrationType);
        isConnected = integration != null;
        if(isConnected) {
            switchConnection.setChecked(true);
            showLoginForm(true);
            new IntegrationsViewModel("", true, integrationType, integration);
        } else {
            switchConnection.setChecked(false);
            showLoginForm(false);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        // not used
    }
}
