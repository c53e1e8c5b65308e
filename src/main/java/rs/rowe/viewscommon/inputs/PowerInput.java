/*
 * Shows a power value through a per-view DecimalFormat. Each constructor inflates the layout and
 * then runs BaseInput.init().
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class PowerInput extends BaseInput {

  private static final String TAG = "PowerInput";

  /**
   * Gives at least four integer digits and exactly one decimal, with half-even rounding and the
   * default locale's separator. For example, 123.46 shows as "0123.5".
   */
  private final DecimalFormat df = new DecimalFormat("#0000.0");

  public PowerInput(Context context) {
    super(context);
    init(null, 0);
  }

  public PowerInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public PowerInput(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr);
  }

  public void init(AttributeSet attrs, int defStyleAttr) {
    View.inflate(getContext(), R.layout.view_power_input, this);
    super.init();
  }

  /**
   * A null value keeps the current text, and any non-null value is written in the format above.
   */
  @Override public void setValue(Float rate) {
    if (rate != null) {
      editText.setText(df.format(rate));
    }
  }
}
