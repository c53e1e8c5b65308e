/*
 * Screen for changing a password. It collects the old password and the new one twice, validates
 * them locally, then passes the old and new values to ChangePasswordViewModel. The view model's
 * status LiveData toggles the progress bar and, on FINISHED_AND_CLOSE, closes the screen with
 * RESULT_OK. Its message LiveData is shown as a long Snackbar. Both the submit button and the IME
 * Go action on the repeat field route through onPasswordSubmit.
 */
package rs.rowe.featuresettings.ui.password;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.viewmodel.ChangePasswordViewModel;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class ChangePasswordActivity extends Hilt_ChangePasswordActivity {

    BoxInputField editChangePassword;
    BoxInputField editChangePasswordRepeat;
    BoxInputField editOldPassword;
    RowersLargeButton btnSubmit;
    ProgressBar progressBar;
    Toolbar toolbar;
    private View layoutSearchForm;

    ChangePasswordViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        editChangePassword = findViewById(R.id.editChangePassword);
        editChangePasswordRepeat = findViewById(R.id.editChangePasswordRepeat);
        editOldPassword = findViewById(R.id.editOldPassword);
        btnSubmit = findViewById(R.id.btnSubmit);
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        layoutSearchForm = findViewById(R.id.layoutSearchForm);

        setSupportActionBar(toolbar);

        btnSubmit.setOnClickListener(v -> onPasswordSubmit());
        editChangePasswordRepeat.setOnEditorActionListener(this::onEditorActionsChangePassRepeat);

        // The provider is scoped to this activity, and both observers use it as lifecycle owner,
        // so they only fire while the screen is active.
        model = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        model.getChangePasswordStatus().observe(this, serviceStatus -> {
            // Any status other than LOADING hides the progress bar and shows the form again.
            showProgress(ServiceStatus.LOADING.equals(serviceStatus));

            if (ServiceStatus.FINISHED_AND_CLOSE.equals(serviceStatus)) {
                setResult(RESULT_OK);
                finish();
            }
        });
        model.getChangePasswordMessage().observe(this, s -> Snackbar.make(btnSubmit, s, Snackbar.LENGTH_LONG).show());
    }

    /**
     * Subscription updates are deliberately ignored on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionInfo) {
    }

    void onPasswordSubmit() {
        // Errors from the previous attempt are cleared first so only the current failure is shown.
        editOldPassword.setError(null);
        editChangePassword.setError(null);
        editChangePasswordRepeat.setError(null);

        String oldPassword = editOldPassword.getText();
        String newPass = editChangePassword.getText();
        String newPassRep = editChangePasswordRepeat.getText();

        // Checks stop at the first failure in the order old, new, repeat, then mismatch. For
        // example, a blank old password combined with mismatched new ones flags only the old
        // field. Whitespace-only input counts as empty, but the untrimmed text is what gets
        // compared and sent.
        if (oldPassword.trim().equals("")) {
            editOldPassword.setError(getString(R.string.form_valid_required));
            return;
        }
        if (newPass.trim().equals("")) {
            editChangePassword.setError(getString(R.string.form_valid_required));
            return;
        }
        if (newPassRep.trim().equals("")) {
            editChangePasswordRepeat.setError(getString(R.string.form_valid_required));
            return;
        }
        // The comparison is exact, so "abc" and "abc " count as a mismatch.
        if (!newPass.equals(newPassRep)) {
            editChangePasswordRepeat.setError(getString(R.string.form_valid_pass_no_match));
            return;
        }

        model.changePassword(oldPassword, newPass);
    }

    boolean onEditorActionsChangePassRepeat(TextView textView, int id, KeyEvent keyEvent) {
        // The keyboard is hidden before submitting, and returning true consumes the action. Any
        // other action returns false so the default handling still runs.
        if (id == EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editChangePasswordRepeat.getWindowToken(), 0);

            onPasswordSubmit();
            return true;
        }
        return false;
    }

    /**
     * Toggles between the progress indicator and the form.
     */
    private void showProgress(final boolean show) {
        // The button is disabled while loading so a second submit cannot start during a request.
        btnSubmit.setEnabled(!show);
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            layoutSearchForm.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutSearchForm.setVisibility(View.VISIBLE);
        }
    }
}
