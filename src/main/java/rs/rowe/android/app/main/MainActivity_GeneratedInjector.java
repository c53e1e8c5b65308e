/*
 * Hilt's generated component implements this to fill MainActivity's injected fields.
 */
package rs.rowe.android.app.main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
@SuppressWarnings("CheckReturnValue")
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
