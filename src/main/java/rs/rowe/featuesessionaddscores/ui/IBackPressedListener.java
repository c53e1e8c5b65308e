package rs.rowe.featuesessionaddscores.ui;

/**
 * Lets fragments track back presses.
 */
public interface IBackPressedListener {
    /**
     * Called when user has clicked on back button
     * @return whether the back press was handled
     */
    boolean onBackPressed();
}
