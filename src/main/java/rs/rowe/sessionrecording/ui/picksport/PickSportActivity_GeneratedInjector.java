/*
 * Contract a component implements so Hilt_PickSportActivity can inject a PickSportActivity.
 */
package rs.rowe.sessionrecording.ui.picksport;

public interface PickSportActivity_GeneratedInjector {
  void injectPickSportActivity(PickSportActivity pickSportActivity);
}
