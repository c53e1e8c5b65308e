/*
 * Declares the single call that injects dependencies into an InviteToClubFragment.
 */
package rs.rowe.featuresquads.ui.invite;

public interface InviteToClubFragment_GeneratedInjector {
  void injectInviteToClubFragment(InviteToClubFragment inviteToClubFragment);
}
