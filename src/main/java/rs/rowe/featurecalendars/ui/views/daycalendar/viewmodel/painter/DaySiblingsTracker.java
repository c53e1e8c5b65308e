package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits tracked painters into stacking groups of overlapping events.
 */
public class DaySiblingsTracker {

    private final List<DayStackingGroup> stackingGroups;

    public DaySiblingsTracker() {
        this.stackingGroups = new ArrayList<>();
    }

    public void track(DayPainter painter) {
        boolean tracked = false;
        // checkStackingGroup adds the painter to every group whose span it overlaps. tracked keeps
        // whether any group checked took the painter.
        for (DayStackingGroup group : stackingGroups) {
            tracked |= group.checkStackingGroup(painter);
        }
        if (!tracked) {
            DayStackingGroup group = new DayStackingGroup();
            group.initStackingGroup(painter);
            stackingGroups.add(group);
        }
    }

    /**
     * Sibling counts stay 0 until this runs.
     */
    public void finish() {
        for (DayStackingGroup group : stackingGroups) {
            group.finish();
        }
    }
}
