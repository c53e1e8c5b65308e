/*
 * Records which of the seven day columns of a week get a dot. The getter hands out the same array,
 * not a copy.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter;

public class DotIndicatorPainter {

    public boolean dotedDay[] = new boolean[7];

    public void fillDay(int x) {
        dotedDay[x] = true;
    }

    public boolean[] getDotedDay() {
        return dotedDay;
    }

    public boolean isIndicated(int i) {
        return dotedDay[i];
    }
}
