/*
 * Shows a peak force position as a zero-padded whole number. Each constructor calls init, which
 * inflates the layout before the base setup runs.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class PeakForcePosInput extends BaseInput {

  public PeakForcePosInput(Context context) {
    super(context);
    init();
  }

  public PeakForcePosInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PeakForcePosInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();

  }

  @Override public void init() {
    inflate(getContext(), R.layout.view_peak_force_pos_input, this);
    super.init();
  }

  /**
   * The fraction is dropped and the number padded to three digits, so 42.9 shows as "042". A null
   * value keeps the current text.
   */
  @Override public void setValue(Float peakForcePos) {
    if(peakForcePos != null){
    editText.setText(String.format(Locale.getDefault(), "%03d", peakForcePos.intValue()));
  }
  }
}
