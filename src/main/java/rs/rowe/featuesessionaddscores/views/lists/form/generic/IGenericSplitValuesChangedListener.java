/*
 * Two no-argument callbacks for an implementer, named for time and distance.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

public interface IGenericSplitValuesChangedListener {
    void onTimeChanged();
    void onDistanceChanged();
}
