package rs.rowe.featuresessioncrews.ui.newcrew.assign.viewmodel;

/**
 * Day header row of the session list in AssignCrewAdapter; the title is the formatted day.
 */
public class CrewHeader {

    private final String title;

    public CrewHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
