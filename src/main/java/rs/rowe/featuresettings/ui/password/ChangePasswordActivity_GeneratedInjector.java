/*
 * Entry point that Hilt_ChangePasswordActivity casts its component to in order to inject
 * ChangePasswordActivity.
 */
package rs.rowe.featuresettings.ui.password;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
