/*
 * Row showing one club GMT weight setting: its name, the club's time in an editable duration
 * field, and the global best time as a caption. setWeightSettings fills the fields with the text
 * watcher detached and re-attaches it in a later main-thread post, so loading a value does not
 * count as an edit. After that, each edit is parsed to seconds and passed to the listener set by
 * setClubValueChangedListener.
 */
package rs.rowe.featuresettings.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.featuresettings.R;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.maskededittext.TimeDurationEditText;

public class ViewGmtInput extends LinearLayout {

    private TextView textTitle;
    private TextView textWorldBest;
    private TimeDurationEditText editText;

    private IClubValueChangedListener clubValueChangedListener;

    public ViewGmtInput(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewGmtInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewGmtInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_gmt_input, this);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textWorldBest = (TextView) findViewById(R.id.textWorldBest);
        editText = (TimeDurationEditText) findViewById(R.id.editText);
    }

    public void setWeightSettings(ClubGMTWeightsSetting weightSettings) {
        // Detached first so the setText below does not report the loaded value as a change.
        editText.removeTextChangedListener(textWatcher);

        textTitle.setText(weightSettings.getName());
        // Null scores fall back to placeholders: 00:00.0 in the field and --:--.- in the caption.
        editText.setText(weightSettings.getGmtClubScore() != null ?
                TimeUtils.secondsToMMSSmsec(weightSettings.getGmtClubScore().floatValue()) :
                "00:00.0");
        textWorldBest.setText(weightSettings.getGmtGlobalScore() != null ?
                getContext().getString(R.string.settings_gmt_world_best_mask,
                        TimeUtils.secondsToMMSSmsec(weightSettings.getGmtGlobalScore().floatValue())) :
                getContext().getString(R.string.settings_gmt_world_best_mask, "--:--.-"));

        // Removing before adding keeps the watcher registered only once, even if setWeightSettings
        // runs again before an earlier post executes.
        post(() -> {
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        });
    }

    public void setClubValueChangedListener(IClubValueChangedListener clubValueChangedListener) {
        this.clubValueChangedListener = clubValueChangedListener;
    }

    TextWatcher textWatcher = new BoxInputField.DefaultTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (clubValueChangedListener != null) {
                // Any exception from parsing or from the listener is swallowed, so text that fails
                // to parse produces no callback.
                try {
                    float time = TimeUtils.MMSSoToSeconds(s.toString());
                    clubValueChangedListener.onValueChanged(time);
                } catch (Exception ignore){

                }
            }
        }
    };

    public interface IClubValueChangedListener {
        void onValueChanged(float seconds);
    }
}
