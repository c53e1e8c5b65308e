/*
 * Declares the method that injects dependencies into an AllCrewChooseTypeActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

public interface AllCrewChooseTypeActivity_GeneratedInjector {
    void injectAllCrewChooseTypeActivity(AllCrewChooseTypeActivity allCrewChooseTypeActivity);
}
