/*
 * Injection hook the component implements to fill FtmsRowResultPage1Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsrow;

public interface FtmsRowResultPage1Fragment_GeneratedInjector {
  void injectFtmsRowResultPage1Fragment(FtmsRowResultPage1Fragment ftmsRowResultPage1Fragment);
}
