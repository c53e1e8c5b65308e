/*
 * Injection hook the component implements to fill WahooResultPage1Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.wahoo;

public interface WahooResultPage1Fragment_GeneratedInjector {
  void injectWahooResultPage1Fragment(WahooResultPage1Fragment wahooResultPage1Fragment);
}
