/*
 * Interface whose one method receives a JoinClubActivityFragment to inject.
 */
package rs.rowe.featuresettings.ui.clubs.join;

public interface JoinClubActivityFragment_GeneratedInjector {
  void injectJoinClubActivityFragment(JoinClubActivityFragment joinClubActivityFragment);
}
