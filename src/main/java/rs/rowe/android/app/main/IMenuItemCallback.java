/*
 * A host activity implements this to react when the settings menu item is clicked.
 */
package rs.rowe.android.app.main;

public interface IMenuItemCallback {
    void onSettingsItemClicked();
}
