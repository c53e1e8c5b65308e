/*
 * Injection hook the component implements to fill WahooResultPage2Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.wahoo;

public interface WahooResultPage2Fragment_GeneratedInjector {
  void injectWahooResultPage2Fragment(WahooResultPage2Fragment wahooResultPage2Fragment);
}
