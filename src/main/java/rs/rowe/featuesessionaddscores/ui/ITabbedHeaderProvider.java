package rs.rowe.featuesessionaddscores.ui;

import com.google.android.material.tabs.TabLayout;

import rs.rowe.coremodels.model.realm.session.Participant;

/**
 * Provides child fragments with access to the tabs, the toolbars and a back press listener.
 */

public interface ITabbedHeaderProvider {
    /**
     * Get access to tab layout and its tabs.
     * @return the tab layout
     */
    TabLayout getTabLayout();

    /**
     * Toggle TabLayout view visibility.
     * @param visible visibility flag
     */
    void toggleTabs(boolean visible);

    /**
     * Set the texts of the second toolbar.
     * @param name first text
     * @param description second text
     */
    void setToolbar2Text(String name, String description);

    /**
     * Set the third toolbar from a participant.
     * @param participant participant that is displayed on third toolbar
     */
    void setToolbar3Text(Participant participant);

    /**
     * Display the second toolbar.
     */
    void showToolbar2();

    /**
     * Display the third toolbar.
     */
    void showToolbar3();

    /**
     * Set listener that will be notified on back presses
     * @param listener listener that fragment implements
     */
    void setOnBackPressedListener(IBackPressedListener listener);
}
