/*
 * Shows a weight in an edit text with a kilogram suffix. Each constructor inflates the layout,
 * runs BaseInput.init(), then sets the suffix from a string resource. setValue formats the number
 * with a new DecimalFormat on each call.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.SuffixEditText;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class WeightInput extends BaseInput {

  public WeightInput(Context context) {
    super(context);
    init(null, 0);
  }

  public WeightInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public WeightInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  public void init(AttributeSet attrs, int defStyle) {
    inflate(getContext(), R.layout.view_weight_input, this);
    // Runs before the cast that follows, which requires editText to be a SuffixEditText, otherwise
    // it throws ClassCastException.
    super.init();
    ((SuffixEditText) editText).setSuffix(getResources().getString(R.string.add_scores_sc_kg_suffix));
  }

  /**
   * Shows up to three decimals in the default locale, without trailing zeros: 72.5 shows as "72.5". Null keeps
   * the current text.
   */
  @Override public void setValue(Float weigth) {
    if (weigth != null) {
      // The pattern has no grouping, so 1500 shows as "1500". Extra decimals round half-even, so
      // 72.1234 shows as "72.123".
      editText.setText(new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.getDefault())).format(weigth));
    }
  }
}
