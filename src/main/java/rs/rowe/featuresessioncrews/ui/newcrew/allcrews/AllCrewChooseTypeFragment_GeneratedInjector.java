/*
 * Declares the method that injects dependencies into an AllCrewChooseTypeFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

public interface AllCrewChooseTypeFragment_GeneratedInjector {
    void injectAllCrewChooseTypeFragment(AllCrewChooseTypeFragment allCrewChooseTypeFragment);
}
