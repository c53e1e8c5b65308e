/*
 * Contract a component implements to inject a RowFragment's members.
 */
package rs.rowe.sessionrecording.ui.row;

public interface RowFragment_GeneratedInjector {
  void injectRowFragment(RowFragment rowFragment);
}
