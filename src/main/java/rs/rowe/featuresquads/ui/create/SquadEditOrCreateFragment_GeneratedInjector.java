/*
 * Declares the single call that injects dependencies into a SquadEditOrCreateFragment.
 */
package rs.rowe.featuresquads.ui.create;

public interface SquadEditOrCreateFragment_GeneratedInjector {
  void injectSquadEditOrCreateFragment(SquadEditOrCreateFragment squadEditOrCreateFragment);
}
