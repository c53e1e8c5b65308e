/*
 * Hilt's generated component implements this to fill AccountSettingsFragment's injected fields.
 */
package rs.rowe.android.app.main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
@SuppressWarnings("CheckReturnValue")
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
