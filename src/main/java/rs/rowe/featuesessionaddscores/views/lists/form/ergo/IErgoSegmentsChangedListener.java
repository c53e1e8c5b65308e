/*
 * Callbacks for split or rate edits in ergo segments.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.ergo;

public interface IErgoSegmentsChangedListener {
    void onSegmentSplitChanged();
    void onRateChanged();
}
