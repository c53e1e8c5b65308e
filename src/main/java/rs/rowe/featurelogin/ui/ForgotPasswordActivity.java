/*
 * Screen where a user enters an email address to request a password reset. Input comes from the
 * submit button or the keyboard's Go action, is checked for blank text, and is handed to
 * ForgotPasswordViewModel. The activity then reacts only to the view model's LiveData. A LOADING
 * status swaps the form for a spinner, FINISHED_AND_CLOSE returns RESULT_OK to the caller and
 * closes the screen, and each message appears in a long snackbar.
 */
package rs.rowe.featurelogin.ui;

import android.app.Service;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.R;
import rs.rowe.featurelogin.ui.viewmodel.ForgotPasswordViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {

    private ForgotPasswordViewModel model;
    private BoxInputField editEmail;
    private Button btnSubmit;
    private ProgressBar progressBar;
    private CoordinatorLayout coordinator;
    private LinearLayout layoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Uses the same login status bar colour as LoginActivity.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.login_status_bar));

        editEmail = findViewById(R.id.editEmail);
        btnSubmit = findViewById(R.id.btnSubmit);
        progressBar = findViewById(R.id.progressBar);
        coordinator = findViewById(R.id.coordinator);
        layoutContent = findViewById(R.id.layoutContent);

        // Both the button and the Go keyboard action end in onEmailSubmit, so validation lives in
        // one place.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> onEmailSubmit());
        editEmail.setOnEditorActionListener(this::onEditorActionsEmail);

        // The view model is scoped to this activity, so it survives configuration changes.
        // Observers registered with this activity as owner stop when it is destroyed.
        model = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        model.getLoginStatus().observe(this,
                serviceStatus -> {
                    // Every status update recomputes the progress state, so any status other than
                    // LOADING brings the form back.
                    showProgress(ServiceStatus.LOADING.equals(serviceStatus));
                    if (ServiceStatus.FINISHED_AND_CLOSE.equals(serviceStatus)) {
                        // RESULT_OK lets LoginActivity show its reset-success snackbar once this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        model.getMessage().observe(this,
                string -> Snackbar.make(coordinator, string, Snackbar.LENGTH_LONG)
                        .show());
    }

    /**
     * A blank or whitespace-only email gets a required-field error and nothing is sent. Otherwise
     * the keyboard is hidden and the view model is asked to send the reset.
     */
    void onEmailSubmit() {
        // Reset errors.
        editEmail.setError(null);

        // Clears the previous error first so a corrected entry no longer shows it.
        String email = editEmail.getText();

        if (email.trim().equals("")) {
            editEmail.setError(getString(R.string.form_valid_required));
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(editEmail.getWindowToken(), 0);

        model.resetEmail(email);
    }

    /**
     * Handles only IME_ACTION_GO and returns true to mark it consumed. Any other action returns
     * false and gets default handling.
     */
    boolean onEditorActionsEmail(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editEmail.getWindowToken(), 0);
            onEmailSubmit();
            return true;
        }
        return false;
    }

    /**
     * Shows the progress UI and hides the content.
     */
    private void showProgress(final boolean show) {
        // The button is disabled while loading, so tapping it again does not send a second
        // request.
        btnSubmit.setEnabled(!show);
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        }
    }
}
