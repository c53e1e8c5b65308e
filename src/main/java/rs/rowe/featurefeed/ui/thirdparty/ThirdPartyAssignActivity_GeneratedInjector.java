/*
 * Declares the one method through which a Hilt component injects ThirdPartyAssignActivity.
 */
package rs.rowe.featurefeed.ui.thirdparty;

public interface ThirdPartyAssignActivity_GeneratedInjector {
  void injectThirdPartyAssignActivity(ThirdPartyAssignActivity thirdPartyAssignActivity);
}
