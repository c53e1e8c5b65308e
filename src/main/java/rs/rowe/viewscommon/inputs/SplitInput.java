/*
 * Shows a split time, converting seconds to text with TimeUtils.secondsToMSSmsec. Each constructor
 * calls init, which inflates the layout before the base setup runs.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class SplitInput extends BaseInput {

  public SplitInput(Context context) {
    super(context);
    init();
  }

  public SplitInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SplitInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @Override public void init() {
    View.inflate(getContext(), R.layout.view_split_input, this);
    super.init();
  }

  /**
   * A null value keeps the current text, and a non-null value is read as seconds.
   */
  @Override public void setValue(Float value) {
    if (value != null) {
      editText.setText(TimeUtils.secondsToMSSmsec(value));
    }
  }
}
