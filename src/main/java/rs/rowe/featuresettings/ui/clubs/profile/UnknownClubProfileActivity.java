/*
 * Shows a club the user has not joined, built from a JoinClubModel passed in the launching intent,
 * and lets the user join it. onCreate reads the model, binds the views, wires the join button and
 * subscribes to the ClubProfileViewModel's saving flag and messages, then init fills in the name,
 * description, country and logo. Confirming the join dialog shows progress and calls joinClub.
 * After that, the view model's saving flag and messages drive showProgress and a Snackbar.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.JoinClubModel;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.viewmodel.ClubProfileViewModel;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;

public class UnknownClubProfileActivity extends Hilt_UnknownClubProfileActivity {
    ImageView clubImage;
    TextView textClubName;
    TextView textLocation;
    TextView textDescription;
    ProgressBar progressBar;
    Toolbar toolbar;
    LinearLayout buttonsLayout;
    GridLayout gridDetails;
    RowersLargeButton btnJoinClub;

    ClubProfileViewModel model;
    private View searchContainer;

    /**
     * Set only from the intent in onCreate, and read by init and onJoinClick without null checks,
     * so the screen must be started with a "joinClubModel" extra.
     */
    JoinClubModel joinClubModel;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("joinClubModel")) {
            // The extra is stored as a Serializable, so it is cast back to JoinClubModel here.
            joinClubModel = (JoinClubModel) getIntent().getExtras().getSerializable("joinClubModel");
        }
        setContentView(R.layout.activity_unknown_club_profile);

        clubImage = findViewById(R.id.clubImage);
        textClubName = findViewById(R.id.textClubName);
        textLocation = findViewById(R.id.textLocation);
        textDescription = findViewById(R.id.textDescription);
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        buttonsLayout = findViewById(R.id.buttonsLayout);
        gridDetails = findViewById(R.id.gridDetails);
        btnJoinClub = findViewById(R.id.btnJoinClub);

        searchContainer = findViewById(R.id.searchContainer);

        btnJoinClub.setOnClickListener(view -> onJoinClick());

        model = new ViewModelProvider(this).get(ClubProfileViewModel.class);

        model.getIsSavingData().observe(this, isSaving -> {
            // Null is ignored, so only a real true or false value changes the progress state.
            if (isSaving != null)
                showProgress(isSaving);
        });

        model.getSavingMessage().observe(this, message -> {
            if (message != null) {
                Snackbar.make(searchContainer, message, Snackbar.LENGTH_LONG).show();

            }
        });

        init();
    }

    void init() {
        setSupportActionBar(toolbar);

        // If the country is null or has no name, the location text is left empty below.
        Country country = model.getCountry(joinClubModel.getCountry_id());
        textClubName.setText(joinClubModel.getName());

        if (joinClubModel.getDescription() != null) {
            textDescription.setText(joinClubModel.getDescription());
        } else {
            textDescription.setText(R.string.settings_club_no_description);
        }

        if (country != null && country.getName() != null) {
            textLocation.setText(country.getName());
        } else {
            textLocation.setText("");
        }

        imageLoader = ImageLoader.getInstance();

        // Corners are rounded with a 250-pixel radius. RGB_565 uses 2 bytes per pixel and has no
        // alpha, so a 256x256 logo takes 131,072 bytes instead of 262,144. Empty URLs and failed
        // loads both show the no-logo drawable.
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // getPicture() is used without a check, so the model must carry a picture.
        imageLoader.displayImage(joinClubModel.getPicture().getUrl_256x256(), clubImage, options);

    }

    void onJoinClick() {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(this);

        builder.setTitle(R.string.settings_club_join_alert_title)
                .setMessage(getString(R.string.settings_club_join_alert_text, joinClubModel.getName()));

        builder.setPositiveButton(getString(R.string.global_yes), view -> {
            // Progress is shown at once instead of waiting for the saving observer. Only that
            // observer's later false value restores the details and buttons.
            showProgress(true);
            model.joinClub(joinClubModel.getId());
        })
                .setNegativeButton(R.string.global_no, null)
                .create()
                .show();

    }

    /**
     * The content (buttons and details grid) and the progress bar are always set to opposite
     * states, so the latest call alone decides what is visible.
     */
    private void showProgress(boolean isLoading) {
        if (isLoading) {
            buttonsLayout.setVisibility(View.GONE);
            gridDetails.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            buttonsLayout.setVisibility(View.VISIBLE);
            gridDetails.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty because subscription updates change nothing on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
