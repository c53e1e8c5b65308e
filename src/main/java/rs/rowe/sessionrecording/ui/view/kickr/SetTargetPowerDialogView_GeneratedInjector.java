/*
 * Declares the single method that injects dependencies into a SetTargetPowerDialogView.
 */
package rs.rowe.sessionrecording.ui.view.kickr;

public interface SetTargetPowerDialogView_GeneratedInjector {
  void injectSetTargetPowerDialogView(SetTargetPowerDialogView setTargetPowerDialogView);
}
