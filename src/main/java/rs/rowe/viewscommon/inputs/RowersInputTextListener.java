/*
 * Callback given to setRowersTextListener, which receives an input's text as a String.
 */
package rs.rowe.viewscommon.inputs;

public interface RowersInputTextListener {
  void onTextChanged(String text);
}
