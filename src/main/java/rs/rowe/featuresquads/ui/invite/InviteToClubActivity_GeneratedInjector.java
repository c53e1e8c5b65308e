/*
 * Declares the single call that injects dependencies into an InviteToClubActivity.
 */
package rs.rowe.featuresquads.ui.invite;

public interface InviteToClubActivity_GeneratedInjector {
  void injectInviteToClubActivity(InviteToClubActivity inviteToClubActivity);
}
