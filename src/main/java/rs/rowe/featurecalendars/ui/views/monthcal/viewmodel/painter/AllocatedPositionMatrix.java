/*
 * Tracks which of the 7 day columns are taken in each of maxRows rows, so items that span several
 * days can be stacked into the first row whose columns are all free. getAvailableRow returns the
 * row that allocatePositions would take for the same span, so call it first to learn the row.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter;

public class AllocatedPositionMatrix {
    boolean[][] allocatedPositions;

    public AllocatedPositionMatrix(int maxRows) {
        allocatedPositions = new boolean[maxRows][7];
    }

    /**
     * Columns start to end are inclusive, and a single taken cell rejects the whole row. If start
     * > end, nothing is checked and the row counts as free.
     */
    private boolean hasFreeSlotsInRow(int start, int end, int row) {
        boolean[] allocArray = allocatedPositions[row];
        for (int i = start; i <= end; i++) {
            if (allocArray[i]) return false;//if allocated we cant use anyo of the positions in this row
        }
        return true;
    }

    public boolean hasFreeSlots(int startXPos, int endXPos) {
        for (int i = 0; i < allocatedPositions.length; i++) {
            if (hasFreeSlotsInRow(startXPos, endXPos, i)) return true;
        }
        return false;
    }

    /**
     * Does nothing when every row clashes with the span.
     */
    public void allocatePositions(int startXPos, int endXPos) {
        for (int i = 0; i < allocatedPositions.length; i++) {
            if (hasFreeSlotsInRow(startXPos, endXPos, i)) {
                boolean[] allocArray = allocatedPositions[i];
                for (int u = startXPos; u <= endXPos; u++) {
                    allocArray[u] = true;
                }
                return;
            }
        }
    }

    /**
     * Example: row 0 has column 2 taken, so span 1..3 fails there and row 1 is returned. The
     * result is -1 when all rows clash.
     */
    public int getAvailableRow(int startXPos, int endXPos) {
        for (int i = 0; i < allocatedPositions.length; i++) {
            if (hasFreeSlotsInRow(startXPos, endXPos, i)) return i;
        }
        return -1;
    }
}
