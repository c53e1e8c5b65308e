/*
 * Injection hook the component implements to fill FtmsBikeResultPage2Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

public interface FtmsBikeResultPage2Fragment_GeneratedInjector {
  void injectFtmsBikeResultPage2Fragment(FtmsBikeResultPage2Fragment ftmsBikeResultPage2Fragment);
}
