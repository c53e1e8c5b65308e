/*
 * Feeds UnitOfMeasurement items to NothingSelectedAdapter, handing the context, layout resource
 * and list unchanged to its constructor.
 */
package rs.rowe.featuresettings.ui.adapters;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class UnitOfMeasurementAdapter extends NothingSelectedAdapter<UnitOfMeasurement> {

    public UnitOfMeasurementAdapter(Context context, int layoutResourceId, List<UnitOfMeasurement> objects) {
        super(context, layoutResourceId, objects);
    }

    @Override
    public String getText(UnitOfMeasurement item) {
        // Each unit is labelled by its name as the model returns it, with no formatting added.
        return item.getName();
    }
}
