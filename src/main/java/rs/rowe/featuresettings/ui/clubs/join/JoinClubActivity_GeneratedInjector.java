/*
 * Interface that Hilt_JoinClubActivity casts its component to, then calls with the activity
 * itself.
 */
package rs.rowe.featuresettings.ui.clubs.join;

public interface JoinClubActivity_GeneratedInjector {
  void injectJoinClubActivity(JoinClubActivity joinClubActivity);
}
