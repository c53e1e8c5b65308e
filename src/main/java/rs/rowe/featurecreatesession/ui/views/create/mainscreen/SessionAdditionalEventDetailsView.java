/*
 * The event version of the additional-details summary, with only description, location and tags
 * rows. Each row starts a picker activity for a result, and setModel fills in the summaries. The
 * listeners read model when tapped, so setModel must run first. These rows cast getContext()
 * straight to AppCompatActivity, so the view must be inflated with the activity itself as its
 * context, not a themed wrapper.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.additionaldetails.AddLocationActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionDescriptionActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSesionTagActivity;

public class SessionAdditionalEventDetailsView extends LinearLayout {

    private static final String TAG = "SessionAdditionalEventDe" + "tailsView";

    private TextView textDescription;
    private TextView textLocation;
    private TextView textTags;

    /**
     * Same request-code values as SessionAdditionalDetailsView, so a host handling results from
     * either view sees matching codes for description, location and tags.
     */
    public static final int ENTER_DESCRIPTION = 3323;
    public static final int PICK_TAGS = 5152;
    public static final int PICK_LOCATION = 5153;
    public static final int PICK_FOCUSES = 4937;
    public static final int PICK_INTENSITY = 8653;


    private CreateSessionModel model;

    public SessionAdditionalEventDetailsView(Context context) {
        super(context);
        init();
    }

    public SessionAdditionalEventDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionAdditionalEventDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_create_event_additional_details, this);

        textDescription = findViewById(R.id.textDescription);
        textLocation = findViewById(R.id.textLocation);
        textTags = findViewById(R.id.textTags);

        // The row containers stay local because only their click listeners need them.
        LinearLayout mnuDescription = findViewById(R.id.mnuDescription);
        LinearLayout mnuAddLocation = findViewById(R.id.mnuAddLocation);
        LinearLayout mnuAddTags = findViewById(R.id.mnuAddTags);



        mnuDescription.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CreateSesionDescriptionActivity.class);
            // The description goes over as stored, which may be null before the user has entered
            // one.
            intent.putExtra("description", model.getDescription());
            ((AppCompatActivity)getContext()).startActivityForResult(intent, ENTER_DESCRIPTION);

        });

        mnuAddLocation.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), AddLocationActivity.class);
            // The whole model goes as an extra, which Intent accepts only because
            // CreateSessionModel is Serializable or Parcelable.
            intent.putExtra("model", model);
            ((AppCompatActivity)getContext()).startActivityForResult(intent, PICK_LOCATION);

        });





        mnuAddTags.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), CreateSesionTagActivity.class);
            intent.putExtra("model", model);
            ((AppCompatActivity)getContext()).startActivityForResult(intent, PICK_TAGS);

        });
    }

    public void setModel(CreateSessionModel model) {
        this.model = model;


        // A blank or whitespace-only description counts as missing and shows the placeholder.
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

        // The tag list must be non-null; an empty list shows the placeholder, and otherwise the
        // tags are joined, so ["run", "park"] becomes "run, park".
        if (model.getTags().size() > 0) {

            String display = "";
            for (String tag : model.getTags()) {
                display += tag + ", ";
            }

            // Trims the ", " left after the last tag.
            if (display.endsWith(", ")) {
                display = display.substring(0, display.length() - 2);
            }

            textTags.setText(display);
        } else {
            textTags.setText(R.string.create_session_add_tags);
        }


    }
}
