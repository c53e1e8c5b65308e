/*
 * Shows an overall duration as hours, minutes and seconds text. Each constructor inflates its
 * layout into this view before calling BaseInput.init(), and setValue turns a count of seconds
 * into text with TimeUtils.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class OverallTimeDurationInput extends BaseInput {

  public OverallTimeDurationInput(Context context) {
    super(context);
    init(null, 0);
  }

  public OverallTimeDurationInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public OverallTimeDurationInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  public void init(AttributeSet attrs, int defStyle) {
    inflate(getContext(), R.layout.view_overall_time_duration_input, this);
    super.init();
  }

  /**
   * A null value leaves the current text in place rather than clearing it.
   */
  @Override public void setValue(Float secs) {
    if (secs != null) {
      editText.setText(TimeUtils.secondsToHHMMSSs(secs));
    }
  }
}
