/*
 * Two no-argument callbacks for an implementer, named for segment distance and time.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

public interface IGenericSegmentsChangedListener {
    void onSegmentDistanceChanged();
    void onSegmentTimeChanged();
}
