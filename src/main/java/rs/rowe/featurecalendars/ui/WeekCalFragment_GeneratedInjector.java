/*
 * Declares the one injection entry point for WeekCalFragment.
 */
package rs.rowe.featurecalendars.ui;

public interface WeekCalFragment_GeneratedInjector {
  void injectWeekCalFragment(WeekCalFragment weekCalFragment);
}
