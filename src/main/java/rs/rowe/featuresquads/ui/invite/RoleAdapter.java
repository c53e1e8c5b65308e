/*
 * Adapts a list of Role objects to the nothing-selected spinner, showing each role's name as its
 * label.
 */
package rs.rowe.featuresquads.ui.invite;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class RoleAdapter extends NothingSelectedAdapter<Role> {

    public RoleAdapter(Context context, int spinnerLayoutId, List<Role> objects) {
        super(context, spinnerLayoutId, objects);
    }

    @Override
    public String getText(Role item) {
        return item.getName();
    }
}
