package rs.rowe.featureprofile.ui.injuryill;

public interface InjuryIllProfileActivity_GeneratedInjector {
  void injectInjuryIllProfileActivity(InjuryIllProfileActivity injuryIllProfileActivity);
}
