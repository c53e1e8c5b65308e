/*
 * Renders one agenda entry as a list row. The constructors all run init, which inflates the row
 * layout, caches its child views, date formatters and image options, and must finish before
 * setAgenda is called. setAgenda then pushes an AgendaItemViewModel into those views. Its styling
 * depends on whether the entry is today, whether it is first or last in its day, whether it spans
 * several days, and whether it belongs to another club, whose logo is loaded through the shared
 * ImageLoader.
 */
package rs.rowe.viewscommon.agenda;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.attendance.AttendanceLimitView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class AgendaItemView extends LinearLayout {

    private View viewDivider, layoutBackground;
    private TextView textDate;
    private TextView textTime;
    private View layoutContainer;
    private TextView textSessionName;

    private SessionTypeImageView imageSessionType;
    private TextView textSessionDaysCount;
    /**
     * The start pattern ends with a dash, so concatenating it with sdf2's end time gives a range
     * such as 09:00-10:30.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf2;
    /**
     * Formats the weekday, day and month label that rows not dated today show.
     */
    private DateFormat dateFormat;

    private View viewBottomDivider;
    /**
     * setAgenda sets this spacer's height to 4dp on the last row of a day and to 0 otherwise,
     * which puts a gap between days.
     */
    private View lastInDaySpacer;

    private AttendanceLimitView attendanceLimitView;

    private TextView textClubName;

    private ImageView imgOtherClub;

    /**
     * init only fetches this shared instance and does not configure it.
     */
    private ImageLoader imageLoader;

    private DisplayImageOptions options;

    /**
     * Each constructor forwards to init, which ignores attrs and defStyle and only inflates the
     * layout and looks up its children.
     */
    public AgendaItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public AgendaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AgendaItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root makes the layout's views children of this LinearLayout,
        // which is what lets the findViewById calls below find them.
        View.inflate(getContext(), R.layout.item_small_agenda, this);

        setClickable(true);
        setFocusableInTouchMode(true);

        sdf = new SimpleDateFormat("HH:mm-");
        sdf2 = new SimpleDateFormat("HH:mm");

        dateFormat = new SimpleDateFormat("EEE dd MMM");

        viewDivider = findViewById(R.id.viewDivider);
        lastInDaySpacer = findViewById(R.id.lastInDaySpacer);
        layoutContainer = findViewById(R.id.layoutContainer);
        textDate = (TextView) findViewById(R.id.textDate);
        textTime = (TextView) findViewById(R.id.textTime);
        imageSessionType = (SessionTypeImageView) findViewById(R.id.imageSessionType);
        textSessionName = (TextView) findViewById(R.id.textSessionName);
        textSessionDaysCount = (TextView) findViewById(R.id.textSessionDaysCount);
        layoutBackground = findViewById(R.id.layoutBackground);
        viewBottomDivider = findViewById(R.id.viewBottomDivider);

        attendanceLimitView = (AttendanceLimitView) findViewById(R.id.attendanceLimitView);

        textClubName = (TextView) findViewById(R.id.textClubName);

        imgOtherClub = (ImageView) findViewById(R.id.imgOtherClub);

        imageLoader = ImageLoader.getInstance();

        // A transparent placeholder shows while loading, and the no-club-logo drawable shows for
        // an empty URI or a failed load. Images are cached in memory and on disk and decoded as
        // RGB_565, which uses 2 bytes per pixel and has no alpha.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Clicks go to the inner layoutContainer instead of this view, and super is not called, so
     * AgendaItemViewHolder's listener ends up on the container.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutContainer.setOnClickListener(l);
    }

    /**
     * The adapters call this on every bind, possibly with a recycled view that still shows an
     * earlier entry.
     */
    public void setAgenda(AgendaItemViewModel agenda) {
        // All-day entries show a fixed string. Others join start and end, for example 09:00 and
        // 10:30 become 09:00-10:30.
        String s = agenda.isAllDay() ? getContext().getString(R.string.session_view_all_day_event) : sdf.format(agenda.getStartDate()) + sdf2.format(agenda.getEndDate());
        textTime.setText(s);

        textSessionName.setText(agenda.getName());

        // Today's rows get the highlighted background, a main-colored label reading today, and a
        // visible divider whose 6dp margins mark the first and last rows of the day.
        if (agenda.isToday()) {
            viewDivider.setVisibility(VISIBLE);
            textDate.setText(getContext().getString(R.string.agenda_item_today));
            layoutBackground.setBackgroundColor(getResources().getColor(R.color.selected));
            textDate.setTextColor(getResources().getColor(R.color.main));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDivider.getLayoutParams();

            // Both margins are zeroed before the checks so that no margin carries over from an
            // earlier entry. An entry that is both first and last in its day gets both margins.
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;

            if (agenda.isFirstInDay()) {
                layoutParams.topMargin = DisplayUtils.dpToPx(getContext(), 6);
            }

            if (agenda.isLastInDay()) {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(getContext(), 6);
            }

        } else {
            // Other days show their formatted date and alternate between two background colors, so
            // neighbouring rows are striped.
            textDate.setText(dateFormat.format(agenda.getCurrentDate()));
            viewDivider.setVisibility(INVISIBLE);
            layoutBackground.setBackgroundColor(agenda.isAlternateColor() ? getResources().getColor(R.color.very_light_pink) : getResources().getColor(R.color.whiteTwo));
            textDate.setTextColor(getResources().getColor(R.color.black));
        }

        // Only the first row of a day shows the date, and the later rows of that day sit under it.
        textDate.setVisibility(agenda.isFirstInDay() ? VISIBLE : GONE);

        if (agenda.isEvent()) {
            imageSessionType.setImageResource(R.drawable.ic_event_trophy);
        } else {
            imageSessionType.setBlackSport(agenda.getSportId());
        }

        // Multi-day entries show their position, for example day 2 of 3 as 2/3. The label is
        // hidden when the total span is 1 or less.
        textSessionDaysCount.setText(String.format(Locale.getDefault(), "%d/%d", agenda.getCurrentDaySpan(), agenda.getTotalDaysSpan()));

        textSessionDaysCount.setVisibility(agenda.getTotalDaysSpan() > 1 ? VISIBLE : GONE);

        ViewGroup.LayoutParams layoutParams = lastInDaySpacer.getLayoutParams();

        if (agenda.isLastInDay()) {
            layoutParams.height = DisplayUtils.dpToPx(getContext(), 4);
        } else {
            layoutParams.height = 0;
        }

        // Reassigning the params makes the spacer request a layout with its new height.
        lastInDaySpacer.setLayoutParams(layoutParams);

        viewBottomDivider.setVisibility(agenda.hasDivider() ? VISIBLE : INVISIBLE);

        attendanceLimitView.setLimited(agenda.isLimitedAttendance());

        // The counts show as current/max, for example 12 of 20 gives 12/20. The limited flag is
        // passed separately through setLimited.
        attendanceLimitView.setLimitText(agenda.getCurrentAttendance() + "/" + agenda.getMaxAttendance());

        // Rows from another club show that club's name and logo. Because the logo URL is loaded
        // with the options above, an empty or failing URL shows the fallback drawable.
        if (agenda.isDifferentClub()) {
            textClubName.setVisibility(VISIBLE);
            imgOtherClub.setVisibility(VISIBLE);

            imageLoader.displayImage(agenda.getClubPicture(), imgOtherClub, options);

            textClubName.setText(agenda.getClubName());
        } else {
            textClubName.setVisibility(GONE);
            imgOtherClub.setVisibility(GONE);
        }

    }
}
