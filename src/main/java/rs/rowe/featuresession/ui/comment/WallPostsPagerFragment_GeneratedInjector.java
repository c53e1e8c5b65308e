/*
 * Declares the single method a component uses to inject a WallPostsPagerFragment.
 */
package rs.rowe.featuresession.ui.comment;

public interface WallPostsPagerFragment_GeneratedInjector {
  void injectWallPostsPagerFragment(WallPostsPagerFragment wallPostsPagerFragment);
}
