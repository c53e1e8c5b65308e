/*
 * Collects day painters in arrival order and passes each one to a shared DaySiblingsTracker.
 * Sibling counts are only assigned once finish runs after all events are tracked.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

public class DayPainterHandler {

    private final List<DayPainter> painters;
    private final DaySiblingsTracker siblingsTracker;

    public DayPainterHandler() {
        painters = new ArrayList<>();
        siblingsTracker = new DaySiblingsTracker();
    }

    public List<DayPainter> getPainters() {
        return painters;
    }

    public DaySiblingsTracker getSiblingsTracker() {
        return siblingsTracker;
    }

    private void addPainter(DayPainter painter) {
        painters.add(painter);
    }

    /**
     * The tracker sees the painter before it is listed. A painter added after finish keeps zero
     * counts until finish runs again.
     */
    public void trackEvent(DayPainter painter) {
        siblingsTracker.track(painter);
        addPainter(painter);
    }

    public void finish() {
        siblingsTracker.finish();
    }
}
