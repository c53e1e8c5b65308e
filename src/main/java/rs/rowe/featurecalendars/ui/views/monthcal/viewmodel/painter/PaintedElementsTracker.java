/*
 * Remembers int indices that were already painted. Duplicates are stored again, and each lookup
 * scans the whole list.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

public class PaintedElementsTracker {
    List<Integer> elements = new ArrayList<>();

    public void addIndex(int index) {
        elements.add(index);
    }

    public boolean isTracked(int startIndex) {
        return elements.contains(startIndex);
    }
}
