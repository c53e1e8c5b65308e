/*
 * Declares the method Hilt's generated component uses to inject NewCrewFavoriteCrewsFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewFavoriteCrewsFragment_GeneratedInjector {
  void injectNewCrewFavoriteCrewsFragment(NewCrewFavoriteCrewsFragment newCrewFavoriteCrewsFragment);
}
