/*
 * Compound form section that binds a CreateSessionModel to a session name field, start and end
 * date/time labels, a total-time field, a distance field and a repetition label. init inflates the
 * layout, looks up the children and wires listeners. Text watchers push each edit straight into
 * the shared model, and the start and end rows open a date picker followed by a time picker whose
 * result goes to both the labels and the model. setModel must run before the user types or picks a
 * time, because every listener dereferences model. Picking a start time also overwrites the end
 * with start plus 90 minutes.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class SessionDetailsView extends LinearLayout {

    private static final String TAG = SessionDetailsView.class.getSimpleName();
    private BoxInputField textSessionName;
    private TextView textStartDate, textStartTime, textEndDate, textEndTime, mnuDoNotRepeatText;
    private EditText textSessionTime;
    private BoxInputField textDistance;
    private View layoutStartTime, layoutEndTime, layoutDistanceContainer;

    /**
     * Caller-owned model shared by every watcher and picker callback; null until setModel is
     * called.
     */
    private CreateSessionModel model;

    public SessionDetailsView(final Context context) {
        super(context);
        init();
    }

    public SessionDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // The layout's children are inflated into this LinearLayout itself, so the findViewById
        // lookups below must come after this line.
        inflate(getContext(), R.layout.view_create_sesion_details, this);

        textSessionName = findViewById(R.id.textSessionName);
        textStartDate = findViewById(R.id.textStartDate);
        textStartTime = findViewById(R.id.textStartTime);
        textEndDate = findViewById(R.id.textEndDate);
        textEndTime = findViewById(R.id.textEndTime);
        mnuDoNotRepeatText = findViewById(R.id.mnuDoNotRepeatText);
        textSessionTime = findViewById(R.id.textSessionTime);
        textDistance = findViewById(R.id.textDistance);
        layoutEndTime = findViewById(R.id.layoutEndTime);
        layoutStartTime = findViewById(R.id.layoutStartTime);
        layoutDistanceContainer = findViewById(R.id.layoutDistanceContainer);

        // A clickable view consumes touches, so taps on empty parts of the section stop here
        // instead of reaching views behind it.
        this.setClickable(true);

        // Each watcher copies the whole current text into the model on every change, including an
        // empty string after clearing; nothing is parsed or validated here.
        textDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                model.setTotalDistance(s.toString());
            }
        });

        textSessionTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                model.setTotalTime(s.toString());
            }
        });

        textSessionName.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                model.setName(s.toString());
            }
        });

        layoutStartTime.setOnClickListener(view -> onStartTimeClick());

        layoutEndTime.setOnClickListener(view -> onEndTimeClick());
    }

    private void onStartTimeClick() {
        final Calendar now = Calendar.getInstance();
        // The date is chosen first, and only its callback opens the time picker, so cancelling the
        // date dialog leaves the labels and the model untouched. Both dialogs start at the current
        // date and time.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The trailing false selects 12-hour mode, and the initial seconds are 0.
                    TimePickerDialog tpd = TimePickerDialog.newInstance(
                            (view1, hourOfDay, minute, second) -> {
                                // The picker reports a zero-based month (it was seeded with
                                // Calendar.MONTH) while Joda months start at 1, hence the +1:
                                // March arrives as 2 and becomes 3. The seconds argument is
                                // ignored, and the DateTime uses the default time zone.
                                DateTime d = new DateTime(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute);
                                textStartDate.setText(DateTimeFormat.mediumDate().print(d));
                                textStartTime.setText(DateTimeFormat.shortTime().print(d));
                                model.setStartDate(d);
                                // Must follow setStartDate, since recalcEndDate reads the start
                                // back from the model.
                                recalcEndDate();
                            },
                            now.get(Calendar.HOUR_OF_DAY),
                            now.get(Calendar.MINUTE),
                            0,
                            false
                    );
                    // Closes the dialog when the hosting activity pauses.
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
     * Unwraps one layer of appcompat ContextThemeWrapper to reach the activity whose fragment
     * manager shows the pickers; any other context that is not an AppCompatActivity makes the cast
     * throw ClassCastException.
     */
    private AppCompatActivity getAppCompatActivity() {
        if (getContext() instanceof ContextThemeWrapper) {
            return (AppCompatActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
        }
        return (AppCompatActivity) getContext();
    }

    /**
     * The end becomes start plus 90 minutes and replaces any end picked earlier. For example, a
     * 23:00 start gives 00:30 the next day, which is why the date label is rewritten too. A
     * non-null start date must already be in the model.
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
                                // Setting the end leaves the start unchanged and does not compare
                                // the two values.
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
     * Only non-null, non-blank values overwrite the views, so missing fields keep the layout's
     * placeholder text.
     */
    public void setModel(final CreateSessionModel model) {
        this.model = model;

        if (model.getName() != null && !model.getName().trim().equals("")) {
            // The name is applied later via post. Once it is set, the name watcher writes the same
            // string back into the model.
            post(() -> textSessionName.setText(model.getName()));
        }

        // With no sport, the distance container keeps the visibility it already has.
        if (model.getSport() != null) {
            if (model.getSport().isSCSportGroup()) {
                layoutDistanceContainer.setVisibility(GONE);
            } else {
                layoutDistanceContainer.setVisibility(VISIBLE);
            }
        }

        if (model.getStartDate() != null) {
            textStartDate.setText(DateTimeFormat.mediumDate().print(model.getStartDate()));
            textStartTime.setText(DateTimeFormat.shortTime().print(model.getStartDate()));
            // Only the date label turns black; the time label keeps its layout color.
            textStartDate.setTextColor(getResources().getColor(R.color.black));
        }

        if (model.getEndDate() != null) {
            textEndDate.setText(DateTimeFormat.mediumDate().print(model.getEndDate()));
            textEndTime.setText(DateTimeFormat.shortTime().print(model.getEndDate()));
            textEndDate.setTextColor(getResources().getColor(R.color.black));
        }

        if (model.isRepeat()) {
            // Repetition values other than these four cases leave the label text as it was.
            switch (model.getRepetition()) {
                case DAILY:
                    mnuDoNotRepeatText.setText(R.string.create_session_repeats_daily);
                    break;
                case WEEKLY:
                    mnuDoNotRepeatText.setText(R.string.create_session_repeats_weekly);
                    break;
                case MONTHLY:
                    mnuDoNotRepeatText.setText(R.string.create_session_repeats_monthly);
                    break;
                case YEARLY:
                    mnuDoNotRepeatText.setText(R.string.create_session_repeats_yearly);
                    break;
            }
        } else {
            mnuDoNotRepeatText.setText(R.string.create_session_do_not_repeat);
        }

        if (model.getTotalDistance() != null && !model.getTotalDistance().trim().equals("")) {
            textDistance.setText(model.getTotalDistance());
        }


        // A total time of "0:00" is handled like an empty one, so the field is not filled and
        // stays grey. When the field is filled, its watcher writes the same value back into the
        // model.
        if (model.getTotalTime() != null && !model.getTotalTime().trim().equals("") && !model.getTotalTime().equals("0:00")) {
            textSessionTime.setText(model.getTotalTime());
            textSessionTime.setTextColor(getResources().getColor(R.color.black));
        } else {
            textSessionTime.setTextColor(getResources().getColor(R.color.greyish_brown));
        }
    }

    /**
     * Lets callers move input focus to the distance field.
     */
    public void focusDistance() {
        textDistance.requestFocus();
    }

}
