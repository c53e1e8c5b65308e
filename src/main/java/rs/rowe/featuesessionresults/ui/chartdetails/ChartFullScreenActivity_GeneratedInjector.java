/*
 * Contract for injecting dependencies into a ChartFullScreenActivity instance.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

public interface ChartFullScreenActivity_GeneratedInjector {
  void injectChartFullScreenActivity(ChartFullScreenActivity chartFullScreenActivity);
}
