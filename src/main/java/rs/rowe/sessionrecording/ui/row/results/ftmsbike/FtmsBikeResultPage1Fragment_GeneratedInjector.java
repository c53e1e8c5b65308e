/*
 * Injection hook the component implements to fill FtmsBikeResultPage1Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

public interface FtmsBikeResultPage1Fragment_GeneratedInjector {
  void injectFtmsBikeResultPage1Fragment(FtmsBikeResultPage1Fragment ftmsBikeResultPage1Fragment);
}
