/*
 * Event variant of the session details form. It binds a CreateSessionModel to a name field and to
 * start and end date/time labels, with no distance, total-time or repetition parts. init inflates
 * the layout, wires the start and end rows to a date-then-time picker chain, and adds a watcher
 * that copies the name into the model. setModel must be called before any typing or picking,
 * because every listener writes through model. Choosing a start time resets the end to 90 minutes
 * later.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class SessionEventDetailsView extends LinearLayout {

    private static final String TAG = SessionEventDetailsView.class.getSimpleName();
    private BoxInputField textSessionName;
    private TextView textStartDate, textStartTime, textEndDate, textEndTime, mnuDoNotRepeatText;
    private TextInputEditText textDistance;
    private View layoutStartTime, layoutEndTime;

    /**
     * Caller-owned model shared with the listeners; null until setModel is called.
     */
    private CreateSessionModel model;

    public SessionEventDetailsView(final Context context) {
        super(context);
        init();
    }

    public SessionEventDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionEventDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Must come before the lookups below, which search the freshly inflated children.
        inflate(getContext(), R.layout.view_create_event_details, this);

        textSessionName = findViewById(R.id.textSessionName);
        textStartDate = findViewById(R.id.textStartDate);
        textStartTime = findViewById(R.id.textStartTime);
        textEndDate = findViewById(R.id.textEndDate);
        textEndTime = findViewById(R.id.textEndTime);
        layoutEndTime = findViewById(R.id.layoutEndTime);
        layoutStartTime = findViewById(R.id.layoutStartTime);

        this.setClickable(true);

        layoutStartTime.setOnClickListener(view -> onStartTimeClick());

        layoutEndTime.setOnClickListener(view -> onEndTimeClick());

        // Copies the whole text into the model on every change, including an empty string after
        // clearing.
        textSessionName.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                model.setName(s.toString());
            }
        });
    }

    private void onStartTimeClick() {
        final Calendar now = Calendar.getInstance();
        // The time picker opens only from the date callback, so cancelling the date dialog changes
        // nothing. Both dialogs start at the current date and time.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // false requests 12-hour mode, and the seconds start at 0.
                    TimePickerDialog tpd = TimePickerDialog.newInstance(
                            (view1, hourOfDay, minute, second) -> {
                                // The +1 converts the picker's zero-based month to Joda's 1-based
                                // month: December arrives as 11 and becomes 12. The picker's
                                // seconds are dropped.
                                DateTime d = new DateTime(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute);
                                textStartDate.setText(DateTimeFormat.mediumDate().print(d));
                                textStartTime.setText(DateTimeFormat.shortTime().print(d));
                                model.setStartDate(d);
                                // Reads the start back from the model, so it must come after
                                // setStartDate.
                                recalcEndDate();
                            },
                            now.get(Calendar.HOUR_OF_DAY),
                            now.get(Calendar.MINUTE),
                            0,
                            false
                    );
                    tpd.dismissOnPause(true);
                    tpd.show(getAppCompatActivity().getSupportFragmentManager(), "");

                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        dpd.dismissOnPause(true);
        dpd.show(getAppCompatActivity().getSupportFragmentManager(), "");
    }

    /**
     * Unwraps a single appcompat ContextThemeWrapper to reach the activity whose fragment manager
     * hosts the dialogs; any other non-activity context fails the cast.
     */
    private AppCompatActivity getAppCompatActivity() {
        if (getContext() instanceof ContextThemeWrapper) {
            return (AppCompatActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
        }
        return (AppCompatActivity) getContext();
    }

    /**
     * The end becomes start plus 90 minutes and replaces any earlier end. A 22:45 start gives
     * 00:15 the next day, so the date label is rewritten as well.
     */
    private void recalcEndDate() {
        DateTime d = model.getStartDate();
        d = d.plusMinutes(90);

        model.setEndDate(d);
        textEndDate.setText(DateTimeFormat.mediumDate().print(d));
        textEndTime.setText(DateTimeFormat.shortTime().print(d));
    }

    private void onEndTimeClick() {
        final Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    TimePickerDialog tpd = TimePickerDialog.newInstance(
                            (view1, hourOfDay, minute, second) -> {
                                // Setting the end leaves the start alone and does not compare the
                                // two.
                                DateTime d = new DateTime(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute);
                                textEndDate.setText(DateTimeFormat.mediumDate().print(d));
                                textEndTime.setText(DateTimeFormat.shortTime().print(d));
                                model.setEndDate(d);

                            },
                            now.get(Calendar.HOUR_OF_DAY),
                            now.get(Calendar.MINUTE),
                            0,
                            false
                    );
                    tpd.dismissOnPause(true);
                    tpd.show(getAppCompatActivity().getSupportFragmentManager(), "");

                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        dpd.dismissOnPause(true);
        dpd.show(getAppCompatActivity().getSupportFragmentManager(), "");
    }

    /**
     * Only non-null, non-blank values replace what the views show, so missing fields keep their
     * placeholders.
     */
    public void setModel(final CreateSessionModel model) {
        this.model = model;

        if (model.getName() != null && !model.getName().trim().equals("")) {
            // The name is applied later via post. Once it is set, the name watcher writes the same
            // string back into the model.
            post(() -> textSessionName.setText(model.getName()));
        }

        if (model.getStartDate() != null) {
            textStartDate.setText(DateTimeFormat.mediumDate().print(model.getStartDate()));
            textStartTime.setText(DateTimeFormat.shortTime().print(model.getStartDate()));
            // Only the date label is recoloured; the time label keeps its layout color.
            textStartDate.setTextColor(getResources().getColor(R.color.black));
        }

        if (model.getEndDate() != null) {
            textEndDate.setText(DateTimeFormat.mediumDate().print(model.getEndDate()));
            textEndTime.setText(DateTimeFormat.shortTime().print(model.getEndDate()));
            textEndDate.setTextColor(getResources().getColor(R.color.black));
        }

    }
}
