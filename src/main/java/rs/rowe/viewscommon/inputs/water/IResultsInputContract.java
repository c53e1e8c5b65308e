/*
 * Contract for a labelled result input that callers style, fill with a numeric value and read back
 * as text, with error display and text-change reporting.
 */
package rs.rowe.viewscommon.inputs.water;

import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public interface IResultsInputContract {
    void setLabel(String text);

    void setContainerBackground(int backgroundColor);

    void setError(String error);

    void setValue(Float value);

    void setTextColor(int textColor);

    void setLabelVisibility(int visibility);

    String getText();

    void setEnabled(boolean b);

    void setRowersTextListener(RowersInputTextListener rowersInputTextListener);
}
