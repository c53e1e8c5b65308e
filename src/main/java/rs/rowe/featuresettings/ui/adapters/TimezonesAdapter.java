/*
 * Feeds TimeZone items to NothingSelectedAdapter, handing the context, layout resource and list
 * unchanged to its constructor.
 */
package rs.rowe.featuresettings.ui.adapters;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class TimezonesAdapter extends NothingSelectedAdapter<TimeZone> {

    public TimezonesAdapter(Context context, int layoutResourceId, List<TimeZone> objects) {
        super(context, layoutResourceId, objects);
    }

    @Override
    public String getText(TimeZone item) {
        // Each time zone is labelled by its name exactly as stored.
        return item.getName();
    }
}
