package rs.rowe.featurecalendars.ui.viewmodel;

/**
 * A day header row of the agenda list; the title is the day, already formatted.
 */
public class AgendaHeader {

    private final String title;

    public AgendaHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
