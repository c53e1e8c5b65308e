/*
 * Declares the method that injects InjuryIllProfileFragment's members.
 */
package rs.rowe.featureprofile.ui.injuryill;

public interface InjuryIllProfileFragment_GeneratedInjector {
  void injectInjuryIllProfileFragment(InjuryIllProfileFragment injuryIllProfileFragment);
}
