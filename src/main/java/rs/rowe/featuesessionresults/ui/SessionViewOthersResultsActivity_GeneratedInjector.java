/*
 * Contract for injecting dependencies into a SessionViewOthersResultsActivity instance.
 */
package rs.rowe.featuesessionresults.ui;

public interface SessionViewOthersResultsActivity_GeneratedInjector {
  void injectSessionViewOthersResultsActivity(SessionViewOthersResultsActivity sessionViewOthersResultsActivity);
}
