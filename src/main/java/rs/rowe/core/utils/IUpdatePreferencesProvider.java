/*
 * Contract for remembering, per version code, whether that version was already checked.
 */
package rs.rowe.core.utils;

public interface IUpdatePreferencesProvider {
    boolean hasAskedForVersion(int versionCode);

    void setVersionChecked(int versionCode);
}
