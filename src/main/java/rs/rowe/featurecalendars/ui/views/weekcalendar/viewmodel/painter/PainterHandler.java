/*
 * Keeps timed-event painters in arrival order and passes each one to a SiblingsTracker, which
 * groups overlapping events. finish asks the tracker to write the sibling counts. Every trackEvent
 * call must come before finish, or painters keep zero or outdated counts.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

public class PainterHandler {
    private final List<EventPainter> painters = new ArrayList<>();
    private final SiblingsTracker siblingsTracker = new SiblingsTracker();

    public List<EventPainter> getPainters() {
        return painters;
    }

    public SiblingsTracker getSiblingsTracker() {
        return siblingsTracker;
    }

    private void addPainter(EventPainter painter) {
        painters.add(painter);
    }

    public void trackEvent(EventPainter painter) {
        siblingsTracker.track(painter);
        addPainter(painter);
    }

    public void finish() {
        siblingsTracker.finish();
    }
}
