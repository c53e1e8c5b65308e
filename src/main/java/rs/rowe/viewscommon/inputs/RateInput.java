/*
 * Shows a rate as a whole number padded to at least two digits. Each constructor inflates the
 * layout and then runs BaseInput.init().
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class RateInput extends BaseInput {

  public RateInput(Context context) {
    super(context);
    init(null, 0);
  }

  public RateInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public RateInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  public void init(AttributeSet attrs, int defStyle) {
    View.inflate(getContext(), R.layout.view_rate_input, this);
    super.init();
  }

  /**
   * The fraction is dropped, not rounded, so 7.8 shows as "07" and 32.4 as "32". A null value
   * keeps the current text.
   */
  @Override public void setValue(Float rate) {
    if (rate != null) {
      editText.setText(String.format(Locale.getDefault(), "%02d", rate.intValue()));
    }
  }
}
