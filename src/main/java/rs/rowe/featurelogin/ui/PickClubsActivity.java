/*
 * Lets a signed-in user choose a club after login by observing PickClubViewModel. A LOADING status
 * shows a progress bar, messages appear in a snackbar, and the club list decides the flow. With
 * exactly one club it stores that club, updates the Intercom user and goes straight to the feed.
 * Otherwise it lists the clubs in a PickClubsAdapter that gets the navigation router. Back closes
 * the screen and opens the feed only if a club is already stored.
 */
package rs.rowe.featurelogin.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.R;
import rs.rowe.featurelogin.ui.viewmodel.PickClubViewModel;

public class PickClubsActivity extends Hilt_PickClubsActivity {

    private static final String TAG = "PickClubsActivity";
    @Inject
    INavigationRouter navigationRouter;
    private PickClubViewModel model;
    private RecyclerView pickClubList;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_club);

        //set the color of the status bar
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // On API 23 and above the status bar uses the background colour; on older versions it uses
        // black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(this, rs.rowe.core.R.color.background));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, rs.rowe.core.R.color.black));
        }

        pickClubList = findViewById(R.id.pickClubList);
        progressBar = findViewById(R.id.progressBar);

        init();
    }


    void init() {
        model = new ViewModelProvider(this).get(PickClubViewModel.class);
        model.getLoadClubsStatus().observe(this,
                serviceStatus -> {
                    // The progress bar is visible only during LOADING; every other status hides
                    // it.
                    progressBar.setVisibility(
                            serviceStatus.equals(ServiceStatus.LOADING) ?
                                    View.VISIBLE : View.GONE);
                });
        model.getLoadClubMessage().observe(this,
                s -> {
                    // The snackbar is anchored to mainContent, which is looked up each time a
                    // message arrives.
                    View content = findViewById(R.id.mainContent);
                    Snackbar.make(content, s, Snackbar.LENGTH_LONG).show();
                });


        model.getClubs().observe(this,
                clubs -> {
                    // Exactly one club skips the picker. Zero or several clubs go to the list, so
                    // an empty result shows an empty list.
                    if (clubs.size() == 1) { //just one club
                        // The single club's id is saved before navigating, so the feed opens with
                        // a club chosen. This screen is then finished so Back does not return to
                        // it.
                        new ClubPreferences(this).setClub(clubs.get(0).getId());
                        new IntercomUtils(this).updateUser();
                        navigationRouter.goToFeedActivity(this);
                        finish();
                    } else {
                        pickClubList.setAdapter(new PickClubsAdapter(this, navigationRouter, clubs));
                        pickClubList.setNestedScrollingEnabled(false);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish closes the screen. When ClubPreferences
        // reports a chosen club the feed is opened too; otherwise Back simply leaves.
        finish();
        //if club is "picked", go to feed
        if (new ClubPreferences(this).hasChosenClub()) {
            navigationRouter.goToFeedActivity(this);
        }
    }
}
