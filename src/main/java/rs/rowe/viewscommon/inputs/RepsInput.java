/*
 * Shows a repetition count as a whole number in an edit text that carries a reps suffix. Each
 * constructor inflates the layout, runs BaseInput.init(), then sets the suffix from a string
 * resource.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.SuffixEditText;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class RepsInput extends BaseInput {

  public RepsInput(Context context) {
    super(context);
    init(null, 0);
  }

  public RepsInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public RepsInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  public void init(AttributeSet attrs, int defStyle) {
    View.inflate(getContext(), R.layout.view_reps_input, this);
    // The cast that follows requires editText to be a SuffixEditText, otherwise it throws
    // ClassCastException.
    super.init();
    ((SuffixEditText) editText).setSuffix(getContext().getString(R.string.global_reps));
  }

  /**
   * The fraction is dropped, so 12.9 shows as "12". A null value keeps the current text.
   */
  @Override public void setValue(Float reps) {
    if (reps != null) {
      editText.setText(String.format(Locale.getDefault(), "%d", reps.intValue()));
    }
  }
}
