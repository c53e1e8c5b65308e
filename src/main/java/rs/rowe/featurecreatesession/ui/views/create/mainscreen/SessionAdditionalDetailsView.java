/*
 * Summarises the optional parts of a session being created (description, location, tags, focuses
 * and intensities) as tappable rows. Each row starts its own picker activity for a result. The
 * rows read the model kept by setModel when tapped, so setModel must be called before any tap.
 * Results arrive at the hosting activity under each row's request code, because this view only
 * starts the pickers and reads nothing back. setModel rebuilds every summary from scratch and
 * switches the intensity bar and the intensity row on or off.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.additionaldetails.AddLocationActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionDescriptionActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionTagActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickFocusesActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickIntensityActivity;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarView;

public class SessionAdditionalDetailsView extends LinearLayout {

    private static final String TAG = "SessionAdditionalDetails" + "View";

    private TextView textDescription;
    private TextView textLocation;
    private TextView textTags;
    private TextView textIntensity;
    private TextView textFocusText;
    private IntensityBarView intensityBarView;

    private LinearLayout mnuAddIntensity;
    private LinearLayout mnuAddFocus;
    private LinearLayout mnuAddLocation;
    private LinearLayout mnuAddTags;
    private LinearLayout mnuDescription;

    /**
     * Request codes passed to startActivityForResult; the host activity uses these values to tell
     * which picker a result comes from.
     */
    public static final int ENTER_DESCRIPTION = 3323;
    public static final int ENTER_ATTEND_LIMIT = 3324;
    public static final int PICK_TAGS = 5152;
    public static final int PICK_LOCATION = 5153;
    public static final int PICK_FOCUSES = 4937;
    public static final int PICK_INTENSITY = 8653;


    private CreateSessionModel model;

    public SessionAdditionalDetailsView(Context context) {
        super(context);
        init();
    }

    public SessionAdditionalDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionAdditionalDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_create_sesion_additional_details, this);

        textDescription = findViewById(R.id.textDescription);
        textLocation = findViewById(R.id.textLocation);
        textIntensity = findViewById(R.id.textIntensity);
        textFocusText = findViewById(R.id.textFocusText);
        textTags = findViewById(R.id.textTags);
        intensityBarView = findViewById(R.id.intensityBarView);

        mnuDescription = findViewById(R.id.mnuDescription);
        mnuAddLocation = findViewById(R.id.mnuAddLocation);
        mnuAddIntensity = findViewById(R.id.mnuAddIntensity);
        mnuAddFocus = findViewById(R.id.mnuAddFocus);
        mnuAddTags = findViewById(R.id.mnuAddTags);



        // Every listener reads model at tap time, so a tap before setModel would find it null.
        mnuDescription.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CreateSesionDescriptionActivity.class);
            intent.putExtra("description", model.getDescription());
            getAppCompatActivity().startActivityForResult(intent, ENTER_DESCRIPTION);

        });

        mnuAddLocation.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), AddLocationActivity.class);
            // The whole model goes as an extra, which Intent accepts only because
            // CreateSessionModel is Serializable or Parcelable.
            intent.putExtra("model", model);
            getAppCompatActivity().startActivityForResult(intent, PICK_LOCATION);

        });

        mnuAddIntensity.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), PickIntensityActivity.class);
            intent.putExtra("selected", model.getIntensities());
            getAppCompatActivity().startActivityForResult(intent, PICK_INTENSITY);

        });

        mnuAddFocus.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), PickFocusesActivity.class);
            intent.putExtra("selected", model.getFocuses());
            // Besides the currently selected focus ids, the focus picker also gets the session
            // type.
            intent.putExtra("sessionType", model.getSessionType());
            getAppCompatActivity().startActivityForResult(intent, PICK_FOCUSES);

        });

        mnuAddTags.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), CreateSesionTagActivity.class);
            intent.putExtra("model", model);
            getAppCompatActivity().startActivityForResult(intent, PICK_TAGS);

        });
    }

    /**
     * Unwraps one androidx ContextThemeWrapper layer to reach the activity. An AppCompatActivity
     * extends the platform ContextThemeWrapper, not this one, so it takes the else branch. Either
     * path throws ClassCastException if the context it finds is not an AppCompatActivity.
     */
    private AppCompatActivity getAppCompatActivity(){

        AppCompatActivity app;

        if( getContext() instanceof ContextThemeWrapper){
            app = (AppCompatActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
        }else{
            app = (AppCompatActivity) getContext();
        }

        return app;
    }


    /**
     * possibleFocuses supplies the display names for the focus ids stored in the model.
     */
    public void setModel(CreateSessionModel model, List<FocusMeta> possibleFocuses) {
        this.model = model;


        // A blank or whitespace-only description falls back to the placeholder.
        if (model.getDescription() != null && !model.getDescription().trim().equals("")) {
            textDescription.setText(model.getDescription());
        } else {
            textDescription.setText(R.string.create_session_add_a_description);
        }

        if (model.getAddress() != null) {
            textLocation.setText(model.getAddress().getFormattedAddress());
        } else {
            textLocation.setText(R.string.create_session_add_location);
        }

        // The model must hold a non-null tag list here; an empty list shows the placeholder.
        if (model.getTags().size() > 0) {

            String display = "";
            for (String tag : model.getTags()) {
                display += tag + ", ";
            }

            // Drops the trailing separator: ["run", "park"] builds "run, park, " and becomes "run,
            // park".
            if (display.endsWith(", ")) {
                display = display.substring(0, display.length() - 2);
            }

            textTags.setText(display);
        } else {
            textTags.setText(R.string.create_session_add_tags);
        }
        String focusText = "";
        if (model.getFocuses() != null && model.getFocuses().size() > 0) {
            if (model.getFocuses().size() > 0) {
                focusText = "";
            }

            if (model.getFocuses().size() > 0) {

                // The outer loop over possibleFocuses sets the output order, and break stops at
                // the first matching id, so each known focus is named once. For example, with
                // possibleFocuses ids 1 A, 2 B, 3 C and selected [3, 1], the label reads "A, C".
                // Selected ids with no match are skipped, and if none match the label stays empty.
                for( FocusMeta focus :possibleFocuses) {
                    for ( Integer selected : model.getFocuses()) {

                        // Each selected id must be non-null, since intValue() is called on it.
                        if( selected.intValue() == focus.getId() ) {
                            focusText +=focus.getName() + ", ";
                            break;
                        }
                    }
                }

                if (focusText.endsWith(", ")) {
                    focusText = focusText.substring(0, focusText.length() - 2);
                }
            }

            textFocusText.setText(focusText);
        } else {
            textFocusText.setText(R.string.create_session_add_a_focus);
        }


        String intensityText = "";
        if (model.getIntensities() != null && model.getIntensities().size() > 0) {
            if (model.getIntensities().size() > 0) {
                intensityText = "";
            }

            if (model.getIntensities().size() > 0) {

                // Names are joined in the model's list order: intensities named Low and High give
                // "Low, High".
                for (IntensityViewModel intensity : model.getIntensities()) {
                    intensityText += intensity.getName()  + ", ";
                }

                if (intensityText.endsWith(", ")) {
                    intensityText = intensityText.substring(0, intensityText.length() - 2);
                }
            } else {
                intensityText = getResources().getString(R.string.create_session_intensity);
            }

            textIntensity.setText(intensityText);
            // The bar appears only when at least one intensity is chosen; otherwise it is set to
            // GONE and takes no space.
            intensityBarView.setVisibility(VISIBLE);
            intensityBarView.setIntensities(model.getIntensities(), false);
        } else {
            textIntensity.setText(R.string.create_session_add_intensities);
            intensityBarView.setVisibility(GONE);
        }


        // Sessions whose type reports isSCSportGroup hide the intensity row; a null session type
        // keeps the row visible.
        if( model.getSessionType() != null && model.getSessionType().isSCSportGroup() ){
            mnuAddIntensity.setVisibility(GONE);
        }else{
            mnuAddIntensity.setVisibility(VISIBLE);
        }

    }
}
