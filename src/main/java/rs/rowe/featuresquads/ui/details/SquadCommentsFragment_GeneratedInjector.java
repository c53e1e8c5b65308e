/*
 * Lets a component inject the dependencies of a SquadCommentsFragment.
 */
package rs.rowe.featuresquads.ui.details;

public interface SquadCommentsFragment_GeneratedInjector {
  void injectSquadCommentsFragment(SquadCommentsFragment squadCommentsFragment);
}
