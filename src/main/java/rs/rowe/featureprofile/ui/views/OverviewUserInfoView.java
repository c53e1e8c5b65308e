/*
 * Shows an athlete header card with an avatar, name, position list, age and health status, plus a
 * spinner state and a button whose tap is passed to the host. The host calls showProgress while
 * loading, then setData with AthleteDetails. setData derives all text from that object and starts
 * an asynchronous avatar load through the Universal Image Loader singleton. setCallback should be
 * called before the details button can be tapped, since the click handler calls the stored
 * callback directly.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.joda.time.DateTime;
import org.joda.time.Years;

import rs.rowe.core.utils.AvatarPlaceholder;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.featureprofile.R;

public class OverviewUserInfoView extends LinearLayout {
    private final String TAG = OverviewUserInfoView.class.getSimpleName();

    private IUserInfoCallback callback;

    private View progressBar;
    private View layoutContent;

    private ImageView imageUser;
    private TextView textUserName;
    private TextView textPosition;
    private TextView textAge;
    private TextView textHealthStatus;

    private Button btnShowDetails;

    public OverviewUserInfoView(Context context) {
        super(context);
        init(null, 0);
    }

    public OverviewUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverviewUserInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public OverviewUserInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view, caches child views, wires the details button and
     * installs an oval outline for the avatar; attrs and defStyle are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_athlete_details_preview, this);

        progressBar = findViewById(R.id.progressBar);
        layoutContent = findViewById(R.id.layoutContent);
        imageUser = (ImageView) findViewById(R.id.imageUser);
        textUserName = (TextView) findViewById(R.id.textUserName);
        textPosition = (TextView) findViewById(R.id.textPosition);
        textAge = (TextView) findViewById(R.id.textAge);
        textHealthStatus = (TextView) findViewById(R.id.textHealthStatus);

        btnShowDetails = (Button) findViewById(R.id.btnShowDetails);
        btnShowDetails.setOnClickListener(view -> callback.onShowDetailsClicked());

        // Clip the avatar to a circle
        imageUser.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = imageUser.getHeight();
                outline.setOval(0, 0, size, size);
            }
        });
    }

    /**
     * INVISIBLE keeps the content's space reserved while the spinner is shown.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each position label is appended followed by ", ". The trailing separator is then removed by
     * trimming the space and cutting the last comma. For example, bow plus scull gives "Bow,
     * Scull, ", which becomes "Bow, Scull". With no positions the result is empty and "-" is
     * shown.
     */
    public void setData(AthleteDetails athleteDetails) {
        StringBuilder stringBuilder = new StringBuilder();

        if (athleteDetails.getStroke() != null) {
            // The combined bow-and-stroke case is checked first, so both labels appear once
            // instead of only one branch matching.
            if (athleteDetails.getStroke().isBowAndStroke()) {
                stringBuilder.append(getResources().getString(R.string.athlete_detail_pos_bow)).append(", ").append(getResources().getString(R.string.athlete_detail_pos_stroke)).append(", ");
            } else if (athleteDetails.getStroke().isBow()) {
                stringBuilder.append(getResources().getString(R.string.athlete_detail_pos_bow)).append(", ");
            } else if (athleteDetails.getStroke().isStroke()) {
                stringBuilder.append(getResources().getString(R.string.athlete_detail_pos_stroke)).append(", ");
            }
        }

        if (athleteDetails.isCox()) {
            stringBuilder.append(getResources().getString(R.string.athlete_detail_pos_cox)).append(", ");
        }


        if (athleteDetails.isScull()) {
            stringBuilder.append(getResources().getString(R.string.athlete_detail_pos_scull)).append(", ");
        }

        String positions = stringBuilder.toString().trim();

        if (positions.endsWith(",")) {
            positions = positions.substring(0, positions.length() - 1);
        }

        if (positions.length() > 0) {
            textPosition.setText(positions);
        } else {
            textPosition.setText("-");
        }

        if (athleteDetails.getUser().getDateOfBirth() != null) {
            // Counts whole years from birth to now, so someone whose birthday has not yet come
            // this year counts one year less. The age is passed twice: once to choose the plural
            // form and once as the format argument.
            int age = Years.yearsBetween(new DateTime(athleteDetails.getUser().getDateOfBirth().getTime()), DateTime.now()).getYears();
            String ageText = getResources().getQuantityString(R.plurals.profile_overview_athlete_age, age, age);
            textAge.setText(ageText);
        } else {
            textAge.setText("-");
        }


        textUserName.setText(athleteDetails.getUser().getFullName());

        // Injured takes precedence over ill, and a missing last stat shows the unknown status.
        if (athleteDetails.getUser().getLastUserStat() != null) {
            if (athleteDetails.getUser().getLastUserStat().isInjured()) {
                textHealthStatus.setText(getResources().getString(R.string.global_injured));
            } else if (athleteDetails.getUser().getLastUserStat().isIll()) {
                textHealthStatus.setText(getResources().getString(R.string.global_ill));
            } else {
                textHealthStatus.setText(getResources().getString(R.string.base_profile_status_healthy));
            }
        } else {
            textHealthStatus.setText(getResources().getString(R.string.base_profile_status_unknown));
        }

        // The placeholder is built from the full name and is shown while loading, for an empty URI
        // and when loading fails.
        AvatarPlaceholder placeholder = new AvatarPlaceholder(athleteDetails.getUser().getFullName());

        // Images are cached in memory and on disk. RGB_565 uses two bytes per pixel and has no
        // alpha channel, and the displayer rounds corners with radius 250.
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .showImageOnLoading(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(250))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Loads the original-size picture URL asynchronously into the avatar view, using the
        // options above.
        ImageLoader.getInstance().displayImage(athleteDetails.getUser().getPicture().getOriginal(), imageUser, options);
    }

    public void setCallback(IUserInfoCallback callback) {
        this.callback = callback;
    }


    /**
     * The only event the host must handle: a request to show the athlete's full details.
     */
    public interface IUserInfoCallback {
        void onShowDetailsClicked();
    }
}
