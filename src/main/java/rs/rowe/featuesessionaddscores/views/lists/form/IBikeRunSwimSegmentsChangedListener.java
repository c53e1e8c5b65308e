/*
 * Declares three no-argument callbacks, one each for segment distance, time and rate changes.
 */
package rs.rowe.featuesessionaddscores.views.lists.form;

public interface IBikeRunSwimSegmentsChangedListener {
  void onSegmentDistanceChanged();
  void onSegmentTimeChanged();
  void onRateChanged();
}
