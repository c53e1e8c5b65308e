/*
 * Declares the single method a component uses to inject a SessionCommentsFragment.
 */
package rs.rowe.featuresession.ui.comments;

public interface SessionCommentsFragment_GeneratedInjector {
  void injectSessionCommentsFragment(SessionCommentsFragment sessionCommentsFragment);
}
