/*
 * Sorts painters into StackingGroups of overlapping events. Each painter joins the first existing
 * group whose combined span overlaps its event, or it starts a new group. finish has every group
 * number its members from left to right.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

public class SiblingsTracker {

    private final List<StackingGroup> stackingGroups = new ArrayList<>();

    public void track(EventPainter painter) {
        boolean addedToStackingGroup = false;
        // The first matching group wins, and groups are never merged. Example: with groups
        // 9:00–10:00 and 11:00–12:00, an event 9:30–11:30 joins the first group, which widens to
        // 9:00–11:30, while the second group stays separate.
        for (StackingGroup group : stackingGroups) {
            if (group.checkStackingGroup(painter)) {
                addedToStackingGroup = true;
                break;
            }
        }
        if (!addedToStackingGroup) {
            StackingGroup group = new StackingGroup();
            group.initStackingGroup(painter);
            stackingGroups.add(group);
        }
    }

    public void finish() {
        for (StackingGroup group : stackingGroups) {
            group.finish();
        }
    }
}
