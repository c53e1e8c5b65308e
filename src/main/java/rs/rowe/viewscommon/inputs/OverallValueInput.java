/*
 * Holds a distance input and a time input from one inflated layout, shows only one of them, and
 * passes its input calls to that one. setCurrentItem must run before setValue, getText, setLabel
 * and the other passing methods, because they use currentItem without a null check. Of those
 * methods only setRowersTextListener checks for null.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class OverallValueInput extends BaseInput {

  private OverallDistanceDurationInput overallDistanceDurationInput;
  private OverallTimeDurationInput overallTimeDurationInput;
  /**
   * Null until setCurrentItem runs, and after that always one of the two fields above.
   */
  private BaseInput currentItem;

  public OverallValueInput(Context context) {
    super(context);
    init(null, 0);
  }

  public OverallValueInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public OverallValueInput(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  protected void init(AttributeSet attrs, int defStyle) {
    inflate(getContext(), R.layout.view_overall_value_input, this);

    overallDistanceDurationInput = findViewById(R.id.overallDistanceDurationInput);
    overallTimeDurationInput = findViewById(R.id.overallTimeDurationInput);
  }

  /**
   * DISTANCE selects and shows the time input, and every other type selects the distance input.
   * The selected input is initialised again on each call. A null eType throws
   * NullPointerException.
   */
  public void setCurrentItem(EPieceType eType) {
    if (eType.equals(EPieceType.DISTANCE)) {
      currentItem = overallTimeDurationInput;
      overallDistanceDurationInput.setVisibility(GONE);
      overallTimeDurationInput.setVisibility(VISIBLE);
    } else {
      currentItem = overallDistanceDurationInput;
      overallDistanceDurationInput.setVisibility(VISIBLE);
      overallTimeDurationInput.setVisibility(GONE);
    }
    currentItem.init();
  }

  @Override public void setValue(Float value) {
    currentItem.setValue(value);
  }

  /**
   * A listener set here reaches only the input selected at that moment, so it is not carried over
   * when setCurrentItem picks the other input later. Set it again after each selection.
   */
  @Override public void setRowersTextListener(RowersInputTextListener rowersTextListener) {
    if (currentItem != null) {
      currentItem.setRowersTextListener(rowersTextListener);
    }
  }

  @Override
  public String getText() {
    return currentItem.getText();

  }

  @Override
  public void setLabel(String label) {
    currentItem.setLabel(label);
  }

  @Override
  public void setEnabled(boolean enabled) {
    currentItem.setEnabled(enabled);
  }

  @Override
  public void setContainerBackground(int enabled) {
    currentItem.setContainerBackground(enabled);
  }

  @Override
  public void setTextColor(int gold) {
    currentItem.setTextColor(gold);
  }

  @Override
  public void setError(String error) {
    currentItem.setError(error);
  }

  /**
   * Labels the distance input even while it is hidden, unlike setLabel, which reaches only the
   * selected input.
   */
  public void setDistanceLabel(String string) {
    overallDistanceDurationInput.setLabel(string);
  }

  public void setTimeLabel(String string) {
    overallTimeDurationInput.setLabel(string);
  }

  @Override
  public void setOnEditorActionListener(TextView.OnEditorActionListener edditorActionListener) {
    currentItem.setOnEditorActionListener(edditorActionListener);
  }

  @Override
  public void setImeOptions(int imeActionDone) {
    currentItem.setImeOptions(imeActionDone);
  }

  // The wrapped inputs initialise themselves when selected in setCurrentItem
  @Override
  public void init() {}
}
