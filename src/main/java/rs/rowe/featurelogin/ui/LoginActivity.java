/*
 * Login screen that validates an email and password, passes them to LoginViewModel and reacts to
 * its LiveData. On LOADING it swaps the form for a progress layout. On FINISHED_AND_CLOSE it opens
 * the club picker and closes itself, registers the device for push messages when not yet
 * registered and a login token is stored, and starts the preload service. Login failures come back
 * as messages shown in an error snackbar. The forgot-password screen is launched with a request
 * code, and a success snackbar appears when that screen returns RESULT_OK.
 */
package rs.rowe.featurelogin.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import rs.rowe.core.domain.firebase.IFirebaseUseCase;
import rs.rowe.core.services.generated.PreloadService_;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ErrorSnackbar;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.R;
import rs.rowe.featurelogin.ui.viewmodel.LoginViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class LoginActivity extends Hilt_LoginActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Request code that pairs onForgotPassword with the check in onActivityResult; both must use
     * this same value.
     */
    private static final int CODE_FORGOT_PASSWORD = 4945;
    /**
     * Holds the push-token and device-registration subscriptions started after a successful login.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BoxInputField txtEmail;
    private BoxInputField txtPassword;
    private View loginForm;

    private LinearLayout layoutProgressPreload;
    private TextView textLoadingData;
    @Inject
    INavigationRouter navigationRouter;
    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    IntercomUtils intercomUtils;
    /**
     * Not injected; obtained from ViewModelProvider in init.
     */
    LoginViewModel model;
    @Inject
    IFirebaseUseCase firebaseUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        txtEmail = findViewById(R.id.email);
        txtPassword = findViewById(R.id.password);
        textLoadingData = findViewById(R.id.textLoadingData);
        loginForm = findViewById(R.id.login_form);
        layoutProgressPreload = findViewById(R.id.layoutProgressPreload);

        // Keyboard actions on the password field go through enterListener to attemptLogin.
        txtPassword.setOnEditorActionListener(this::enterListener);

        findViewById(R.id.email_sign_in_button).setOnClickListener(v -> attemptLogin());

        findViewById(R.id.forgotPassword).setOnClickListener(v -> onForgotPassword());

        init();
    }


    /**
     * Sets up the status bar and the view model observers. It is called from onCreate after the
     * views are looked up, because the observers use them.
     */
    void init() {
        Window window = getWindow();
        // Translucent status is cleared and system bar background drawing is enabled, which
        // setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.login_status_bar));
        model = new ViewModelProvider(this).get(LoginViewModel.class);
        model.getLoginStatus().observe(this,
                status -> {
                    if (ServiceStatus.LOADING.equals(status)) {
                        showProgress(true);
                    } else if (ServiceStatus.FINISHED_AND_CLOSE.equals(status)) {
                        // Navigation comes first. The push registration and preload below still
                        // run, because finish only schedules the activity's close.
                        navigationRouter.goToPickClubsActivity(this);

                        finish(); //finish this activity

                        //REGISTER PUSH
                        if (!loginPreferences.hasRegistredPushNotifications() &&
                                !loginPreferences.getTokenString().trim().equals("")) {

                            // Two chained subscriptions: the Firebase token is fetched, then
                            // passed to registerDevice. Each subscription is added to
                            // compositeDisposable, and a failure at either step is only logged.
                            compositeDisposable.add(
                                    firebaseUseCase.getFirebaseToken()
                                            .subscribe(token -> compositeDisposable.add(firebaseUseCase
                                                    .registerDevice(token).subscribe(
                                                            tokenResponse -> {
                                                                Log.d(TAG, "onCreate: subscribe to firebase success");
                                                            }, throwable -> {
                                                                Log.e(TAG, "init: ", throwable);
                                                            }
                                                    )), throwable -> Log.e(TAG, "init: ", throwable))
                            );
                        }

                        //running preload service
                        PreloadService_.intent(this).runPreload().start();
                    }
                });
        model.getLoginMessage().observe(this,
                message -> {
                    // Any message ends the loading state and brings the form back.
                    showProgress(false);
                    // An empty message is replaced by the generic login error so the snackbar
                    // never shows blank text; it stays for 3000 ms.
                    String messageToShow = "".equals(message) ? getString(R.string.login_generic_error) : message;
                    ErrorSnackbar.show(loginForm, messageToShow, 3000);
                });
    }


    /**
     * Accepts the custom R.id.login action or IME_NULL, which a hardware Enter key sends. Other
     * actions return false and keep default handling.
     */
    boolean enterListener(TextView textView, int id, KeyEvent keyEvent) {
        if (id == R.id.login || id == EditorInfo.IME_NULL) {
            attemptLogin();
            return true;
        }
        return false;
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    protected void attemptLogin() {
        // Reset errors.
        txtEmail.setError(null);
        txtPassword.setError(null);

        // Store values at the time of the login attempt.
        String email = txtEmail.getText();
        String password = txtPassword.getText();

        // Checks stop at the first failure, so at most one field shows an error. For example,
        // email "bob" with an empty password gets only the invalid-email error on the email field.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address and a non-empty password.
        if (TextUtils.isEmpty(email)) {
            txtEmail.setError(getString(R.string.login_error_field_required));
            focusView = txtEmail;
            cancel = true;
        } else if (!isEmailValid(email)) {
            txtEmail.setError(getString(R.string.login_error_invalid_email));
            focusView = txtEmail;
            cancel = true;
        }
        else if (TextUtils.isEmpty(password)) {
            txtPassword.setError(getString(R.string.login_error_field_required));
            focusView = txtPassword;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, since every branch that sets cancel also
        // sets it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // The keyboard is dismissed before the view model starts the login; the progress
            // layout appears once the view model posts LOADING.
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtEmail.getWindowToken(), 0);
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            model.login(email, password);
        }
    }

    /**
     * Only checks for an @ character anywhere, so "a@" passes and "user.example.com" fails.
     */
    private boolean isEmailValid(String email) {
        return email.contains("@");
    }

    private void showDataLoading() {
        textLoadingData.setText(R.string.login_initializing_app);
        textLoadingData.setVisibility(View.VISIBLE);
    }


    private void showSignIn() {
        textLoadingData.setText(R.string.login_initializing_sign_in);
        textLoadingData.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {
        // With show true the loading text switches to the sign-in message. With false the text is
        // left as it is, and only the form and progress layout swap visibility.
        if (show) {
            showSignIn();
        }
        loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        layoutProgressPreload.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the forgot-password screen shows the reset snackbar, for
        // 5000 ms. Every result still reaches super.
        if (requestCode == CODE_FORGOT_PASSWORD && resultCode == RESULT_OK) {
            Snackbar.make(loginForm, R.string.login_reset_password_sucess, 5000)
                    .show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onForgotPassword() {
        // Launches the reset screen for a result under CODE_FORGOT_PASSWORD, which
        // onActivityResult matches.
        navigationRouter.goToForgotPassword(this, CODE_FORGOT_PASSWORD);
    }
}
