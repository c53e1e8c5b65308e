/*
 * Callbacks, one per ergo split field: time, split, distance, rate, watts, stroke length.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.ergo;

public interface IErgoSplitValuesChangedListener  {
    void onTimeChanged();
    void onSplitChanged();
    void onDistanceChanged();
    void onRateChanged();
    void onWattsChanged();
    void onStrokeLengthChanged();
}
