/*
 * Feeds SessionType items to NothingSelectedAdapter, handing the context, layout resource and list
 * unchanged to its constructor.
 */
package rs.rowe.featuresettings.ui.adapters;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class SessionTypeAdapter extends NothingSelectedAdapter<SessionType> {

    public SessionTypeAdapter(Context context, int layoutResourceId, List<SessionType> objects) {
        super(context, layoutResourceId, objects);
    }

    @Override
    public String getText(SessionType item) {
        // Each session type is labelled by its name exactly as stored.
        return item.getName();
    }
}
