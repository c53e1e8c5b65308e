/*
 * Shows an athlete's basic profile, including body measurements, rowing positions, age, contacts,
 * avatar and health status. Views are bound once in onCreateView. Then init takes the host
 * activity's AthleteBaseProfileViewModel and observes its three LiveData streams: status toggles
 * the progress bar, errors show a Snackbar, and details fill the fields, with "-" as the fallback
 * for missing values. The host must be an AppCompatActivity that has already started loading the
 * view model.
 */
package rs.rowe.featureprofile.ui.base;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Years;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.AvatarPlaceholder;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

public class AthleteBaseProfileFragment extends Hilt_AthleteBaseProfileFragment  {

    private static final String TAG = "AthleteBaseProfileFragment";

    /**
     * Read from the "id" argument that newInstance stores.
     */
    private int id;
    private TextView textHeight;
    private TextView textWeight;
    private TextView textPosition;
    private TextView textEmail;
    private TextView textPhone;
    private TextView textAge;
    private TextView textName;
    private ImageView imageUser;
    private TextView textHealthStatus;
    private Toolbar toolbar;
    private CoordinatorLayout mainContent;
    private ProgressBar progressBar;
    private AthleteBaseProfileViewModel model;

    /**
     * Filled by the members injector through direct field assignment, which is why these fields
     * are not private.
     */
    @Inject
    INavigationRouter navigationRouter;

    @Inject
    IClubPreferencesProvider clubPreferencesProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, which newInstance does.
        id  = getArguments().getInt("id");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and bound only when the superclass returns no view.
        View view =  super.onCreateView(inflater,container,savedInstanceState);
        if(view==null) {

            view = inflater.inflate(R.layout.fragment_athlete_base_profile, container, false);
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            mainContent = (CoordinatorLayout) view.findViewById(R.id.main_content);
            progressBar = (ProgressBar)view.findViewById(R.id.progressBar);

            textHeight = (TextView)view.findViewById(R.id.textHeight);
            textWeight = (TextView)view.findViewById(R.id.textWeight);
            textPosition = (TextView)view.findViewById(R.id.textPosition);
            textEmail = (TextView)view.findViewById(R.id.textEmail);
            textPhone = (TextView)view.findViewById(R.id.textPhone);
            textAge = (TextView)view.findViewById(R.id.textAge);
            textName = (TextView)view.findViewById(R.id.textName);
            imageUser = (ImageView)view.findViewById(R.id.imageUser);
            textHealthStatus = (TextView)view.findViewById(R.id.textHealthStatus);
            // Draws a circle whose diameter is the view's height, measured when the outline is
            // requested, so it follows the laid-out size.
            imageUser.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int diameter = imageUser.getHeight();
                    outline.setOval(0, 0, diameter, diameter);
                }
            });
        }
        return view;
    }

    /**
     * The "id" key must match the one read in onCreate.
     */
    public static AthleteBaseProfileFragment newInstance(int id){
        AthleteBaseProfileFragment frag= new AthleteBaseProfileFragment();
        Bundle args  = new Bundle();
        args.putInt("id",id);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Called after onCreateView, so the bound views and the host activity both exist when init
        // runs.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * The casts require the host to be an AppCompatActivity.
     */
    void init(){
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Scoping to the activity returns the instance the activity already asked to load.
        // Observers tied to the view lifecycle are removed when the view is destroyed.
        model = new ViewModelProvider(getActivity()).get(AthleteBaseProfileViewModel.class);
        model.getServiceStatus().observe(getViewLifecycleOwner(),serviceStatus -> {
            // Only LOADING shows progress; FINISHED and ERROR hide it.
            showProgress(ServiceStatus.LOADING.equals(serviceStatus));
        });
        model.getRequestError().observe(getViewLifecycleOwner(),requestError ->{
            Snackbar.make(mainContent, requestError.getMessage(), Snackbar.LENGTH_LONG).show();
        });
        model.getProfileUser().observe(getViewLifecycleOwner(),athleteDetails->{
            try {
                // The weight is stored as text. Any failure, such as null or non-numeric text,
                // shows "-". A value of "72" shows as "72.0 kg", using the locale's decimal
                // separator.
                textWeight.setText(String.format(Locale.getDefault(), "%.1f kg", Float.parseFloat(athleteDetails.getUser().getWeight())));
            }catch (Exception e){
                textWeight.setText("-");
            }
            try{
                textHeight.setText(String.format(Locale.getDefault(),"%.1f cm",Float.parseFloat(athleteDetails.getUser().getHeight())));
            }catch (Exception e){
                textHeight.setText("-");
            }
            // Each position label is followed by ", ". Bow-and-stroke is tested first, so it is
            // not also reported as bow or stroke alone.
            StringBuilder textBuilder = new StringBuilder();

            if (athleteDetails.getStroke() != null) {
                if (athleteDetails.getStroke().isBowAndStroke()) {
                    textBuilder.append(getResources().getString(R.string.athlete_detail_pos_bow));
                    textBuilder.append(", ");
                    textBuilder.append(getResources().getString(R.string.athlete_detail_pos_stroke));
                    textBuilder.append(", ");
                } else if (athleteDetails.getStroke().isBow()) {
                    textBuilder.append(getResources().getString(R.string.athlete_detail_pos_bow));
                    textBuilder.append(", ");
                } else if (athleteDetails.getStroke().isStroke()) {
                    textBuilder.append(getResources().getString(R.string.athlete_detail_pos_stroke));
                    textBuilder.append(", ");
                }
            }
            if (athleteDetails.isCox()) {
                textBuilder.append(getResources().getString(R.string.athlete_detail_pos_cox));
                textBuilder.append(", ");
            }
            if (athleteDetails.isScull()) {
                textBuilder.append(getResources().getString(R.string.athlete_detail_pos_scull));
                textBuilder.append(", ");
            }

            // Trimming drops the final space and the check drops the final comma: "X, Y, " becomes
            // "X, Y," and then "X, Y". If nothing was appended, the empty result shows "-".
            String positions = textBuilder.toString().trim();
            if (positions.endsWith(",")) {
                positions = positions.substring(0, positions.length() - 1);
            }
            textPosition.setText(positions.length() > 0 ? positions : "-");


            if(athleteDetails.getUser().getDateOfBirth()!=null){
                DateTime stamp =  new DateTime(athleteDetails.getUser().getDateOfBirth().getTime());
                // Counts whole years elapsed, so an athlete whose birthday is still ahead this
                // year shows one less than the calendar-year difference.
                Years yearsOf  = Years.yearsBetween(stamp,DateTime.now());
                textAge.setText(yearsOf.getYears()+"");
            }else{
                textAge.setText("-");
            }

            if(athleteDetails.getUser().getEmail()!=null){
                textEmail.setText(athleteDetails.getUser().getEmail());
            }else{
                textEmail.setText("-");
            }

            if(athleteDetails.getUser().getContactNumber()!=null){
                textPhone.setText(athleteDetails.getUser().getContactNumber());
            }else{
                textPhone.setText("-");
            }
            textName.setText(athleteDetails.getUser().getFullName());
            // A placeholder built from the full name is shown for an empty URI, a failed load and
            // while loading.
            AvatarPlaceholder avatar = new AvatarPlaceholder(athleteDetails.getUser().getFullName());
            // A corner radius of 250 rounds the bitmap. RGB_565 stores 2 bytes per pixel with no
            // alpha. Images are cached in memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(250))
                        .showImageOnLoading(android.R.color.transparent)
                        .showImageForEmptyUri(avatar)
                        .showImageOnFail(avatar)
                        .showImageOnLoading(avatar)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(athleteDetails.getUser().getPicture().getOriginal(),imageUser,options);

            // Injured takes precedence over ill; with no stat at all, the status shows as unknown.
            if(athleteDetails.getUser().getLastUserStat()!=null){
                if(athleteDetails.getUser().getLastUserStat().isInjured()){
                    textHealthStatus.setText(getString(R.string.global_injured));
                }else if(athleteDetails.getUser().getLastUserStat().isIll()){
                    textHealthStatus.setText(getString(R.string.global_ill));
                }else{
                    textHealthStatus.setText(getString(R.string.base_profile_status_healthy));
                }
            }else{
                textHealthStatus.setText(getString(R.string.base_profile_status_unknown));
            }
        });
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * INVISIBLE keeps the toolbar's space in the layout, while the progress bar uses GONE and
     * takes no space when hidden.
     */
    private void showProgress(boolean showProgress){
        toolbar.setVisibility(showProgress?View.INVISIBLE:View.VISIBLE);
        progressBar.setVisibility(showProgress?View.VISIBLE:View.GONE);
    }
}
