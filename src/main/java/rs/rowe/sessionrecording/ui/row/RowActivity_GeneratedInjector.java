/*
 * Contract a component implements so Hilt_RowActivity can inject a RowActivity.
 */
package rs.rowe.sessionrecording.ui.row;

public interface RowActivity_GeneratedInjector {
  void injectRowActivity(RowActivity rowActivity);
}
