/*
 * Shows a stroke length with two decimals. Each constructor calls init, which inflates the layout
 * and then runs the base setup.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class StrokeLengthInput extends BaseInput {

  public StrokeLengthInput(Context context) {
    super(context);
    init();
  }

  public StrokeLengthInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(  );
  }

  public StrokeLengthInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init( );
  }

  /**
   * Rounds to two decimals with the default locale's separator, so 1.456 shows as "1.46" or
   * "1,46". A null value keeps the current text.
   */
  @Override public void setValue(Float value ) {
    if(value != null){
    editText.setText(String.format(Locale.getDefault(), "%.2f", value));
  }
  }

  @Override public void init() {
    inflate(getContext(), R.layout.view_stroke_length_input, this);
    super.init();

  }
}
