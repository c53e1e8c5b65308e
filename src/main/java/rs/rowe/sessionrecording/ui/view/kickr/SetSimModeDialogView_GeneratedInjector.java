/*
 * Declares the single method that injects dependencies into a SetSimModeDialogView.
 */
package rs.rowe.sessionrecording.ui.view.kickr;

public interface SetSimModeDialogView_GeneratedInjector {
  void injectSetSimModeDialogView(SetSimModeDialogView setSimModeDialogView);
}
