/*
 * Feeds Country items to NothingSelectedAdapter, handing the context, layout resource and list
 * unchanged to its constructor.
 */
package rs.rowe.featuresettings.ui.adapters;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class CountriesAdapter extends NothingSelectedAdapter<Country> {

    public CountriesAdapter(Context context, int layoutResourceId, List<Country> objects) {
        super(context, layoutResourceId, objects);
    }

    @Override
    public String getText(Country item) {
        // Each country is labelled by its name exactly as stored.
        return item.getName();
    }
}
