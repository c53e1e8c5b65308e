/*
 * Notifications AddBikePieceView sends after a bike piece's time, distance, cadence, power or
 * heart rate changes.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.bike;

public interface IBikeSplitValuesChangedListener
{
    void onTimeChanged();

    void onDistanceChanged();

    void onCadenceChanged();

    void onPowerChanged();

    void onHRChanged();

}
