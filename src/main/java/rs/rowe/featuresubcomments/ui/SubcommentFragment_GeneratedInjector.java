/*
 * Contract Hilt uses to inject a SubcommentFragment's members.
 */
package rs.rowe.featuresubcomments.ui;

public interface SubcommentFragment_GeneratedInjector {
  void injectSubcommentFragment(SubcommentFragment subcommentFragment);
}
