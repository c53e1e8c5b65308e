/*
 * Declares the hook that injects SubscriptionExpiredActivity's fields.
 */
package rs.rowe.android.app.subscription;

public interface SubscriptionExpiredActivity_GeneratedInjector {
  void injectSubscriptionExpiredActivity(SubscriptionExpiredActivity subscriptionExpiredActivity);
}
