/*
 * Hilt_SessionCommentActivity casts its component to this interface to inject
 * SessionCommentActivity.
 */
package rs.rowe.featuresession.ui.comments;

public interface SessionCommentActivity_GeneratedInjector {
  void injectSessionCommentActivity(SessionCommentActivity sessionCommentActivity);
}
