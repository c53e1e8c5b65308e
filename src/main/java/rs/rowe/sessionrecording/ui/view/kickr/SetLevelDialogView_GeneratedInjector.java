/*
 * Declares the single method that injects dependencies into a SetLevelDialogView.
 */
package rs.rowe.sessionrecording.ui.view.kickr;

public interface SetLevelDialogView_GeneratedInjector {
  void injectSetLevelDialogView(SetLevelDialogView setLevelDialogView);
}
