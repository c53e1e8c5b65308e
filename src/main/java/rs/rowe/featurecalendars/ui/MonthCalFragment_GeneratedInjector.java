/*
 * Declares the one injection entry point for MonthCalFragment.
 */
package rs.rowe.featurecalendars.ui;

public interface MonthCalFragment_GeneratedInjector {
  void injectMonthCalFragment(MonthCalFragment monthCalFragment);
}
