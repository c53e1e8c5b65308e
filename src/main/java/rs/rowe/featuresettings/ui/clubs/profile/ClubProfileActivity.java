/*
 * Shows one club's profile, chosen by the clubId intent extra, and offers edit, remove and leave
 * actions from the options menu. onCreate binds the views, sets up rounded image loading,
 * subscribes to ClubProfileViewModel's LiveData and then asks it to load the club. Each club
 * emission runs setClub, which fills the fields and invalidates the menu, so onCreateOptionsMenu
 * rebuilds it from the club user's rights. Leave and remove need confirmation in a dialog before
 * the view model is called, and a true left-or-deleted signal closes the activity.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.viewmodel.ClubProfileViewModel;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.expandabletext.ExpandableTextView;

public class ClubProfileActivity extends Hilt_ClubProfileActivity {

    private static final String TAG = "ClubProfileActivity";

    //region view
    ImageView clubImage;
    TextView textClubName;
    TextView textLocation;
    private View locationLayout;
    ExpandableTextView textDescription;
    private TextView textWebAdress;
    private ImageButton btnTvitter;
    private ImageButton btnFacebook;
    private ImageButton btnInstagram;
    private TextView textEmail;
    ProgressBar progressBar;
    Toolbar toolbar;
    private View layoutForm;
    private TextView texctPhoneNumber;
    private View searchContainer;
    //end view

    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    /**
     * Stays 0 when the intent has no clubId extra, and 0 is then passed to loadClub.
     */
    int clubId;

    ClubProfileViewModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("clubId")) {
            clubId = getIntent().getExtras().getInt("clubId");
        }

        setContentView(R.layout.activity_club_profile);


        clubImage = (ImageView) findViewById(R.id.clubImage);
        textClubName = (TextView) findViewById(R.id.textClubName);
        textLocation = (TextView) findViewById(R.id.textLocation);
        locationLayout = findViewById(R.id.locationLayout);
        textDescription = (ExpandableTextView) findViewById(R.id.textDescription);
        textWebAdress = findViewById(R.id.textWebAdress);
        btnTvitter = (ImageButton) findViewById(R.id.btnTvitter);
        btnFacebook = (ImageButton) findViewById(R.id.btnFacebook);
        btnInstagram = (ImageButton) findViewById(R.id.btnInstagram);
        textEmail = (TextView) findViewById(R.id.textEmail);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        layoutForm = findViewById(R.id.layoutForm);
        texctPhoneNumber = findViewById(R.id.texctPhoneNumber);
        searchContainer = findViewById(R.id.searchContainer);

        setSupportActionBar(toolbar);

        imageLoader = ImageLoader.getInstance();
        // Logos are drawn with a 250-pixel corner radius. They are transparent while loading and
        // use the no-logo drawable for an empty or failed URL. RGB_565 uses two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        // The view model is scoped to this activity, so it survives a rotation and its LiveData
        // replay their last values to the new observers.
        model = new ViewModelProvider(this).get(ClubProfileViewModel.class);
        model.getIsSavingData().observe(this, isLoading -> {
            if (isLoading != null)
                showProgress(isLoading);
        });

        // Null values are skipped, so only a real message shows a snackbar.
        model.getSavingMessage().observe(this, message -> {
            if (message != null) {
                Snackbar.make(searchContainer, message, Snackbar.LENGTH_LONG).show();
            }
        });

        // Only a true value closes the screen; null or false are ignored.
        model.getHasLeftOrDeletedClub().observe(this, hasLeftOrDeletedClub -> {
            if (hasLeftOrDeletedClub != null && hasLeftOrDeletedClub) {
                finish();
            }
        });

        // Expects a non-null error, whose message becomes the snackbar text.
        model.getLoadClubError().observe(this, error -> {
            Snackbar.make(searchContainer, error.getMessage(), Snackbar.LENGTH_LONG).show();
        });

        model.getClub().observe(this, club -> setClub(club));

        // Progress shows only while the status is LOADING, and any other status restores the form.
        // The saving observer also drives showProgress, so the latest emission of either decides
        // what is visible.
        model.getLoadClubStatus().observe(this, serviceStatus -> {
            showProgress(serviceStatus.equals(ServiceStatus.LOADING));
        });

        model.loadClub(clubId);

        Log.d(TAG, "onCreate: club profile " + clubId);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.club_detail_menu, menu);

        // Every action starts hidden. They appear only for a loaded club with a club user: edit
        // and remove when that user can edit the club, leave while the user's status is not left.
        // Before the club loads the menu shows nothing, and setClub's invalidateOptionsMenu reruns
        // this once data arrives.
        menu.findItem(R.id.editClub).setVisible(false);
        menu.findItem(R.id.removeClub).setVisible(false);
        menu.findItem(R.id.leaveClub).setVisible(false);

        Club club = model.getClub().getValue();
        if (club != null && club.getClubUser() != null) {

            if (club.getClubUser().canEditClub()) {
                menu.findItem(R.id.editClub).setVisible(true);
                menu.findItem(R.id.removeClub).setVisible(true);
            }

            if (!club.getClubUser().getStatus().isLeft()) {
                menu.findItem(R.id.leaveClub).setVisible(true);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit goes straight to the router with clubId, while leave and remove first open a
        // confirmation dialog. Other items return false so default handling applies.
        int i = item.getItemId();
        if (i == R.id.leaveClub) {
            onLeaveClick();
            return true;
        } else if (i == R.id.editClub) {
            navigationRouter.goToEditClubMenu(this, clubId);
            return true;
        } else if (i == R.id.removeClub) {
            onRemoveClick();
            return true;
        }

        return false;
    }

    void setClub(Club club) {
        // Invalidating here makes the menu rebuild from this club's user rights.
        invalidateOptionsMenu();
        // The country is looked up by id and may be null; the fallback text below covers that.
        Country country = model.getCountry(club.getCountry_id());

        textClubName.setText(club.getName());
        if (club.getDescription() != null)
            textDescription.setText(club.getDescription());
        else
            textDescription.setText(getResources().getString(R.string.settings_club_no_description));

        if (country != null && country.getName() != null)
            textLocation.setText(country.getName());
        else
            textLocation.setText(getString(R.string.view_club_no_country_data));

        // Null or blank values, including whitespace only, show "/" for phone, website and email.
        if (club.getContactNumber() != null && !club.getContactNumber().trim().equals(""))
            texctPhoneNumber.setText(club.getContactNumber());
        else
            texctPhoneNumber.setText("/");

        if (club.getWebsiteUrl() != null && !club.getWebsiteUrl().trim().equals(""))
            textWebAdress.setText(club.getWebsiteUrl());
        else
            textWebAdress.setText("/");

        if (club.getEmail() != null && !club.getEmail().trim().equals(""))
            textEmail.setText(club.getEmail());
        else
            textEmail.setText("/");


        // Each social button gets an ACTION_VIEW link only when its URL is not blank. Otherwise
        // the listener is cleared, so a button set up for an earlier club stops opening the old
        // link.
        if (club.getTwitterUrl() != null && !club.getTwitterUrl().trim().equals("")) {
            btnTvitter.setOnClickListener(v -> {
                Uri uri = Uri.parse(club.getTwitterUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
        } else
            btnTvitter.setOnClickListener(null);


        if (club.getFacebookUrl() != null && !club.getFacebookUrl().trim().equals("")) {
            btnFacebook.setOnClickListener(v -> {
                Uri uri = Uri.parse(club.getFacebookUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
        } else
            btnFacebook.setOnClickListener(null);


        if (club.getInstagramUrl() != null && !club.getInstagramUrl().trim().equals("")) {
            btnInstagram.setOnClickListener(v -> {
                Uri uri = Uri.parse(club.getInstagramUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
        } else
            btnInstagram.setOnClickListener(null);

        // Needs a picture object on the club; a null or empty 256x256 URL falls back to the
        // no-logo image set in options.
        imageLoader.displayImage(club.getPicture().getUrl_256x256(), clubImage, options);

    }

    /**
     * Reads the current club when building the dialog, for its name, and again when Yes is
     * pressed, for the club and club-user ids. Both need a loaded club with a club user, and the
     * menu shows leave only then.
     */
    void onLeaveClick() {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(this);
        builder.setTitle(R.string.settings_club_leave_alert_title)
                .setMessage(getString(R.string.settings_club_leave_alert_text, model.getClub().getValue().getName()));

        builder.setPositiveButton(getString(R.string.global_yes),
                view -> {
                    model.leaveClub(model.getClub().getValue().getId(), model.getClub().getValue().getClubUser().getId());
                })
                .setNegativeButton(R.string.global_no, null)
                .create()
                .show();
    }

    /**
     * Same flow as leave but calls removeClub. Remove appears only when the club user can edit, so
     * the club and its club user exist when this runs.
     */
    void onRemoveClick() {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(this);
        builder.setTitle(R.string.settings_club_remove_alert_title)
                .setMessage(getString(R.string.settings_club_remove_alert_text, model.getClub().getValue().getName()));

        builder.setPositiveButton(getString(R.string.global_yes),
                view -> {
                    model.removeClub(model.getClub().getValue().getId(), model.getClub().getValue().getClubUser().getId());
                })
                .setNegativeButton(R.string.global_no, null)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Overridden with an empty body, so this screen ignores subscription info.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Keeps exactly one of the form and the progress bar visible.
     */
    private void showProgress(final boolean show) {

        if (show) {
            this.layoutForm.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.layoutForm.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
        }

    }
}
