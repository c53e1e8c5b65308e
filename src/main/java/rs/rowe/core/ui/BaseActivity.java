/*
 * Serves as the common base for club screens. On creation it applies the saved theme and status
 * bar color, gets the navigation router from the application, and sets up a subscription-info
 * ViewModel and an authorization ViewModel. A login-expired event sends the user to login and
 * closes the screen, and having no chosen club sends the user to the club picker. Subscription
 * observers are attached in onResume and the expiry one is removed in onPause. Subclasses receive
 * updates through onNewSubscriptionInfo.
 */
package rs.rowe.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import rs.rowe.core.R;
import rs.rowe.core.debugger.SentryDebugger;
import rs.rowe.core.domain.subscription.impl.SubscriptionUseCase;
import rs.rowe.core.repository.impl.ClubUserRepository;
import rs.rowe.core.repository.impl.SubscriptionRepository;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.viewmodel.ViewModelProviderFactory;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {
    private static final String TAG = "BaseActivity";
    protected SubscriptionInfo subscriptionInfo;
    public INavigationRouter navigationRouter;
    IClubPreferencesProvider clubPreferences;
    /**
     * Request code for the subscription-expired screen; onActivityResult matches the returning
     * result by this value.
     */
    private static final int RESULT_PICK_CLUB = 2752;
    private SubscriptionInfoViewModel viewModel;
    private AuthorizationViewModel authorizationViewModel;
    /**
     * Stops the expired screen from being opened more than once per resume; it is reset at the
     * start of each onResume.
     */
    private boolean hasSubscriptionExpired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set theme
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key counts as "light", and any stored value other than "light" selects the
        // dark theme.
        String theme = sharedPreferences.getString("theme", "light");
        if (theme.equals("light")) {
            this.setTheme(R.style.AppTheme);
        } else {
            this.setTheme(R.style.AppTheme_Dark);
        }

        // set status bar color
        Window window = getWindow();
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.background));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        // The application object must implement HasNavigationRouter, or this cast throws
        // ClassCastException.
        navigationRouter = ((HasNavigationRouter)this.getApplication()).getNavigationRouter();
        clubPreferences = new ClubPreferences(this);

        SubscriptionInfoViewModelFactory factory = new SubscriptionInfoViewModelFactory(new ClubPreferences(this),
                new SubscriptionUseCase(new SubscriptionRepository(null), new ClubUserRepository(new SentryDebugger())));
        // ViewModelProvider keys the instance to this activity, so the same
        // SubscriptionInfoViewModel survives configuration changes and the factory is used only
        // when none is stored.
        viewModel = new ViewModelProvider(this, factory).get(SubscriptionInfoViewModel.class);

        // ViewModelProvider returns an AuthorizationViewModel already stored for this activity if
        // there is one, so a new instance is used only on first creation.
        authorizationViewModel = new ViewModelProvider(this, new ViewModelProviderFactory(new AuthorizationViewModel())).get(AuthorizationViewModel.class);
        authorizationViewModel.getLoginEvent().observe(this, logoutEvent -> {
            if(logoutEvent != null){
                // The observers are removed before navigating, so a second event cannot open the
                // login screen again.
                authorizationViewModel.getLoginEvent().removeObservers(this);
                navigationRouter.gotToLoginActivityAndClear(this);
                finish();
            }
        });
        // Without a chosen club the screen closes and the club picker is opened instead.
        if (!clubPreferences.hasChosenClub()) {
            finish();
            navigationRouter.goToPickClubsActivity(this);
        }
    }

    protected void reloadSubscriptionInfo()
    {
        this.viewModel.loadSubscription();
    }

    protected abstract void onNewSubscriptionInfo(ClubUser clubUser);

    @Override
    protected void onResume() {
        // Reset on each resume, so an expiry seen during this visit can open the expired screen
        // again.
        this.hasSubscriptionExpired = false;
        super.onResume();

        this.viewModel.getSubscriptionInfo().observe(this, subscriptionInfo -> {
            if (subscriptionInfo != null) {
                this.subscriptionInfo = subscriptionInfo;

                // Resolves the club user from the saved user and club ids at the moment info
                // arrives, after storing the info for subclasses.
                onNewSubscriptionInfo(viewModel.getClubUser(new LoginPreferences(this).getUserId(), new ClubPreferences(this).getClubId()));
            }
        });

        this.viewModel.getSubscriptionExpiredEvent().observe(this, subscriptionExpiredEvent -> {
            if (subscriptionExpiredEvent != null) {
                if (this.hasSubscriptionExpired) {
                    return;
                }

                this.hasSubscriptionExpired = true;
                // Opened with RESULT_PICK_CLUB, so its outcome comes back through
                // onActivityResult.
                navigationRouter.goToSubscriptionExpired(this, new ClubPreferences(this).getClubId(), RESULT_PICK_CLUB);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Removing the expiry observer while paused keeps the expired screen from being opened
        // while another screen is in front.
        this.viewModel.getSubscriptionExpiredEvent().removeObservers(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RESULT_PICK_CLUB){
            if(resultCode == Activity.RESULT_OK) {
                // An OK result clears the expiry event; observers then receive null, which their
                // null check ignores. Any other result closes this screen.
                this.viewModel.getSubscriptionExpiredEvent().setValue(null);
            }else{
                finish();
            }
        }
    }
}
