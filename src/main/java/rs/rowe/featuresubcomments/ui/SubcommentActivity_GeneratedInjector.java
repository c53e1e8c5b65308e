/*
 * Contract Hilt uses to inject a SubcommentActivity's members.
 */
package rs.rowe.featuresubcomments.ui;

public interface SubcommentActivity_GeneratedInjector {
  void injectSubcommentActivity(SubcommentActivity subcommentActivity);
}
