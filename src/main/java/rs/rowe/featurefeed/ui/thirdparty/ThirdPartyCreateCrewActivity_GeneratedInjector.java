/*
 * Declares the one method through which a Hilt component injects ThirdPartyCreateCrewActivity.
 */
package rs.rowe.featurefeed.ui.thirdparty;

public interface ThirdPartyCreateCrewActivity_GeneratedInjector {
  void injectThirdPartyCreateCrewActivity(ThirdPartyCreateCrewActivity thirdPartyCreateCrewActivity);
}
