/*
 * Contract a component implements to inject an ErgoControllerFragment's members.
 */
package rs.rowe.sessionrecording.ui.row;

public interface ErgoControllerFragment_GeneratedInjector {
  void injectErgoControllerFragment(ErgoControllerFragment ergoControllerFragment);
}
