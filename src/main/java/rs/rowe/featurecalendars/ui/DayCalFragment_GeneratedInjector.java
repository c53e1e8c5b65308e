/*
 * Interface through which the component injects DayCalFragment's fields.
 */
package rs.rowe.featurecalendars.ui;

public interface DayCalFragment_GeneratedInjector {
  void injectDayCalFragment(DayCalFragment dayCalFragment);
}
