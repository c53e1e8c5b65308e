/*
 * Injection hook the component implements to fill FtmsRowResultPage2Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsrow;

public interface FtmsRowResultPage2Fragment_GeneratedInjector {
  void injectFtmsRowResultPage2Fragment(FtmsRowResultPage2Fragment ftmsRowResultPage2Fragment);
}
