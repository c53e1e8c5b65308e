/*
 * Declares the single method that injects dependencies into a SetResistanceDialogView.
 */
package rs.rowe.sessionrecording.ui.view.kickr;

public interface SetResistanceDialogView_GeneratedInjector {
  void injectSetResistanceDialogView(SetResistanceDialogView setResistanceDialogView);
}
