/*
 * Declares the method that injects dependencies into an AllCrewActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

public interface AllCrewActivity_GeneratedInjector {
    void injectAllCrewActivity(AllCrewActivity allCrewActivity);
}
